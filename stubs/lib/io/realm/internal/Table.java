// Stand-in for Realm (native code, Android only): an in-memory table; each row is an array of values by column.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {

    public static final long NO_MATCH = -1;

    /** Tables by their "native pointer", for the static native* calls. */
    private static final Map<Long, Table> byPointer = new HashMap<Long, Table>();

    private final String name;
    private final int columnCount;
    /**
     * This is a counter and not a memory address: the first table gets 1 and the next gets 2, and
     * the static native* calls find the table by it in byPointer.
     */
    private final long nativePtr;
    private final List<Object[]> rows = new ArrayList<Object[]>();

    public Table(OsObjectSchemaInfo schemaInfo) {
        this.name = schemaInfo.getClassName();
        this.columnCount = schemaInfo.size();
        synchronized (byPointer) {
            this.nativePtr = byPointer.size() + 1;
            byPointer.put(nativePtr, this);
        }
    }

    /** The rows themselves, in row index order. */
    public List<Object[]> rows() {
        return rows;
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Row getUncheckedRow(long index) {
        return new Row(this, index);
    }

    long addRow() {
        rows.add(new Object[columnCount]);
        return rows.size() - 1;
    }

    Object get(long column, long row) {
        return rows.get((int) row)[(int) column];
    }

    void set(long column, long row, Object value) {
        rows.get((int) row)[(int) column] = value;
    }

    public void setNull(long column, long row, boolean isDefault) {
        set(column, row, null);
    }

    public void setLong(long column, long row, long value, boolean isDefault) {
        set(column, row, value);
    }

    public void setDouble(long column, long row, double value, boolean isDefault) {
        set(column, row, value);
    }

    public void setString(long column, long row, String value, boolean isDefault) {
        set(column, row, value);
    }

    long findFirst(long column, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (compareValues(rows.get(i)[(int) column], value) == 0) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long column) {
        return findFirst(column, null);
    }

    public long findFirstLong(long column, long value) {
        return findFirst(column, value);
    }

    /**
     * A null value finds the first null cell here, while the library's findFirstString throws
     * IllegalArgumentException for null.
     */
    public long findFirstString(long column, String value) {
        return findFirst(column, value);
    }

    private static Table table(long nativePtr) {
        synchronized (byPointer) {
            return byPointer.get(nativePtr);
        }
    }

    public static void nativeSetNull(long nativePtr, long column, long row, boolean isDefault) {
        table(nativePtr).set(column, row, null);
    }

    public static void nativeSetLong(long nativePtr, long column, long row, long value, boolean isDefault) {
        table(nativePtr).set(column, row, value);
    }

    public static void nativeSetDouble(long nativePtr, long column, long row, double value, boolean isDefault) {
        table(nativePtr).set(column, row, value);
    }

    public static void nativeSetString(long nativePtr, long column, long row, String value, boolean isDefault) {
        table(nativePtr).set(column, row, value);
    }

    public static long nativeFindFirstNull(long nativePtr, long column) {
        return table(nativePtr).findFirst(column, null);
    }

    public static long nativeFindFirstInt(long nativePtr, long column, long value) {
        return table(nativePtr).findFirst(column, value);
    }

    public static long nativeFindFirstString(long nativePtr, long column, String value) {
        return table(nativePtr).findFirst(column, value);
    }

    /**
     * Throws a plain RealmException in this stub, while the library throws
     * RealmPrimaryKeyConstraintException for a duplicate key.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }

    /** Orders stored values: null first, numbers by value (Integer and Long alike), else natural order. */
    @SuppressWarnings("unchecked")
    public static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
