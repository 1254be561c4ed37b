// Stand-in for Play services common (needs the Play services app): the answer of a PendingResult.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
