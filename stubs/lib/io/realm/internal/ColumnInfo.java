// Stand-in for Realm (native code, Android only): base of the proxies' column index holders.
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    /** The table column of the given field. */
    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnIndex(columnName);
    }

    /** Copies the column indices of src into dst. */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
