// Stand-in for Realm (native code, Android only): one in-memory store per app files folder, a Table per model class.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rows hold the values of the model class's fields, columns in field order, keyed by the
 * {@link PrimaryKey} field where there is one. Queries and results give detached objects built
 * from the rows. Writes happen inside executeTransaction, which holds the store's lock and rolls
 * every table back if the block throws.
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final ReentrantLock lock = new ReentrantLock();
    private static final Map<Class<?>, List<Field>> fieldsByClass = new HashMap<Class<?>, List<Field>>();
    private static String defaultPath;
    private static Map<Class<?>, Table> tables;

    private final RealmSchema schema = new RealmSchema();
    private boolean inTransaction;

    private Realm(String path) {
        super(path);
    }

    /** Sets up the default Realm in the app's files folder; another folder starts an empty store. */
    public static void init(Context context) {
        String path = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
        lock.lock();
        try {
            if (!path.equals(defaultPath)) {
                defaultPath = path;
                tables = new HashMap<Class<?>, Table>();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Each call makes a new Realm over the one static store, while the library hands out a cached,
     * reference-counted instance for each thread.
     */
    public static Realm getDefaultInstance() {
        if (defaultPath == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance().");
        }
        return new Realm(defaultPath);
    }

    /**
     * A null transaction fails here with NullPointerException when it is run, while the library's
     * executeTransaction throws IllegalArgumentException before it begins.
     */
    public void executeTransaction(Transaction transaction) {
        checkIfValid();
        lock.lock();
        Map<Table, List<Object[]>> saved = new HashMap<Table, List<Object[]>>();
        for (Table table : tables.values()) {
            List<Object[]> rows = new ArrayList<Object[]>();
            for (Object[] row : table.rows()) {
                rows.add(row.clone());
            }
            saved.put(table, rows);
        }
        inTransaction = true;
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            for (Table table : tables.values()) {
                table.rows().clear();
                if (saved.containsKey(table)) {
                    table.rows().addAll(saved.get(table));
                }
            }
            throw e;
        } finally {
            inTransaction = false;
            lock.unlock();
        }
    }

    /** Adds the object's values as a row, or replaces the row with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        insert(object, true);
    }

    /** Adds the object's values as a new row and returns an object read back from it. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        // Gives back a detached object read from the new row, while the library's copyToRealm
        // returns a managed proxy that follows later writes.
        checkWrite();
        Class<E> clazz = (Class<E>) object.getClass();
        return toObject(clazz, getTable(clazz).rows().get(insert(object, false)));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        lock.lock();
        try {
            // The rows are copied at this point, so later writes are not seen by this query or its
            // results, while the library's queries and RealmResults follow the live data.
            return new RealmQuery<E>(this, clazz, new ArrayList<Object[]>(getTable(clazz).rows()));
        } finally {
            lock.unlock();
        }
    }

    /** The objects from queries are already detached from the store; this lists them. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        // Nothing is checked or copied here, while the library's copyFromRealm builds new
        // unmanaged copies and throws IllegalArgumentException for any object that is not a valid
        // managed one.
        checkIfValid();
        List<E> list = new ArrayList<E>();
        for (E object : objects) {
            list.add(object);
        }
        return list;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        getTable(clazz).rows().clear();
    }

    public void deleteAll() {
        checkWrite();
        for (Table table : tables.values()) {
            table.rows().clear();
        }
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** The class's table, made on first use. */
    Table getTable(Class<? extends RealmModel> clazz) {
        lock.lock();
        try {
            Table table = tables.get(clazz);
            if (table == null) {
                table = new Table(schemaOf(clazz));
                tables.put(clazz, table);
            }
            return table;
        } finally {
            lock.unlock();
        }
    }

    /** Creates a row with the given key and returns the class's generated proxy bound to it. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkWrite();
        Table table = getTable(clazz);
        long row = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn(clazz), primaryKeyValue);
        BaseRealm.RealmObjectContext context = objectContext.get();
        try {
            context.set(this, table.getUncheckedRow(row), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return clazz.cast(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot create a proxy for " + clazz.getSimpleName(), e);
        } finally {
            context.clear();
        }
    }

    void checkWrite() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private int insert(RealmModel object, boolean update) {
        Class<? extends RealmModel> clazz = object.getClass();
        List<Object[]> rows = getTable(clazz).rows();
        Object[] values = new Object[fields(clazz).size()];
        try {
            for (int i = 0; i < values.length; i++) {
                values[i] = fields(clazz).get(i).get(object);
            }
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + clazz.getSimpleName(), e);
        }
        int key = primaryKeyColumn(clazz);
        if (key >= 0) {
            for (int i = 0; i < rows.size(); i++) {
                if (Table.compareValues(rows.get(i)[key], values[key]) == 0) {
                    if (!update) {
                        Table.throwDuplicatePrimaryKeyException(values[key]);
                    }
                    rows.set(i, values);
                    return i;
                }
            }
        }
        rows.add(values);
        return rows.size() - 1;
    }

    static List<Field> fields(Class<?> clazz) {
        synchronized (fieldsByClass) {
            List<Field> fields = fieldsByClass.get(clazz);
            if (fields == null) {
                fields = new ArrayList<Field>();
                for (Field field : clazz.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
                fieldsByClass.put(clazz, fields);
            }
            return fields;
        }
    }

    static int column(Class<?> clazz, String fieldName) {
        List<Field> fields = fields(clazz);
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getName().equals(fieldName)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName());
    }

    private static int primaryKeyColumn(Class<?> clazz) {
        List<Field> fields = fields(clazz);
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).isAnnotationPresent(PrimaryKey.class)) {
                return i;
            }
        }
        return -1;
    }

    static OsObjectSchemaInfo schemaOf(Class<?> clazz) {
        List<Field> fields = fields(clazz);
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(clazz.getSimpleName(), fields.size(), 0);
        for (Field field : fields) {
            Class<?> type = field.getType();
            RealmFieldType fieldType = type == String.class ? RealmFieldType.STRING
                    : type == Double.class || type == double.class ? RealmFieldType.DOUBLE : RealmFieldType.INTEGER;
            boolean key = field.isAnnotationPresent(PrimaryKey.class);
            builder.addPersistedProperty(field.getName(), fieldType, key, key, false);
        }
        return builder.build();
    }

    static Class<?> proxyClass(Class<?> clazz) throws ClassNotFoundException {
        return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
    }

    /** A new detached object holding the row's values. */
    static <E extends RealmModel> E toObject(Class<E> clazz, Object[] row) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = constructor.newInstance();
            List<Field> fields = fields(clazz);
            for (int i = 0; i < fields.size(); i++) {
                Field field = fields.get(i);
                Class<?> type = field.getType();
                Object value = row[i];
                if (value instanceof Number) {
                    Number number = (Number) value;
                    if (type == Integer.class || type == int.class) {
                        value = number.intValue();
                    } else if (type == Long.class || type == long.class) {
                        value = number.longValue();
                    } else if (type == Double.class || type == double.class) {
                        value = number.doubleValue();
                    }
                }
                if (value != null || !type.isPrimitive()) {
                    field.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot build " + clazz.getSimpleName(), e);
        }
    }
}
