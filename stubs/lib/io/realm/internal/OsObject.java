// Stand-in for Realm (native code, Android only): creates rows keyed by their primary key.
package io.realm.internal;

public class OsObject {

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumn, Object primaryKeyValue) {
        if (table.findFirst(primaryKeyColumn, primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long row = table.addRow();
        table.set(primaryKeyColumn, row, primaryKeyValue);
        return row;
    }
}
