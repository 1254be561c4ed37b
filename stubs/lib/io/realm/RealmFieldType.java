// Stand-in for Realm (native code, Android only): column types named by the schema builders.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    DOUBLE,
    STRING
}
