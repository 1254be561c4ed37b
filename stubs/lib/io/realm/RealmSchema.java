// Stand-in for Realm (native code, Android only): gives the generated proxies their column indices.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;

public class RealmSchema {

    /** The column info of the class's generated proxy, over the store's table for that class. */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        try {
            OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.<OsObjectSchemaInfo>singletonList(Realm.schemaOf(clazz)));
            return (ColumnInfo) Realm.proxyClass(clazz).getMethod("createColumnInfo", OsSchemaInfo.class).invoke(null, schemaInfo);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("No proxy for " + clazz.getSimpleName(), e);
        }
    }
}
