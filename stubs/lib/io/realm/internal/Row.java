// Stand-in for Realm (native code, Android only): one row of a Table, read and written by column index.
package io.realm.internal;

public class Row {

    private final Table table;
    private final long index;

    Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean isNull(long column) {
        return table.get(column, index) == null;
    }

    public long getLong(long column) {
        return ((Number) table.get(column, index)).longValue();
    }

    public double getDouble(long column) {
        return ((Number) table.get(column, index)).doubleValue();
    }

    public String getString(long column) {
        return (String) table.get(column, index);
    }

    public void setNull(long column) {
        table.set(column, index, null);
    }

    public void setLong(long column, long value) {
        table.set(column, index, value);
    }

    public void setDouble(long column, double value) {
        table.set(column, index, value);
    }

    public void setString(long column, String value) {
        table.set(column, index, value);
    }
}
