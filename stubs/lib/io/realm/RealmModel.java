// Stand-in for Realm (native code, Android only): marker for classes kept in a Realm.
package io.realm;

public interface RealmModel {
}
