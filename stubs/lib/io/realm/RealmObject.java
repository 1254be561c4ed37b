// Stand-in for Realm (native code, Android only): base class of the stored model classes.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /** A proxy is valid while its Realm is open and its row exists; a plain object always is. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            Row row = state.getRow$realm();
            return state.getRealm$realm() != null && !state.getRealm$realm().closed
                    && row != null && row.getIndex() < row.getTable().rows().size();
        }
        return true;
    }
}
