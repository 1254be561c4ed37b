// Stand-in for Firebase Auth's AuthResult (nothing of it is read).
package com.google.firebase.auth;

public interface AuthResult {
}
