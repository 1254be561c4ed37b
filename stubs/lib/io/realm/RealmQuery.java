// Stand-in for Realm (native code, Android only): filters one table's rows by field name.
package io.realm;

import io.realm.internal.Table;

import java.util.Iterator;
import java.util.List;

/**
 * Each filter runs at once on the snapshot of rows handed in by where, while the library's queries
 * read the live table and give managed objects.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> rows;

    RealmQuery(Realm realm, Class<E> clazz, List<Object[]> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return keep(fieldName, value, false);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return keep(fieldName, value, false);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return keep(fieldName, value, true);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<E>(realm, clazz, rows);
    }

    public E findFirst() {
        realm.checkIfValid();
        return rows.isEmpty() ? null : Realm.toObject(clazz, rows.get(0));
    }

    private RealmQuery<E> keep(String fieldName, Object value, boolean lessThan) {
        int column = Realm.column(clazz, fieldName);
        Iterator<Object[]> it = rows.iterator();
        while (it.hasNext()) {
            Object stored = it.next()[column];
            int order = Table.compareValues(stored, value);
            if (lessThan ? stored == null || order >= 0 : order != 0) {
                it.remove();
            }
        }
        return this;
    }
}
