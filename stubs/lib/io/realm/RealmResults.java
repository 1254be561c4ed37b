// Stand-in for Realm (native code, Android only): the rows a query found, as detached objects.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> rows;
    private final List<E> objects = new ArrayList<E>();

    RealmResults(Realm realm, Class<E> clazz, List<Object[]> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
        for (Object[] row : rows) {
            objects.add(Realm.toObject(clazz, row));
        }
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** A new result in the field's order; nulls come first when ascending. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        final int column = Realm.column(clazz, fieldName);
        final int sign = sortOrder == Sort.ASCENDING ? 1 : -1;
        List<Object[]> sorted = new ArrayList<Object[]>(rows);
        Collections.sort(sorted, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                return sign * Table.compareValues(a[column], b[column]);
            }
        });
        return new RealmResults<E>(realm, clazz, sorted);
    }

    /** Removes these rows from the store (inside a transaction); true if there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        boolean deleted = realm.getTable(clazz).rows().removeAll(rows);
        rows.clear();
        objects.clear();
        return deleted;
    }
}
