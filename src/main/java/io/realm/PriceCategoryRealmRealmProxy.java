/*
 * Maps the PriceCategoryRealm model onto a Realm table of thirteen nullable columns, with the
 * integer categoryId as primary key. A nested column-info class resolves each field's column index
 * by name from the live schema. The proxy's getters check the owning Realm and then read the bound
 * row through those indexes; its setters write to that row, and do the same check once
 * construction has finished. Static helpers move data in from org.json objects and Android
 * JsonReader streams, in from unmanaged or other-file instances (copyOrUpdate, copy, update),
 * straight into native tables (insert, insertOrUpdate), and back out to plain objects
 * (createDetachedCopy). A proxy can only be built after the shared object context has been filled
 * with its Realm, row and column info, because realm$injectObjectContext pulls its state from
 * there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.calnezo.Realm.PriceCategoryRealm;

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
 * Subclass of the model that stands in for a stored row. It holds no field values of its own: each
 * realmGet$/realmSet$ override goes to the row held in proxyState, using column indexes from
 * columnInfo. Equality and hashing depend on Realm path, table name and row index, not on field
 * values.
 */
public class PriceCategoryRealmRealmProxy extends PriceCategoryRealm
        implements RealmObjectProxy, PriceCategoryRealmRealmProxyInterface {

    /**
     * Holds one column index per persisted field of the PriceCategoryRealm table, each looked up
     * by property name so accessors never depend on column order. Proxies receive an instance
     * through the object context in realm$injectObjectContext; the static helpers get one from
     * realm.getSchema().getColumnInfo.
     */
    static final class PriceCategoryRealmColumnInfo extends ColumnInfo {
        /**
         * Each long below is a column index into the table. The constructor fills them all, and
         * copy transfers them as a set; none is meaningful until the constructor has run against a
         * schema that contains every field.
         */
        long range1ChargeColumn;
        long baseFareColumn;
        long range2ChargeColumn;
        long perMinChargeColumn;
        long baseKmColumn;
        long range1LowerColumn;
        long range2UpperColumn;
        long categoryNameColumn;
        long range1UpperColumn;
        long range2LowerColumn;
        long numberOfSeatsColumn;
        long categoryIdColumn;
        long cityIdColumn;

        PriceCategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the 13 columns registered below, the same count given to the schema
            // builder and to FIELD_NAMES; adding a field means raising all three together.
            super(13);
            // The table is looked up by the model's simple name. Each string passed to
            // addColumnDetails must match a property name declared in
            // createExpectedObjectSchemaInfo exactly, since each index is found by that name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PriceCategoryRealm");
            this.range1ChargeColumn = addColumnDetails("range1Charge", objectSchemaInfo);
            this.baseFareColumn = addColumnDetails("baseFare", objectSchemaInfo);
            this.range2ChargeColumn = addColumnDetails("range2Charge", objectSchemaInfo);
            this.perMinChargeColumn = addColumnDetails("perMinCharge", objectSchemaInfo);
            this.baseKmColumn = addColumnDetails("baseKm", objectSchemaInfo);
            this.range1LowerColumn = addColumnDetails("range1Lower", objectSchemaInfo);
            this.range2UpperColumn = addColumnDetails("range2Upper", objectSchemaInfo);
            this.categoryNameColumn = addColumnDetails("categoryName", objectSchemaInfo);
            this.range1UpperColumn = addColumnDetails("range1Upper", objectSchemaInfo);
            this.range2LowerColumn = addColumnDetails("range2Lower", objectSchemaInfo);
            this.numberOfSeatsColumn = addColumnDetails("numberOfSeats", objectSchemaInfo);
            this.categoryIdColumn = addColumnDetails("categoryId", objectSchemaInfo);
            this.cityIdColumn = addColumnDetails("cityId", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one from src, field by field. Both arguments are
         * cast to this class first, so passing a ColumnInfo for another model type throws
         * ClassCastException before anything is copied.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst){
            final PriceCategoryRealmColumnInfo srcInfo = (PriceCategoryRealmColumnInfo) src;
            final PriceCategoryRealmColumnInfo dstInfo = (PriceCategoryRealmColumnInfo) dst;
            dstInfo.range1ChargeColumn = srcInfo.range1ChargeColumn;
            dstInfo.baseFareColumn = srcInfo.baseFareColumn;
            dstInfo.range2ChargeColumn = srcInfo.range2ChargeColumn;
            dstInfo.perMinChargeColumn = srcInfo.perMinChargeColumn;
            dstInfo.baseKmColumn = srcInfo.baseKmColumn;
            dstInfo.range1LowerColumn = srcInfo.range1LowerColumn;
            dstInfo.range2UpperColumn = srcInfo.range2UpperColumn;
            dstInfo.categoryNameColumn = srcInfo.categoryNameColumn;
            dstInfo.range1UpperColumn = srcInfo.range1UpperColumn;
            dstInfo.range2LowerColumn = srcInfo.range2LowerColumn;
            dstInfo.numberOfSeatsColumn = srcInfo.numberOfSeatsColumn;
            dstInfo.categoryIdColumn = srcInfo.categoryIdColumn;
            dstInfo.cityIdColumn = srcInfo.cityIdColumn;
        }
    }

    /**
     * Column indexes for this proxy's table, taken from the object context during
     * realm$injectObjectContext; every getter and setter reads its column index from here.
     */
    private PriceCategoryRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and tracks whether construction has finished. It
     * starts null and is assigned only in realm$injectObjectContext; the getters, setters,
     * toString, hashCode and equals all dereference it.
     */
    private ProxyState<PriceCategoryRealm> proxyState;

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * is initialised before the static block below runs, which does no harm because the builder
     * method does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Field names in the same order as the column-info fields and the schema builder calls. The
     * list is wrapped unmodifiable, so callers of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The initial capacity of 13 equals the number of names added, so the backing list never
        // has to grow.
        List<String> fieldNames = new ArrayList<String>(13);
        fieldNames.add("range1Charge");
        fieldNames.add("baseFare");
        fieldNames.add("range2Charge");
        fieldNames.add("perMinCharge");
        fieldNames.add("baseKm");
        fieldNames.add("range1Lower");
        fieldNames.add("range2Upper");
        fieldNames.add("categoryName");
        fieldNames.add("range1Upper");
        fieldNames.add("range2Lower");
        fieldNames.add("numberOfSeats");
        fieldNames.add("categoryId");
        fieldNames.add("cityId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private. Inside this class, proxies are only constructed between objectContext.set
     * and objectContext.clear, which is what gives realm$injectObjectContext something to read.
     */
    PriceCategoryRealmRealmProxy() {
        // proxyState has no field initializer, so this line depends on realm$injectObjectContext
        // having assigned it before this constructor body runs. Marking construction finished
        // switches every setter from the default-value branch to the checked, direct-write branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState is set, later calls return at once and never replace it. It
     * reads the Realm, row, column info, default-value policy and excluded fields from the shared
     * object context. Callers in this class fill that context with objectContext.set just before
     * new and clear it in a finally block.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's Realm and row; the values are taken exactly
        // as found.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds only if the context was set with this model's column info, as both
        // callers in this class do through getColumnInfo(PriceCategoryRealm.class).
        this.columnInfo = (PriceCategoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PriceCategoryRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // or are dropped. The callers here pass false when wrapping an existing row, so
        // construction cannot overwrite stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every Integer getter follows this pattern: check the Realm, map a null column to null,
     * otherwise narrow the stored long to int. The narrowing keeps only the low 32 bits, so a
     * stored 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$range1Charge() {
        // Runs before the row is touched, so a read on an unusable Realm fails in the validity
        // check rather than at the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first, because the result may be null and getLong alone has no
        // way to express that.
        if (proxyState.getRow$realm().isNull(columnInfo.range1ChargeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.range1ChargeColumn);
    }

    /**
     * This two-path pattern is shared by every setter except the primary-key one. While the proxy
     * is still under construction, the value is treated as a default: it is dropped when the
     * context said not to accept defaults, and otherwise written straight through the table with
     * the default flag. After construction the Realm is checked and the row is written directly.
     */
    public void realmSet$range1Charge(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here is what keeps an existing row's stored value when a proxy is built
            // over it with acceptDefaultValue false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through row.getTable() with the row index and a trailing true, marking this
            // as a default-value write, instead of using the row's own setters as the
            // post-construction path does.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.range1ChargeColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.range1ChargeColumn, row.getIndex(), value, true);
            }
            return;
        }

        // No default flag on this path: this is an ordinary write, and the value replaces whatever
        // is stored. A null Integer clears the column, which every column here allows because none
        // is declared required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.range1ChargeColumn);
        } else {
            // The Integer is unboxed and widened to long for storage; every int fits in a long, so
            // no range is lost on the way in.
            proxyState.getRow$realm().setLong(columnInfo.range1ChargeColumn, value);
        }
    }

    /**
     * Reads baseFare with the same null mapping and int narrowing as realmGet$range1Charge.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$baseFare() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.baseFareColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.baseFareColumn);
    }

    /**
     * Same construction and post-construction paths as realmSet$range1Charge, applied to
     * baseFareColumn.
     */
    public void realmSet$baseFare(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseFareColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.baseFareColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseFareColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.baseFareColumn, value);
        }
    }

    /**
     * Reads range2Charge: null stays null, any stored long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$range2Charge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.range2ChargeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.range2ChargeColumn);
    }

    /**
     * Setter for range2Charge. Construction-time values are written only when defaults are
     * accepted; later writes are checked and go straight to the row.
     */
    public void realmSet$range2Charge(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.range2ChargeColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.range2ChargeColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.range2ChargeColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.range2ChargeColumn, value);
        }
    }

    /**
     * The only Double field. A null column maps to null; otherwise the stored double is returned
     * with no narrowing, so a value such as 1.75 comes back unchanged.
     */
    @SuppressWarnings("cast")
    public Double realmGet$perMinCharge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.perMinChargeColumn)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.perMinChargeColumn);
    }

    /**
     * Mirrors the integer setters but writes with setDouble, both for construction-time defaults
     * and for later writes.
     */
    public void realmSet$perMinCharge(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.perMinChargeColumn, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.perMinChargeColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.perMinChargeColumn);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.perMinChargeColumn, value);
        }
    }

    /**
     * Reads baseKm with the usual null check and int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$baseKm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.baseKmColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.baseKmColumn);
    }

    /**
     * Setter for baseKm following the shared two-path pattern; null clears the column.
     */
    public void realmSet$baseKm(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseKmColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.baseKmColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseKmColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.baseKmColumn, value);
        }
    }

    /**
     * Reads range1Lower with the usual null check and int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$range1Lower() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.range1LowerColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.range1LowerColumn);
    }

    /**
     * Setter for range1Lower following the shared two-path pattern.
     */
    public void realmSet$range1Lower(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.range1LowerColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.range1LowerColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.range1LowerColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.range1LowerColumn, value);
        }
    }

    /**
     * Reads range2Upper with the usual null check and int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$range2Upper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.range2UpperColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.range2UpperColumn);
    }

    /**
     * Setter for range2Upper following the shared two-path pattern.
     */
    public void realmSet$range2Upper(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.range2UpperColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.range2UpperColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.range2UpperColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.range2UpperColumn, value);
        }
    }

    /**
     * Unlike the numeric getters, there is no separate isNull test; the value from getString is
     * returned as is.
     */
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryNameColumn);
    }

    /**
     * String variant of the setter pattern. A null argument clears the column, while an empty
     * string is stored as an ordinary value.
     */
    public void realmSet$categoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryNameColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryNameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryNameColumn, value);
        }
    }

    /**
     * Reads range1Upper with the usual null check and int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$range1Upper() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.range1UpperColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.range1UpperColumn);
    }

    /**
     * Setter for range1Upper following the shared two-path pattern.
     */
    public void realmSet$range1Upper(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.range1UpperColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.range1UpperColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.range1UpperColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.range1UpperColumn, value);
        }
    }

    /**
     * Reads range2Lower with the usual null check and int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$range2Lower() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.range2LowerColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.range2LowerColumn);
    }

    /**
     * Setter for range2Lower following the shared two-path pattern.
     */
    public void realmSet$range2Lower(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.range2LowerColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.range2LowerColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.range2LowerColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.range2LowerColumn, value);
        }
    }

    /**
     * Reads numberOfSeats with the usual null check and int narrowing.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$numberOfSeats() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.numberOfSeatsColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfSeatsColumn);
    }

    /**
     * Setter for numberOfSeats following the shared two-path pattern.
     */
    public void realmSet$numberOfSeats(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberOfSeatsColumn, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.numberOfSeatsColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberOfSeatsColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.numberOfSeatsColumn, value);
        }
    }

    /**
     * Primary-key read. copyOrUpdate, copy, insert and insertOrUpdate call it on the source object
     * to find or create the matching row, and toString prints it.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.categoryIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIdColumn);
    }

    /**
     * The key is fixed when the row is created by createObjectInternal or createRowWithPrimaryKey,
     * so this proxy never writes it to the row.
     */
    public void realmSet$categoryId(Integer value) {
        // The value is dropped whatever acceptDefaultValue says, so a key assigned during
        // construction never reaches the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so on an unusable Realm its error is the one raised.
        // Otherwise every call throws RealmException, even one that passes the current value.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key and it has already been set
        throw new RealmException("Primary key field 'categoryId' cannot be changed after object was created.");
    }

    /**
     * String column read in the same way as categoryName.
     */
    public String realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIdColumn);
    }

    /**
     * Same String setter pattern as realmSet$categoryName, applied to cityIdColumn.
     */
    public void realmSet$cityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIdColumn, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIdColumn, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIdColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIdColumn, value);
        }
    }

    /**
     * Declares the table layout the model expects: 13 persisted properties and no computed ones.
     * The three booleans on each property are primary key, indexed and required. Only categoryId
     * sets the first two, and no property is required, so every column, the key included, accepts
     * null.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PriceCategoryRealm", 13, 0);
        builder.addPersistedProperty("range1Charge", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("baseFare", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("range2Charge", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("perMinCharge", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("baseKm", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("range1Lower", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("range2Upper", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("categoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("range1Upper", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("range2Lower", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("numberOfSeats", RealmFieldType.INTEGER, false, false, false);
        // Primary key and indexed, yet nullable like the rest. A row with a null key is therefore
        // possible, and the lookup helpers below search for it with findFirstNull or
        // nativeFindFirstNull.
        builder.addPersistedProperty("categoryId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("cityId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column indexes for the given schema on every call; the constructor
     * resolves each column by name.
     */
    public static PriceCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PriceCategoryRealmColumnInfo(schemaInfo);
    }

    /**
     * The table and class name used throughout, matching the name given to the schema builder and
     * to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "PriceCategoryRealm";
    }

    /**
     * Returns the shared unmodifiable list, ordered like the column declarations.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns a managed object for a JSON object. When update is true it reuses the row whose
     * categoryId matches; otherwise, or when nothing matches, it creates a row keyed by that id.
     * It then copies each other field present in the JSON: absent keys leave the row's current
     * value, keys holding JSON null clear the column, and keys that are not fields are ignored.
     */
    @SuppressWarnings("cast")
    public static PriceCategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        io.realm.PriceCategoryRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PriceCategoryRealm.class);
            long pkColumnIndex = ((PriceCategoryRealmColumnInfo)realm.getSchema().getColumnInfo(PriceCategoryRealm.class)).categoryIdColumn;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So with update true and no
            // categoryId key, this searches for the row whose key is null; if one exists it is
            // updated, and the missing-key exception below is never reached.
            if (json.isNull("categoryId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The key is read as a long for this lookup, while the create path below reads it
                // with getInt.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("categoryId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with acceptDefaultValue false, so construction-time
                    // defaults cannot overwrite stored values. The clear in finally runs even if
                    // construction throws, leaving the context empty for the next caller.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PriceCategoryRealm.class), false, Collections.<String>emptyList());
                    obj = new io.realm.PriceCategoryRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: with update true, JSON carrying
        // categoryId 7 and no row keyed 7, the lookup returns NO_MATCH, obj stays null, and a new
        // row with key 7 is created here.
        if (obj == null) {
            if (json.has("categoryId")) {
                if (json.isNull("categoryId")) {
                    // A JSON null key creates a row with a null primary key. Passing
                    // acceptDefaultValue true lets construction defaults reach the new row before
                    // the JSON values below overwrite them.
                    obj = (io.realm.PriceCategoryRealmRealmProxy) realm.createObjectInternal(PriceCategoryRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.PriceCategoryRealmRealmProxy) realm.createObjectInternal(PriceCategoryRealm.class, json.getInt("categoryId"), true, excludeFields);
                }
            } else {
                // Only the create path needs the key, so an update that already matched a row
                // never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryId'.");
            }
        }

        // These setters run after construction has finished, so each one checks the Realm and
        // writes directly to the row. categoryId is not among them because the proxy setter would
        // throw.
        final PriceCategoryRealmRealmProxyInterface objProxy = (PriceCategoryRealmRealmProxyInterface) obj;
        // Repeated for each field: skip an absent key, set null for JSON null, otherwise convert
        // with the typed getter. For example, baseFare 120 stores 120 and baseFare null clears the
        // column.
        if (json.has("range1Charge")) {
            if (json.isNull("range1Charge")) {
                objProxy.realmSet$range1Charge(null);
            } else {
                objProxy.realmSet$range1Charge((int) json.getInt("range1Charge"));
            }
        }
        if (json.has("baseFare")) {
            if (json.isNull("baseFare")) {
                objProxy.realmSet$baseFare(null);
            } else {
                objProxy.realmSet$baseFare((int) json.getInt("baseFare"));
            }
        }
        if (json.has("range2Charge")) {
            if (json.isNull("range2Charge")) {
                objProxy.realmSet$range2Charge(null);
            } else {
                objProxy.realmSet$range2Charge((int) json.getInt("range2Charge"));
            }
        }
        if (json.has("perMinCharge")) {
            if (json.isNull("perMinCharge")) {
                objProxy.realmSet$perMinCharge(null);
            } else {
                // perMinCharge is read with getDouble so fractional values survive; the integer
                // fields use getInt.
                objProxy.realmSet$perMinCharge((double) json.getDouble("perMinCharge"));
            }
        }
        if (json.has("baseKm")) {
            if (json.isNull("baseKm")) {
                objProxy.realmSet$baseKm(null);
            } else {
                objProxy.realmSet$baseKm((int) json.getInt("baseKm"));
            }
        }
        if (json.has("range1Lower")) {
            if (json.isNull("range1Lower")) {
                objProxy.realmSet$range1Lower(null);
            } else {
                objProxy.realmSet$range1Lower((int) json.getInt("range1Lower"));
            }
        }
        if (json.has("range2Upper")) {
            if (json.isNull("range2Upper")) {
                objProxy.realmSet$range2Upper(null);
            } else {
                objProxy.realmSet$range2Upper((int) json.getInt("range2Upper"));
            }
        }
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                objProxy.realmSet$categoryName(null);
            } else {
                objProxy.realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        if (json.has("range1Upper")) {
            if (json.isNull("range1Upper")) {
                objProxy.realmSet$range1Upper(null);
            } else {
                objProxy.realmSet$range1Upper((int) json.getInt("range1Upper"));
            }
        }
        if (json.has("range2Lower")) {
            if (json.isNull("range2Lower")) {
                objProxy.realmSet$range2Lower(null);
            } else {
                objProxy.realmSet$range2Lower((int) json.getInt("range2Lower"));
            }
        }
        if (json.has("numberOfSeats")) {
            if (json.isNull("numberOfSeats")) {
                objProxy.realmSet$numberOfSeats(null);
            } else {
                objProxy.realmSet$numberOfSeats((int) json.getInt("numberOfSeats"));
            }
        }
        // cityId is a string like categoryName and is read with getString.
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                objProxy.realmSet$cityId(null);
            } else {
                objProxy.realmSet$cityId((String) json.getString("cityId"));
            }
        }
        // Returns the proxy; the cast at the top relied on createObjectInternal returning this
        // proxy type.
        return obj;
    }

    /**
     * The TargetApi annotation reflects that android.util.JsonReader exists only from Honeycomb
     * onward. The method streams one JSON object into a fresh unmanaged PriceCategoryRealm, then
     * hands it to copyToRealm, the insert rather than update path. Unknown names are skipped, and
     * a missing categoryId is reported only after the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PriceCategoryRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain PriceCategoryRealm, not this proxy. The realmSet$ calls below therefore
        // dispatch to the model's own implementations rather than to the proxy setters, which is
        // why setting categoryId works here while the proxy setter throws.
        PriceCategoryRealm obj = new PriceCategoryRealm();
        final PriceCategoryRealmRealmProxyInterface objProxy = (PriceCategoryRealmRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("range1Charge")) {
                // A null token must still be consumed with skipValue before moving on, or the next
                // nextName call would land on the null value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$range1Charge((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$range1Charge(null);
                }
            } else if (name.equals("baseFare")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baseFare((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baseFare(null);
                }
            } else if (name.equals("range2Charge")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$range2Charge((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$range2Charge(null);
                }
            } else if (name.equals("perMinCharge")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$perMinCharge((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$perMinCharge(null);
                }
            } else if (name.equals("baseKm")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baseKm((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baseKm(null);
                }
            } else if (name.equals("range1Lower")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$range1Lower((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$range1Lower(null);
                }
            } else if (name.equals("range2Upper")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$range2Upper((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$range2Upper(null);
                }
            } else if (name.equals("categoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryName(null);
                }
            } else if (name.equals("range1Upper")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$range1Upper((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$range1Upper(null);
                }
            } else if (name.equals("range2Lower")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$range2Lower((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$range2Lower(null);
                }
            } else if (name.equals("numberOfSeats")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$numberOfSeats((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$numberOfSeats(null);
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The primary key can be assigned here only because obj is unmanaged.
                    objProxy.realmSet$categoryId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryId(null);
                }
                // Set whenever the key name appears, even with a null value, so JSON categoryId
                // null passes the check and produces a row with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cityId(null);
                }
            } else {
                // Skipping the whole value keeps the reader aligned on the next name, even when an
                // unknown value is a nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so every other field has already been parsed when the error is
        // thrown, yet nothing has been written to the Realm at that point.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object in realm for object. A managed object already in this Realm file is
     * returned as is, and one from another thread is rejected. Anything else is looked up by
     * categoryId: it is updated in place when update is true and a matching row exists, and copied
     * into a new row otherwise.
     */
    public static PriceCategoryRealm copyOrUpdate(Realm realm, PriceCategoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Checked before the path test, so an object from the same file but another thread's
            // Realm instance is still rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread means the object is already managed here, and returning it
            // avoids any copy. A managed object from a different file on the same thread falls
            // through and is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already produced for it during
        // this operation, so the same source is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PriceCategoryRealm) cachedRealmObject;
        }
        PriceCategoryRealm realmObject = null;
        // canUpdate starts equal to update and drops to false when no row has the key, which sends
        // control to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PriceCategoryRealm.class);
            long pkColumnIndex = ((PriceCategoryRealmColumnInfo)realm.getSchema().getColumnInfo(PriceCategoryRealm.class)).categoryIdColumn;
            Number value = ((PriceCategoryRealmRealmProxyInterface) object).realmGet$categoryId();
            long rowIndex = Table.NO_MATCH;
            // A null key matches the row whose key is null, if there is one.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Builds a proxy over the existing row with acceptDefaultValue false and
                    // caches it before update copies the fields in. The context is cleared in
                    // finally, as in createOrUpdateUsingJsonObject.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PriceCategoryRealm.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.PriceCategoryRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Example: with update true and an existing row keyed 3, update overwrites that row's
        // fields from object. With update true and no such row, or with update false, copy creates
        // a new row keyed 3.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's categoryId and copies every other field into it
     * through the proxy setters. If newObject was already copied earlier in the same operation,
     * the cached result is returned instead.
     */
    public static PriceCategoryRealm copy(Realm realm, PriceCategoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PriceCategoryRealm) cachedRealmObject;
        }
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        PriceCategoryRealm realmObject = realm.createObjectInternal(PriceCategoryRealm.class, ((PriceCategoryRealmRealmProxyInterface) newObject).realmGet$categoryId(), false, Collections.<String>emptyList());
        // Caching straight after creation means a later lookup for the same source within this
        // operation gets this row rather than a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        PriceCategoryRealmRealmProxyInterface realmObjectSource = (PriceCategoryRealmRealmProxyInterface) newObject;
        PriceCategoryRealmRealmProxyInterface realmObjectCopy = (PriceCategoryRealmRealmProxyInterface) realmObject;

        // categoryId is not copied, because createObjectInternal already set it and the proxy
        // setter would throw. Null source values are copied as nulls, leaving those columns null.
        realmObjectCopy.realmSet$range1Charge(realmObjectSource.realmGet$range1Charge());
        realmObjectCopy.realmSet$baseFare(realmObjectSource.realmGet$baseFare());
        realmObjectCopy.realmSet$range2Charge(realmObjectSource.realmGet$range2Charge());
        realmObjectCopy.realmSet$perMinCharge(realmObjectSource.realmGet$perMinCharge());
        realmObjectCopy.realmSet$baseKm(realmObjectSource.realmGet$baseKm());
        realmObjectCopy.realmSet$range1Lower(realmObjectSource.realmGet$range1Lower());
        realmObjectCopy.realmSet$range2Upper(realmObjectSource.realmGet$range2Upper());
        realmObjectCopy.realmSet$categoryName(realmObjectSource.realmGet$categoryName());
        realmObjectCopy.realmSet$range1Upper(realmObjectSource.realmGet$range1Upper());
        realmObjectCopy.realmSet$range2Lower(realmObjectSource.realmGet$range2Lower());
        realmObjectCopy.realmSet$numberOfSeats(realmObjectSource.realmGet$numberOfSeats());
        realmObjectCopy.realmSet$cityId(realmObjectSource.realmGet$cityId());
        return realmObject;
    }

    /**
     * Writes object into a new row through native table calls, without creating a proxy, and
     * returns the row index. If a row with the same categoryId already exists,
     * throwDuplicatePrimaryKeyException is called, so this method never overwrites a row.
     */
    public static long insert(Realm realm, PriceCategoryRealm object, Map<RealmModel,Long> cache) {
        // A managed object already in this Realm file is not written again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PriceCategoryRealm.class);
        // The native pointer, column info and key column are fetched once and reused for every
        // write below.
        long tableNativePtr = table.getNativePtr();
        PriceCategoryRealmColumnInfo columnInfo = (PriceCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PriceCategoryRealm.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        Number primaryKeyValue = ((PriceCategoryRealmRealmProxyInterface) object).realmGet$categoryId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // Key lookup: a null key searches for the row whose key is null, and any other key is
            // searched by its integer value.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set, so the key is in place before any other
            // column is written.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its row index in the caller's cache before any field is written.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written, leaving the new row's column as it was
        // created; only non-null values are stored. The trailing false marks each write as an
        // ordinary value rather than a default.
        Number range1ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge();
        if (range1ChargeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range1ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge(), false);
        }
        Number baseFareValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare();
        if (baseFareValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.baseFareColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare(), false);
        }
        Number range2ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge();
        if (range2ChargeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range2ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge(), false);
        }
        Double perMinChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge();
        if (perMinChargeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.perMinChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge(), false);
        }
        Number baseKmValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm();
        if (baseKmValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.baseKmColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm(), false);
        }
        Number range1LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower();
        if (range1LowerValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range1LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower(), false);
        }
        Number range2UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper();
        if (range2UpperValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range2UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper(), false);
        }
        String categoryNameValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryName();
        if (categoryNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, categoryNameValue, false);
        }
        Number range1UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper();
        if (range1UpperValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range1UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper(), false);
        }
        Number range2LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower();
        if (range2LowerValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range2LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower(), false);
        }
        Number numberOfSeatsValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats();
        if (numberOfSeatsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfSeatsColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats(), false);
        }
        String cityIdValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$cityId();
        if (cityIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIdColumn, rowIndex, cityIdValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are resolved once, then each
     * object not yet in the cache is written exactly as the single-object insert does. An empty
     * iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PriceCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        PriceCategoryRealmColumnInfo columnInfo = (PriceCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PriceCategoryRealm.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        PriceCategoryRealm object = null;
        while (objects.hasNext()) {
            object = (PriceCategoryRealm) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator is written once. Two distinct instances with the same key still reach the
            // duplicate-key call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this Realm file is only recorded under its existing
                    // row index; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Number primaryKeyValue = ((PriceCategoryRealmRealmProxyInterface) object).realmGet$categoryId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
                } else {
                    // Throwing here ends the loop. Rows already written for earlier objects in
                    // this call are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number range1ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge();
                if (range1ChargeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range1ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge(), false);
                }
                Number baseFareValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare();
                if (baseFareValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.baseFareColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare(), false);
                }
                Number range2ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge();
                if (range2ChargeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range2ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge(), false);
                }
                Double perMinChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge();
                if (perMinChargeValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.perMinChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge(), false);
                }
                Number baseKmValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm();
                if (baseKmValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.baseKmColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm(), false);
                }
                Number range1LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower();
                if (range1LowerValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range1LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower(), false);
                }
                Number range2UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper();
                if (range2UpperValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range2UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper(), false);
                }
                String categoryNameValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryName();
                if (categoryNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, categoryNameValue, false);
                }
                Number range1UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper();
                if (range1UpperValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range1UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper(), false);
                }
                Number range2LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower();
                if (range2LowerValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range2LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower(), false);
                }
                Number numberOfSeatsValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats();
                if (numberOfSeatsValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfSeatsColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats(), false);
                }
                String cityIdValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$cityId();
                if (cityIdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIdColumn, rowIndex, cityIdValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused rather than raising a duplicate-key
     * error, and every column is written. Returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, PriceCategoryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PriceCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        PriceCategoryRealmColumnInfo columnInfo = (PriceCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PriceCategoryRealm.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
        }
        // Only a missing key creates a row; an existing row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
        }
        cache.put(object, rowIndex);
        Number range1ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge();
        if (range1ChargeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range1ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge(), false);
        } else {
            // Unlike insert, a null field explicitly clears the column. Example: a stored baseFare
            // of 50 and an object baseFare of null leave the row's baseFare null afterwards,
            // whereas insert only ever writes non-null values into a new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.range1ChargeColumn, rowIndex, false);
        }
        Number baseFareValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare();
        if (baseFareValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.baseFareColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseFareColumn, rowIndex, false);
        }
        Number range2ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge();
        if (range2ChargeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range2ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.range2ChargeColumn, rowIndex, false);
        }
        Double perMinChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge();
        if (perMinChargeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.perMinChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.perMinChargeColumn, rowIndex, false);
        }
        Number baseKmValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm();
        if (baseKmValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.baseKmColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseKmColumn, rowIndex, false);
        }
        Number range1LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower();
        if (range1LowerValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range1LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.range1LowerColumn, rowIndex, false);
        }
        Number range2UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper();
        if (range2UpperValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range2UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.range2UpperColumn, rowIndex, false);
        }
        String categoryNameValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryName();
        if (categoryNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, categoryNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, false);
        }
        Number range1UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper();
        if (range1UpperValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range1UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.range1UpperColumn, rowIndex, false);
        }
        Number range2LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower();
        if (range2LowerValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.range2LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.range2LowerColumn, rowIndex, false);
        }
        Number numberOfSeatsValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats();
        if (numberOfSeatsValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfSeatsColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberOfSeatsColumn, rowIndex, false);
        }
        String cityIdValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$cityId();
        if (cityIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIdColumn, rowIndex, cityIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIdColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object logic. It skips objects already in the
     * cache and records managed objects from this file under their existing row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PriceCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        PriceCategoryRealmColumnInfo columnInfo = (PriceCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PriceCategoryRealm.class);
        long pkColumnIndex = columnInfo.categoryIdColumn;
        PriceCategoryRealm object = null;
        while (objects.hasNext()) {
            object = (PriceCategoryRealm) objects.next();
            // The cache check comes first, so an instance seen earlier in this call, or cached by
            // the caller beforehand, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((PriceCategoryRealmRealmProxyInterface) object).realmGet$categoryId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
                }
                // Two different instances that share a key both land on the same row, and the
                // later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryId());
                }
                cache.put(object, rowIndex);
                Number range1ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge();
                if (range1ChargeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range1ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Charge(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.range1ChargeColumn, rowIndex, false);
                }
                Number baseFareValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare();
                if (baseFareValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.baseFareColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseFare(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseFareColumn, rowIndex, false);
                }
                Number range2ChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge();
                if (range2ChargeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range2ChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Charge(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.range2ChargeColumn, rowIndex, false);
                }
                Double perMinChargeValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge();
                if (perMinChargeValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.perMinChargeColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$perMinCharge(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.perMinChargeColumn, rowIndex, false);
                }
                Number baseKmValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm();
                if (baseKmValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.baseKmColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$baseKm(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseKmColumn, rowIndex, false);
                }
                Number range1LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower();
                if (range1LowerValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range1LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Lower(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.range1LowerColumn, rowIndex, false);
                }
                Number range2UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper();
                if (range2UpperValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range2UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Upper(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.range2UpperColumn, rowIndex, false);
                }
                String categoryNameValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$categoryName();
                if (categoryNameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, categoryNameValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColumn, rowIndex, false);
                }
                Number range1UpperValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper();
                if (range1UpperValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range1UpperColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range1Upper(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.range1UpperColumn, rowIndex, false);
                }
                Number range2LowerValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower();
                if (range2LowerValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.range2LowerColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$range2Lower(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.range2LowerColumn, rowIndex, false);
                }
                Number numberOfSeatsValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats();
                if (numberOfSeatsValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.numberOfSeatsColumn, rowIndex, ((PriceCategoryRealmRealmProxyInterface)object).realmGet$numberOfSeats(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberOfSeatsColumn, rowIndex, false);
                }
                String cityIdValue = ((PriceCategoryRealmRealmProxyInterface)object).realmGet$cityId();
                if (cityIdValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIdColumn, rowIndex, cityIdValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIdColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged PriceCategoryRealm holding a snapshot of realmObject's field values,
     * reusing copies across a call tree through cache. Returns null for a null source or when
     * currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1. No field here links to
     * another object, so depth matters only for this entry check.
     */
    public static PriceCategoryRealm createDetachedCopy(PriceCategoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PriceCategoryRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PriceCategoryRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth is returned as is. Example: first
                // copied at depth 1 and met again at depth 2, the depth-1 copy is reused.
                return (PriceCategoryRealm)cachedObject.object;
            }
            // Met at a shallower depth than before, the same instance is refilled and its recorded
            // depth lowered. Example: first seen at depth 3 and now met at depth 1, minDepth
            // becomes 1.
            unmanagedObject = (PriceCategoryRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Setters on unmanagedCopy go to the plain model, so the key can be copied here too,
        // unlike in copy and update.
        PriceCategoryRealmRealmProxyInterface unmanagedCopy = (PriceCategoryRealmRealmProxyInterface) unmanagedObject;
        PriceCategoryRealmRealmProxyInterface realmSource = (PriceCategoryRealmRealmProxyInterface) realmObject;

        // When the source is a proxy, each getter performs the Realm validity check and reads the
        // row once. The copy is a snapshot and does not follow later changes to that row.
        unmanagedCopy.realmSet$range1Charge(realmSource.realmGet$range1Charge());
        unmanagedCopy.realmSet$baseFare(realmSource.realmGet$baseFare());
        unmanagedCopy.realmSet$range2Charge(realmSource.realmGet$range2Charge());
        unmanagedCopy.realmSet$perMinCharge(realmSource.realmGet$perMinCharge());
        unmanagedCopy.realmSet$baseKm(realmSource.realmGet$baseKm());
        unmanagedCopy.realmSet$range1Lower(realmSource.realmGet$range1Lower());
        unmanagedCopy.realmSet$range2Upper(realmSource.realmGet$range2Upper());
        unmanagedCopy.realmSet$categoryName(realmSource.realmGet$categoryName());
        unmanagedCopy.realmSet$range1Upper(realmSource.realmGet$range1Upper());
        unmanagedCopy.realmSet$range2Lower(realmSource.realmGet$range2Lower());
        unmanagedCopy.realmSet$numberOfSeats(realmSource.realmGet$numberOfSeats());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$cityId(realmSource.realmGet$cityId());

        return unmanagedObject;
    }

    /**
     * Copies every non-key field from newObject onto the managed realmObject through the proxy
     * setters and returns realmObject. Null source values clear the target columns. categoryId is
     * left alone, since both objects already share it and the proxy setter would throw.
     */
    static PriceCategoryRealm update(Realm realm, PriceCategoryRealm realmObject, PriceCategoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache) {
        PriceCategoryRealmRealmProxyInterface realmObjectTarget = (PriceCategoryRealmRealmProxyInterface) realmObject;
        PriceCategoryRealmRealmProxyInterface realmObjectSource = (PriceCategoryRealmRealmProxyInterface) newObject;

        realmObjectTarget.realmSet$range1Charge(realmObjectSource.realmGet$range1Charge());
        realmObjectTarget.realmSet$baseFare(realmObjectSource.realmGet$baseFare());
        realmObjectTarget.realmSet$range2Charge(realmObjectSource.realmGet$range2Charge());
        realmObjectTarget.realmSet$perMinCharge(realmObjectSource.realmGet$perMinCharge());
        realmObjectTarget.realmSet$baseKm(realmObjectSource.realmGet$baseKm());
        realmObjectTarget.realmSet$range1Lower(realmObjectSource.realmGet$range1Lower());
        realmObjectTarget.realmSet$range2Upper(realmObjectSource.realmGet$range2Upper());
        realmObjectTarget.realmSet$categoryName(realmObjectSource.realmGet$categoryName());
        realmObjectTarget.realmSet$range1Upper(realmObjectSource.realmGet$range1Upper());
        realmObjectTarget.realmSet$range2Lower(realmObjectSource.realmGet$range2Lower());
        realmObjectTarget.realmSet$numberOfSeats(realmObjectSource.realmGet$numberOfSeats());
        realmObjectTarget.realmSet$cityId(realmObjectSource.realmGet$cityId());
        return realmObject;
    }

    /**
     * Lists every field in declaration order, for example PriceCategoryRealm =
     * proxy[{range1Charge:5},{baseFare:null},...,{cityId:null}]. An invalid object yields just
     * Invalid object; that check comes first, so the getters are never called on it.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PriceCategoryRealm = proxy[");
        stringBuilder.append("{range1Charge:");
        // Null values print as the text null, and non-null values use their own string form
        // through StringBuilder.append. Each getter is called twice, once for the test and once
        // for the value.
        stringBuilder.append(realmGet$range1Charge() != null ? realmGet$range1Charge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseFare:");
        stringBuilder.append(realmGet$baseFare() != null ? realmGet$baseFare() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range2Charge:");
        stringBuilder.append(realmGet$range2Charge() != null ? realmGet$range2Charge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{perMinCharge:");
        stringBuilder.append(realmGet$perMinCharge() != null ? realmGet$perMinCharge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseKm:");
        stringBuilder.append(realmGet$baseKm() != null ? realmGet$baseKm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range1Lower:");
        stringBuilder.append(realmGet$range1Lower() != null ? realmGet$range1Lower() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range2Upper:");
        stringBuilder.append(realmGet$range2Upper() != null ? realmGet$range2Upper() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryName:");
        stringBuilder.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range1Upper:");
        stringBuilder.append(realmGet$range1Upper() != null ? realmGet$range1Upper() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{range2Lower:");
        stringBuilder.append(realmGet$range2Lower() != null ? realmGet$range2Lower() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfSeats:");
        stringBuilder.append(realmGet$numberOfSeats() != null ? realmGet$numberOfSeats() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId() != null ? realmGet$cityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state assigned in realm$injectObjectContext. The copy and insert helpers read it
     * to learn which Realm and row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes location, not content: Realm file path, table name and row index, combined with the
     * 17 and 31 scheme. The row index is folded into an int by xoring its upper and lower halves,
     * so index 5 contributes 5. Two proxies for the same row hash equally, whatever their field
     * values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another instance of exactly this class bound to the same Realm path, table
     * name and row index; field values are not compared. This agrees with hashCode, which uses the
     * same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a plain PriceCategoryRealm holding
        // identical values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.PriceCategoryRealmRealmProxy aPriceCategoryRealm = (io.realm.PriceCategoryRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPriceCategoryRealm.proxyState.getRealm$realm().getPath();
        // Null-safe: two null paths count as equal, while a null and a non-null path do not. The
        // table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPriceCategoryRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPriceCategoryRealm.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
