/*
 * Maps the RideHistoryRealm model onto a Realm table of ten nullable string columns whose primary
 * key is the string column oid, and moves data between that table, JSON input and plain in-memory
 * objects. A proxy instance reads and writes one table row through a ProxyState and a column-index
 * table (RideHistoryRealmColumnInfo), both pulled from the thread's BaseRealm.objectContext.
 * Callers therefore set that context, construct the proxy, and then clear it. Static helpers build
 * the expected schema, create or update rows from a JSONObject or a JsonReader stream, copy
 * unmanaged objects in (copyOrUpdate, copy, update), bulk-write with insert and insertOrUpdate,
 * and copy rows back out with createDetachedCopy. Lookups of existing rows go through the oid
 * column, and setting oid on a finished proxy throws.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calnezo.Realm.RideHistoryRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of one row: each realmGet$/realmSet$ override reads or writes the row directly
 * rather than Java fields. Equality and hashing follow the row's Realm path, table name and row
 * index rather than field values.
 */
public class RideHistoryRealmRealmProxy extends RideHistoryRealm
    implements RealmObjectProxy, RideHistoryRealmRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name from the live schema so
     * that accessors never hard-code positions. Each long here is an index into the table, not a
     * stored value.
     */
    static final class RideHistoryRealmColumnInfo extends ColumnInfo {
        long dnameColumn;
        long sourceColumn;
        long destinationColumn;
        long pickupTimeColumn;
        long driverPicColumn;
        long bookingStatusColumn;
        long vCategoryColumn;
        /**
         * Every primary-key lookup below, whether through Table or the native find calls, searches
         * this column.
         */
        long oidColumn;
        long dCreatedOnColumn;
        long crnNoColumn;

        RideHistoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten slots, one for each column added below. Adding a field means raising this count
            // and adding the column here, in copy, in FIELD_NAMES and in the expected schema
            // together.
            super(10);
            // Looks up the object schema by the model's simple name, the same string that
            // getSimpleClassName returns and the schema Builder registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RideHistoryRealm");
            this.dnameColumn = addColumnDetails("dname", objectSchemaInfo);
            this.sourceColumn = addColumnDetails("source", objectSchemaInfo);
            this.destinationColumn = addColumnDetails("destination", objectSchemaInfo);
            // The persisted name keeps its underscore (pickup_time) while the Java field is
            // pickupTimeColumn. The string passed here must match the schema property name, not
            // the Java field.
            this.pickupTimeColumn = addColumnDetails("pickup_time", objectSchemaInfo);
            this.driverPicColumn = addColumnDetails("driver_pic", objectSchemaInfo);
            this.bookingStatusColumn = addColumnDetails("booking_status", objectSchemaInfo);
            this.vCategoryColumn = addColumnDetails("vCategory", objectSchemaInfo);
            this.oidColumn = addColumnDetails("oid", objectSchemaInfo);
            this.dCreatedOnColumn = addColumnDetails("d_CreatedOn", objectSchemaInfo);
            this.crnNoColumn = addColumnDetails("crn_no", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final RideHistoryRealmColumnInfo srcInfo = (RideHistoryRealmColumnInfo) src;
            final RideHistoryRealmColumnInfo dstInfo = (RideHistoryRealmColumnInfo) dst;
            dstInfo.dnameColumn = srcInfo.dnameColumn;
            dstInfo.sourceColumn = srcInfo.sourceColumn;
            dstInfo.destinationColumn = srcInfo.destinationColumn;
            dstInfo.pickupTimeColumn = srcInfo.pickupTimeColumn;
            dstInfo.driverPicColumn = srcInfo.driverPicColumn;
            dstInfo.bookingStatusColumn = srcInfo.bookingStatusColumn;
            dstInfo.vCategoryColumn = srcInfo.vCategoryColumn;
            dstInfo.oidColumn = srcInfo.oidColumn;
            dstInfo.dCreatedOnColumn = srcInfo.dCreatedOnColumn;
            dstInfo.crnNoColumn = srcInfo.crnNoColumn;
        }
    }

    /**
     * Both fields are filled only by realm$injectObjectContext, and every accessor dereferences
     * them, so they stay null until injection has run.
     */
    private RideHistoryRealmColumnInfo columnInfo;
    private ProxyState<RideHistoryRealm> proxyState;
    /**
     * Persisted property names in schema order, wrapped unmodifiable so that getFieldNames can
     * hand out this one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(10);
        fieldNames.add("dname");
        fieldNames.add("source");
        fieldNames.add("destination");
        fieldNames.add("pickup_time");
        fieldNames.add("driver_pic");
        fieldNames.add("booking_status");
        fieldNames.add("vCategory");
        fieldNames.add("oid");
        fieldNames.add("d_CreatedOn");
        fieldNames.add("crn_no");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Requires proxyState to have been set by realm$injectObjectContext before this body runs;
     * otherwise this line throws NullPointerException. Marking construction finished switches
     * every setter from the default-value path to the checked row write.
     */
    RideHistoryRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Idempotent: a second call keeps the existing binding instead of rebinding to whatever
        // context is current.
        if (this.proxyState != null) {
            return;
        }
        // Pulls the Realm, row, column info, default-value flag and excluded fields from the
        // thread-local context. createOrUpdateUsingJsonObject and copyOrUpdate set this context
        // with acceptDefaultValue false and an empty exclude list just before construction, and
        // clear it in finally.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RideHistoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RideHistoryRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dname() {
        // checkIfValid runs before the row read, so a getter on an unusable Realm fails there
        // instead of touching the row. The result may be null because the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dnameColumn);
    }

    @Override
    public void realmSet$dname(String value) {
        // During construction, initial values for this field arrive through this setter. They are
        // written only when the context accepts defaults, and the trailing true marks the write as
        // a default-value write.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as for the proxies built over existing rows in this
            // class, the stored value survives and the incoming one is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dnameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dnameColumn, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes go to the row only after the validity check. A null value is
        // routed to setNull and never passed to setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dnameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dnameColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$source() {
        // Reads the source column through its resolved index. A stored null comes back as null,
        // not as an empty string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceColumn);
    }

    @Override
    public void realmSet$source(String value) {
        // Same two-phase rule as realmSet$dname: a default-value write while under construction,
        // and a checked row write afterwards, both against sourceColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sourceColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sourceColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$destination() {
        // Reads destination; as with every getter here, calling it on an invalid object throws
        // from checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.destinationColumn);
    }

    @Override
    public void realmSet$destination(String value) {
        // Follows the realmSet$dname pattern for destinationColumn, including dropping the value
        // when defaults are not accepted during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.destinationColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.destinationColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.destinationColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.destinationColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pickup_time() {
        // Reads the column persisted as pickup_time through pickupTimeColumn.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pickupTimeColumn);
    }

    @Override
    public void realmSet$pickup_time(String value) {
        // Default-value and checked-write rules as in realmSet$dname, applied to pickupTimeColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pickupTimeColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pickupTimeColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pickupTimeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pickupTimeColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$driver_pic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.driverPicColumn);
    }

    @Override
    public void realmSet$driver_pic(String value) {
        // Same construction and null handling as the other string setters, against
        // driverPicColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.driverPicColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.driverPicColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverPicColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.driverPicColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$booking_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingStatusColumn);
    }

    @Override
    public void realmSet$booking_status(String value) {
        // Same construction and null handling as the other string setters, against
        // bookingStatusColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingStatusColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bookingStatusColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bookingStatusColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bookingStatusColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vCategoryColumn);
    }

    @Override
    public void realmSet$vCategory(String value) {
        // Same construction and null handling as the other string setters, against
        // vCategoryColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vCategoryColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vCategoryColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vCategoryColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vCategoryColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$oid() {
        // Reads the primary key. It can be null because the oid column is declared not required.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oidColumn);
    }

    @Override
    public void realmSet$oid(String value) {
        // The key is fixed when the row is created by createObjectInternal, so any value passed
        // here during construction is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Every post-construction call ends in a RealmException, even when the value equals the
        // current key. For this reason createOrUpdateUsingJsonObject, copy and update never call
        // this setter on managed objects.
        throw new RealmException("Primary key field 'oid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$d_CreatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dCreatedOnColumn);
    }

    @Override
    public void realmSet$d_CreatedOn(String value) {
        // Same construction and null handling as the other string setters, against
        // dCreatedOnColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dCreatedOnColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dCreatedOnColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dCreatedOnColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dCreatedOnColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$crn_no() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.crnNoColumn);
    }

    @Override
    public void realmSet$crn_no(String value) {
        // Same construction and null handling as the other string setters, against crnNoColumn.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.crnNoColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.crnNoColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.crnNoColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.crnNoColumn, value);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once at class load. It lists the same ten properties, in the
        // same order, as FIELD_NAMES.
        return expectedObjectSchemaInfo;
    }

    public static RideHistoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh info object that resolves indices against the given schema.
        return new RideHistoryRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the name used in the ColumnInfo lookup and in the schema Builder, or the
        // schema lookup would not find this class.
        return "RideHistoryRealm";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares ten persisted and zero computed properties. The three booleans after the type
        // are primary key, indexed and required. Only oid is primary key and indexed, and no
        // column is required, so every column, oid included, accepts null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RideHistoryRealm", 10, 0);
        builder.addPersistedProperty("dname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("destination", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pickup_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("driver_pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("booking_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("vCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("oid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("d_CreatedOn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("crn_no", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Initialised after the FIELD_NAMES static block, in textual order, so
     * createExpectedObjectSchemaInfo must not read this field.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list; any attempt by a caller to change it throws
        // UnsupportedOperationException.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RideHistoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the row is created, so each column starts from its creation
        // default until the JSON overwrites it.
        final List<String> excludeFields = Collections.emptyList();
        RideHistoryRealm obj = null;
        // When update is true, an existing row with the same oid is reused. Only the keys present
        // in the JSON are overwritten; absent keys keep their stored values.
        if (update) {
            Table table = realm.getTable(RideHistoryRealm.class);
            RideHistoryRealmColumnInfo columnInfo = (RideHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(RideHistoryRealm.class);
            long pkColumnIndex = columnInfo.oidColumn;
            long rowIndex = -1L;
            // org.json's isNull is also true when the key is missing. With update true and no oid
            // key, this therefore searches for a row whose oid is null, and if one exists it is
            // updated instead of the missing key raising an error.
            if (json.isNull("oid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("oid"));
            }
            // The find calls return -1 when nothing matches, which leaves obj null and falls
            // through to creation below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the row's stored values while the proxy is
                    // constructed. The context is cleared in finally so that a failing constructor
                    // cannot leave it pointing at this row for the next proxy built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RideHistoryRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.RideHistoryRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation requires the key to be present. For example, {"oid": null} creates a row
            // with a null key, {"oid": "A1"} creates a row keyed A1, and an object without oid
            // throws before any row is created.
            if (json.has("oid")) {
                if (json.isNull("oid")) {
                    // The true argument accepts default values during construction, so any column
                    // missing from the JSON keeps whatever was written then.
                    obj = (io.realm.RideHistoryRealmRealmProxy) realm.createObjectInternal(RideHistoryRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.RideHistoryRealmRealmProxy) realm.createObjectInternal(RideHistoryRealm.class, json.getString("oid"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was reused and the oid key is absent.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'oid'.");
            }
        }
        // The key is not written again below: it was fixed at creation, and realmSet$oid would
        // throw now.
        final RideHistoryRealmRealmProxyInterface objProxy = (RideHistoryRealmRealmProxyInterface) obj;
        // Each field follows the same pattern. A missing key leaves the column untouched, an
        // explicit JSON null stores null, and any other value is read with getString.
        if (json.has("dname")) {
            if (json.isNull("dname")) {
                objProxy.realmSet$dname(null);
            } else {
                objProxy.realmSet$dname((String) json.getString("dname"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                objProxy.realmSet$source((String) json.getString("source"));
            }
        }
        if (json.has("destination")) {
            if (json.isNull("destination")) {
                objProxy.realmSet$destination(null);
            } else {
                objProxy.realmSet$destination((String) json.getString("destination"));
            }
        }
        if (json.has("pickup_time")) {
            if (json.isNull("pickup_time")) {
                objProxy.realmSet$pickup_time(null);
            } else {
                objProxy.realmSet$pickup_time((String) json.getString("pickup_time"));
            }
        }
        if (json.has("driver_pic")) {
            if (json.isNull("driver_pic")) {
                objProxy.realmSet$driver_pic(null);
            } else {
                objProxy.realmSet$driver_pic((String) json.getString("driver_pic"));
            }
        }
        if (json.has("booking_status")) {
            if (json.isNull("booking_status")) {
                objProxy.realmSet$booking_status(null);
            } else {
                objProxy.realmSet$booking_status((String) json.getString("booking_status"));
            }
        }
        if (json.has("vCategory")) {
            if (json.isNull("vCategory")) {
                objProxy.realmSet$vCategory(null);
            } else {
                objProxy.realmSet$vCategory((String) json.getString("vCategory"));
            }
        }
        if (json.has("d_CreatedOn")) {
            if (json.isNull("d_CreatedOn")) {
                objProxy.realmSet$d_CreatedOn(null);
            } else {
                objProxy.realmSet$d_CreatedOn((String) json.getString("d_CreatedOn"));
            }
        }
        if (json.has("crn_no")) {
            if (json.isNull("crn_no")) {
                objProxy.realmSet$crn_no(null);
            } else {
                objProxy.realmSet$crn_no((String) json.getString("crn_no"));
            }
        }
        // Returns the managed object: either the proxy over the reused row or the newly created
        // one.
        return obj;
    }

    @TargetApi(11)
    public static RideHistoryRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Records whether oid appeared at all, null or not; only its absence is an error.
        boolean jsonHasPrimaryKey = false;
        // Fields are gathered into a plain unmanaged instance first and written to the Realm by a
        // single copyToRealm at the end. A failure while reading therefore leaves no row created
        // by this method.
        final RideHistoryRealm obj = new RideHistoryRealm();
        final RideHistoryRealmRealmProxyInterface objProxy = (RideHistoryRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dname")) {
                // nextString is used only on non-null tokens. A null token is consumed with
                // skipValue before null is stored, keeping the reader in step.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dname(null);
                }
            } else if (name.equals("source")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                }
            } else if (name.equals("destination")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$destination((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$destination(null);
                }
            } else if (name.equals("pickup_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pickup_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pickup_time(null);
                }
            } else if (name.equals("driver_pic")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$driver_pic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$driver_pic(null);
                }
            } else if (name.equals("booking_status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$booking_status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$booking_status(null);
                }
            } else if (name.equals("vCategory")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vCategory((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vCategory(null);
                }
            } else if (name.equals("oid")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain RideHistoryRealm, not a proxy, so this call does not reach
                    // this class's throwing realmSet$oid override.
                    objProxy.realmSet$oid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$oid(null);
                }
                // Set even when the value was null, because a null key is allowed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("d_CreatedOn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$d_CreatedOn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$d_CreatedOn(null);
                }
            } else if (name.equals("crn_no")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$crn_no((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$crn_no(null);
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so that the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed, so the reader is already past
        // this object when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'oid'.");
        }
        // Hands the filled unmanaged object to copyToRealm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    public static RideHistoryRealm copyOrUpdate(Realm realm, RideHistoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by some Realm is checked before any copying. One from another
        // thread is rejected, and one from the same Realm file is returned unchanged with no
        // write.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Path equality, not instance identity, decides whether it is the same Realm, so two
            // Realm instances on one file and thread count as one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results across one copy operation, so an object
        // met twice yields the same managed object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RideHistoryRealm) cachedRealmObject;
        } else {
            RideHistoryRealm realmObject = null;
            boolean canUpdate = update;
            // With update, an existing row with the same oid is reused. If none is found,
            // canUpdate drops to false and the object is copied into a new row instead.
            if (canUpdate) {
                Table table = realm.getTable(RideHistoryRealm.class);
                RideHistoryRealmColumnInfo columnInfo = (RideHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(RideHistoryRealm.class);
                long pkColumnIndex = columnInfo.oidColumn;
                String value = ((RideHistoryRealmRealmProxyInterface) object).realmGet$oid();
                long rowIndex = -1L;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue false, so constructing the proxy does not overwrite
                        // the row's stored values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RideHistoryRealm.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.RideHistoryRealmRealmProxy();
                        // The cache entry is added before update runs, so any later encounter of
                        // the same source in this operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites every non-key column with the source's values, nulls included,
            // while copy creates a new row keyed by the source's oid.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every non-key field from newObject. The key goes to
     * createObjectInternal rather than being set afterwards, because realmSet$oid throws on a
     * finished proxy. The update argument is not read here.
     */
    public static RideHistoryRealm copy(Realm realm, RideHistoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RideHistoryRealm) cachedRealmObject;
        } else {
            // false drops values written during construction, since every non-key field is
            // overwritten from newObject straight after.
            RideHistoryRealm realmObject = realm.createObjectInternal(RideHistoryRealm.class, ((RideHistoryRealmRealmProxyInterface) newObject).realmGet$oid(), false, Collections.<String>emptyList());
            // Cached right after creation and before the field copy, so any later lookup of
            // newObject in the same operation gets this row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RideHistoryRealmRealmProxyInterface realmObjectSource = (RideHistoryRealmRealmProxyInterface) newObject;
            RideHistoryRealmRealmProxyInterface realmObjectCopy = (RideHistoryRealmRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$dname(realmObjectSource.realmGet$dname());
            realmObjectCopy.realmSet$source(realmObjectSource.realmGet$source());
            realmObjectCopy.realmSet$destination(realmObjectSource.realmGet$destination());
            realmObjectCopy.realmSet$pickup_time(realmObjectSource.realmGet$pickup_time());
            realmObjectCopy.realmSet$driver_pic(realmObjectSource.realmGet$driver_pic());
            realmObjectCopy.realmSet$booking_status(realmObjectSource.realmGet$booking_status());
            realmObjectCopy.realmSet$vCategory(realmObjectSource.realmGet$vCategory());
            realmObjectCopy.realmSet$d_CreatedOn(realmObjectSource.realmGet$d_CreatedOn());
            realmObjectCopy.realmSet$crn_no(realmObjectSource.realmGet$crn_no());
            return realmObject;
        }
    }

    public static long insert(Realm realm, RideHistoryRealm object, Map<RealmModel,Long> cache) {
        // A managed object in this same Realm file already has a row. Its index is returned and
        // the cache is left unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RideHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        RideHistoryRealmColumnInfo columnInfo = (RideHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(RideHistoryRealm.class);
        long pkColumnIndex = columnInfo.oidColumn;
        // The key is looked up through the native table pointer; a null key searches for the row
        // whose oid is null.
        String primaryKeyValue = ((RideHistoryRealmRealmProxyInterface) object).realmGet$oid();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Plain insert never reuses a row: a miss creates the keyed row, and a hit goes to
        // Table.throwDuplicatePrimaryKeyException.
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey creates the row and stores the key in one step, so the key
            // column is never left unset.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source object to row index, which lets the iterator overload skip repeats.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written as null, because the row was just created.
        // The false flag marks each write as a normal write, not a default.
        String realmGet$dname = ((RideHistoryRealmRealmProxyInterface)object).realmGet$dname();
        if (realmGet$dname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dnameColumn, rowIndex, realmGet$dname, false);
        }
        String realmGet$source = ((RideHistoryRealmRealmProxyInterface)object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColumn, rowIndex, realmGet$source, false);
        }
        String realmGet$destination = ((RideHistoryRealmRealmProxyInterface)object).realmGet$destination();
        if (realmGet$destination != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$destination, false);
        }
        String realmGet$pickup_time = ((RideHistoryRealmRealmProxyInterface)object).realmGet$pickup_time();
        if (realmGet$pickup_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupTimeColumn, rowIndex, realmGet$pickup_time, false);
        }
        String realmGet$driver_pic = ((RideHistoryRealmRealmProxyInterface)object).realmGet$driver_pic();
        if (realmGet$driver_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverPicColumn, rowIndex, realmGet$driver_pic, false);
        }
        String realmGet$booking_status = ((RideHistoryRealmRealmProxyInterface)object).realmGet$booking_status();
        if (realmGet$booking_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingStatusColumn, rowIndex, realmGet$booking_status, false);
        }
        String realmGet$vCategory = ((RideHistoryRealmRealmProxyInterface)object).realmGet$vCategory();
        if (realmGet$vCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vCategoryColumn, rowIndex, realmGet$vCategory, false);
        }
        String realmGet$d_CreatedOn = ((RideHistoryRealmRealmProxyInterface)object).realmGet$d_CreatedOn();
        if (realmGet$d_CreatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dCreatedOnColumn, rowIndex, realmGet$d_CreatedOn, false);
        }
        String realmGet$crn_no = ((RideHistoryRealmRealmProxyInterface)object).realmGet$crn_no();
        if (realmGet$crn_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crnNoColumn, rowIndex, realmGet$crn_no, false);
        }
        // Returns the index of the newly created row.
        return rowIndex;
    }

    /**
     * Same per-object rules as the single insert, with the table, native pointer and column info
     * looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RideHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        RideHistoryRealmColumnInfo columnInfo = (RideHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(RideHistoryRealm.class);
        long pkColumnIndex = columnInfo.oidColumn;
        RideHistoryRealm object = null;
        while (objects.hasNext()) {
            object = (RideHistoryRealm) objects.next();
            // Objects already in the cache, from earlier in this batch or from an earlier call
            // sharing the map, are skipped. With an iterator yielding A, B, A, the second A writes
            // nothing and raises no duplicate error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-Realm managed object is recorded with its existing row index and
                    // nothing is written for it.
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                String primaryKeyValue = ((RideHistoryRealmRealmProxyInterface) object).realmGet$oid();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$dname = ((RideHistoryRealmRealmProxyInterface)object).realmGet$dname();
                if (realmGet$dname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dnameColumn, rowIndex, realmGet$dname, false);
                }
                String realmGet$source = ((RideHistoryRealmRealmProxyInterface)object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColumn, rowIndex, realmGet$source, false);
                }
                String realmGet$destination = ((RideHistoryRealmRealmProxyInterface)object).realmGet$destination();
                if (realmGet$destination != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$destination, false);
                }
                String realmGet$pickup_time = ((RideHistoryRealmRealmProxyInterface)object).realmGet$pickup_time();
                if (realmGet$pickup_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupTimeColumn, rowIndex, realmGet$pickup_time, false);
                }
                String realmGet$driver_pic = ((RideHistoryRealmRealmProxyInterface)object).realmGet$driver_pic();
                if (realmGet$driver_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverPicColumn, rowIndex, realmGet$driver_pic, false);
                }
                String realmGet$booking_status = ((RideHistoryRealmRealmProxyInterface)object).realmGet$booking_status();
                if (realmGet$booking_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookingStatusColumn, rowIndex, realmGet$booking_status, false);
                }
                String realmGet$vCategory = ((RideHistoryRealmRealmProxyInterface)object).realmGet$vCategory();
                if (realmGet$vCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vCategoryColumn, rowIndex, realmGet$vCategory, false);
                }
                String realmGet$d_CreatedOn = ((RideHistoryRealmRealmProxyInterface)object).realmGet$d_CreatedOn();
                if (realmGet$d_CreatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dCreatedOnColumn, rowIndex, realmGet$d_CreatedOn, false);
                }
                String realmGet$crn_no = ((RideHistoryRealmRealmProxyInterface)object).realmGet$crn_no();
                if (realmGet$crn_no != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crnNoColumn, rowIndex, realmGet$crn_no, false);
                }
            }
        }
    }

    /**
     * Upsert: uses the same lookup as insert, but a matching oid reuses the row instead of
     * throwing.
     */
    public static long insertOrUpdate(Realm realm, RideHistoryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RideHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        RideHistoryRealmColumnInfo columnInfo = (RideHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(RideHistoryRealm.class);
        long pkColumnIndex = columnInfo.oidColumn;
        String primaryKeyValue = ((RideHistoryRealmRealmProxyInterface) object).realmGet$oid();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a miss creates a row. A hit falls through and rewrites every non-key field of the
        // existing row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the fields are written, as in insert.
        cache.put(object, rowIndex);
        // Unlike insert, nulls are written explicitly, so an existing row ends up matching the
        // object exactly. For example, a stored dname of "x" becomes null when the object's dname
        // is null.
        String realmGet$dname = ((RideHistoryRealmRealmProxyInterface)object).realmGet$dname();
        if (realmGet$dname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dnameColumn, rowIndex, realmGet$dname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dnameColumn, rowIndex, false);
        }
        String realmGet$source = ((RideHistoryRealmRealmProxyInterface)object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColumn, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColumn, rowIndex, false);
        }
        String realmGet$destination = ((RideHistoryRealmRealmProxyInterface)object).realmGet$destination();
        if (realmGet$destination != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$destination, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.destinationColumn, rowIndex, false);
        }
        String realmGet$pickup_time = ((RideHistoryRealmRealmProxyInterface)object).realmGet$pickup_time();
        if (realmGet$pickup_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pickupTimeColumn, rowIndex, realmGet$pickup_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pickupTimeColumn, rowIndex, false);
        }
        String realmGet$driver_pic = ((RideHistoryRealmRealmProxyInterface)object).realmGet$driver_pic();
        if (realmGet$driver_pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverPicColumn, rowIndex, realmGet$driver_pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverPicColumn, rowIndex, false);
        }
        String realmGet$booking_status = ((RideHistoryRealmRealmProxyInterface)object).realmGet$booking_status();
        if (realmGet$booking_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bookingStatusColumn, rowIndex, realmGet$booking_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bookingStatusColumn, rowIndex, false);
        }
        String realmGet$vCategory = ((RideHistoryRealmRealmProxyInterface)object).realmGet$vCategory();
        if (realmGet$vCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vCategoryColumn, rowIndex, realmGet$vCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vCategoryColumn, rowIndex, false);
        }
        String realmGet$d_CreatedOn = ((RideHistoryRealmRealmProxyInterface)object).realmGet$d_CreatedOn();
        if (realmGet$d_CreatedOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dCreatedOnColumn, rowIndex, realmGet$d_CreatedOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dCreatedOnColumn, rowIndex, false);
        }
        String realmGet$crn_no = ((RideHistoryRealmRealmProxyInterface)object).realmGet$crn_no();
        if (realmGet$crn_no != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crnNoColumn, rowIndex, realmGet$crn_no, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crnNoColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same cache skipping and explicit-null writes as the single
     * insertOrUpdate, with lookups hoisted out of the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RideHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        RideHistoryRealmColumnInfo columnInfo = (RideHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(RideHistoryRealm.class);
        long pkColumnIndex = columnInfo.oidColumn;
        RideHistoryRealm object = null;
        while (objects.hasNext()) {
            object = (RideHistoryRealm) objects.next();
            // Skips objects this map has already seen, so a repeated object is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                    continue;
                }
                String primaryKeyValue = ((RideHistoryRealmRealmProxyInterface) object).realmGet$oid();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Only a miss creates a row; a hit reuses it without error, unlike the batch
                    // insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$dname = ((RideHistoryRealmRealmProxyInterface)object).realmGet$dname();
                if (realmGet$dname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dnameColumn, rowIndex, realmGet$dname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dnameColumn, rowIndex, false);
                }
                String realmGet$source = ((RideHistoryRealmRealmProxyInterface)object).realmGet$source();
                if (realmGet$source != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceColumn, rowIndex, realmGet$source, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceColumn, rowIndex, false);
                }
                String realmGet$destination = ((RideHistoryRealmRealmProxyInterface)object).realmGet$destination();
                if (realmGet$destination != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.destinationColumn, rowIndex, realmGet$destination, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.destinationColumn, rowIndex, false);
                }
                String realmGet$pickup_time = ((RideHistoryRealmRealmProxyInterface)object).realmGet$pickup_time();
                if (realmGet$pickup_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pickupTimeColumn, rowIndex, realmGet$pickup_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pickupTimeColumn, rowIndex, false);
                }
                String realmGet$driver_pic = ((RideHistoryRealmRealmProxyInterface)object).realmGet$driver_pic();
                if (realmGet$driver_pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverPicColumn, rowIndex, realmGet$driver_pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverPicColumn, rowIndex, false);
                }
                String realmGet$booking_status = ((RideHistoryRealmRealmProxyInterface)object).realmGet$booking_status();
                if (realmGet$booking_status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bookingStatusColumn, rowIndex, realmGet$booking_status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bookingStatusColumn, rowIndex, false);
                }
                String realmGet$vCategory = ((RideHistoryRealmRealmProxyInterface)object).realmGet$vCategory();
                if (realmGet$vCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vCategoryColumn, rowIndex, realmGet$vCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vCategoryColumn, rowIndex, false);
                }
                String realmGet$d_CreatedOn = ((RideHistoryRealmRealmProxyInterface)object).realmGet$d_CreatedOn();
                if (realmGet$d_CreatedOn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dCreatedOnColumn, rowIndex, realmGet$d_CreatedOn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dCreatedOnColumn, rowIndex, false);
                }
                String realmGet$crn_no = ((RideHistoryRealmRealmProxyInterface)object).realmGet$crn_no();
                if (realmGet$crn_no != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.crnNoColumn, rowIndex, realmGet$crn_no, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.crnNoColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed row for use outside the Realm. The depth and cache
     * bookkeeping follows the shared CacheData scheme, even though this model holds only string
     * fields.
     */
    public static RideHistoryRealm createDetachedCopy(RideHistoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth or a null object yields null. With maxDepth 0, only a call at
        // depth 0 produces a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RideHistoryRealm unmanagedObject;
        // First sighting: the copy is created and recorded with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new RideHistoryRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, with a copy cached at minDepth 2, a visit at depth 3 returns the
                // existing copy. A visit at depth 1 falls through, refills the copy and lowers
                // minDepth to 1.
                return (RideHistoryRealm)cachedObject.object;
            }
            unmanagedObject = (RideHistoryRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        RideHistoryRealmRealmProxyInterface unmanagedCopy = (RideHistoryRealmRealmProxyInterface) unmanagedObject;
        RideHistoryRealmRealmProxyInterface realmSource = (RideHistoryRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$dname(realmSource.realmGet$dname());
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        unmanagedCopy.realmSet$destination(realmSource.realmGet$destination());
        unmanagedCopy.realmSet$pickup_time(realmSource.realmGet$pickup_time());
        unmanagedCopy.realmSet$driver_pic(realmSource.realmGet$driver_pic());
        unmanagedCopy.realmSet$booking_status(realmSource.realmGet$booking_status());
        unmanagedCopy.realmSet$vCategory(realmSource.realmGet$vCategory());
        // The copy is unmanaged, so setting oid reaches the model's own setter rather than this
        // class's throwing override.
        unmanagedCopy.realmSet$oid(realmSource.realmGet$oid());
        unmanagedCopy.realmSet$d_CreatedOn(realmSource.realmGet$d_CreatedOn());
        unmanagedCopy.realmSet$crn_no(realmSource.realmGet$crn_no());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values, nulls
     * included, and returns realmObject. oid is left alone because it already matched and its
     * setter would throw. The realm and cache arguments are not read.
     */
    static RideHistoryRealm update(Realm realm, RideHistoryRealm realmObject, RideHistoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RideHistoryRealmRealmProxyInterface realmObjectTarget = (RideHistoryRealmRealmProxyInterface) realmObject;
        RideHistoryRealmRealmProxyInterface realmObjectSource = (RideHistoryRealmRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$dname(realmObjectSource.realmGet$dname());
        realmObjectTarget.realmSet$source(realmObjectSource.realmGet$source());
        realmObjectTarget.realmSet$destination(realmObjectSource.realmGet$destination());
        realmObjectTarget.realmSet$pickup_time(realmObjectSource.realmGet$pickup_time());
        realmObjectTarget.realmSet$driver_pic(realmObjectSource.realmGet$driver_pic());
        realmObjectTarget.realmSet$booking_status(realmObjectSource.realmGet$booking_status());
        realmObjectTarget.realmSet$vCategory(realmObjectSource.realmGet$vCategory());
        realmObjectTarget.realmSet$d_CreatedOn(realmObjectSource.realmGet$d_CreatedOn());
        realmObjectTarget.realmSet$crn_no(realmObjectSource.realmGet$crn_no());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below call checkIfValid and would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form RideHistoryRealm = proxy[{dname:a},{source:null},...], with null
        // fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("RideHistoryRealm = proxy[");
        stringBuilder.append("{dname:");
        stringBuilder.append(realmGet$dname() != null ? realmGet$dname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destination:");
        stringBuilder.append(realmGet$destination() != null ? realmGet$destination() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pickup_time:");
        stringBuilder.append(realmGet$pickup_time() != null ? realmGet$pickup_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driver_pic:");
        stringBuilder.append(realmGet$driver_pic() != null ? realmGet$driver_pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{booking_status:");
        stringBuilder.append(realmGet$booking_status() != null ? realmGet$booking_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vCategory:");
        stringBuilder.append(realmGet$vCategory() != null ? realmGet$vCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oid:");
        stringBuilder.append(realmGet$oid() != null ? realmGet$oid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{d_CreatedOn:");
        stringBuilder.append(realmGet$d_CreatedOn() != null ? realmGet$d_CreatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{crn_no:");
        stringBuilder.append(realmGet$crn_no() != null ? realmGet$crn_no() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the row binding, which copyOrUpdate and the insert methods read to tell whether
        // an object is already managed and by which Realm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the row's identity, not its field values, to match equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 contributes 5, and index 4294967299 (2^32 +
        // 3) contributes 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RideHistoryRealmRealmProxy can be equal, so an unmanaged RideHistoryRealm
        // with identical field values never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RideHistoryRealmRealmProxy aRideHistoryRealm = (RideHistoryRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRideHistoryRealm.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null path and one set
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRideHistoryRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file, table and row index mean the same stored object, so two separate proxy
        // instances over one row are equal.
        if (proxyState.getRow$realm().getIndex() != aRideHistoryRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
