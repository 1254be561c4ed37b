/*
 * Single shared gateway to the Firebase Realtime Database that turns database nodes into typed
 * objects with a Gson round trip and announces them on the default EventBus. getGeoFireUsers runs
 * a GeoFire radius query, and every driver key that enters or moves triggers getCabDetail.
 * getCabDetail caches active cabs through RealmManager and posts them. getCabPosition follows one
 * driver live, while getConfig and getPrizing read config and pricing once. The geoQuery and
 * cabReference fields hold the current live subscriptions so that a new call can detach the
 * previous one.
 */
package com.calnezo.FireBase;

import android.content.Context;
import android.util.Log;

import com.firebase.geofire.GeoFire;
import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.GeoQuery;
import com.firebase.geofire.GeoQueryEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.calnezo.EventBusModels.Config;
import com.calnezo.EventBusModels.MessageEventBus;
import com.calnezo.EventBusModels.RemoveMarker;
import com.calnezo.Realm.CabsRealm;
import com.calnezo.Realm.RealmManager;
import com.calnezo.SessionManager.SessionManager;
import com.calnezo.models.CabPojo;
import com.calnezo.models.CabPricing;

import org.greenrobot.eventbus.EventBus;

public class FirebaseManager {

    /**
     * Lazily created by getInstance and then shared by every caller.
     */
    private static volatile FirebaseManager instance;
    private DatabaseReference rootReference;
    private GeoQuery geoQuery;
    /**
     * cabReference and cabListener hold the single live driver subscription, which getCabPosition
     * replaces on each call.
     */
    private DatabaseReference cabReference;
    private ValueEventListener cabListener;

    private FirebaseManager() {
        rootReference = FirebaseDatabase.getInstance().getReference();
    }

    /**
     * Reads Drivers/<cabId> once. The cab is cached and announced only when its status is "1".
     */
    private void getCabDetail(String cabId, final Context context) {
        rootReference.child("Drivers").child(cabId).orderByKey().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // The snapshot value is a generic map, so it is written to JSON and parsed
                    // back into CabPojo to obtain typed fields.
                    CabPojo pojo = new Gson().fromJson(new Gson().toJson(dataSnapshot.getValue()), CabPojo.class);
                    // A missing node makes Gson return null, and a missing status is also null.
                    // Either one throws here, the catch below handles it, and nothing is posted.
                    if (pojo.getStatus().equals("1")) {
                        CabsRealm realm = new CabsRealm(pojo);
                        RealmManager.addCab(realm, context);
                        // The cab object is posted first and the "RefreshCabs" command second, so
                        // receivers get the new data before the refresh signal.
                        EventBus.getDefault().post(realm);
                        EventBus.getDefault().post(new MessageEventBus("RefreshCabs"));
                    }
                } catch (Exception e) {
                    Log.d("aaaa", "firebase error 8");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        });

    }

    public static FirebaseManager getInstance() {
        // Created on the first call, and the same object is returned afterwards.
        if (instance == null) {
            synchronized (FirebaseManager.class) {
                instance = new FirebaseManager();
            }
        }
        return instance;
    }

    public void getCabPosition(String driverId) {
        // Detaches the previous driver's listener so that only one driver is followed at a time.
        if (cabReference != null)
            cabReference.removeEventListener(cabListener);
        cabReference = rootReference.child("Drivers").child(driverId);
        // Unlike getCabDetail, this path applies no status filter and writes nothing to Realm. It
        // posts every update of the driver node as it arrives.
        cabListener = cabReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    CabPojo pojo = new Gson().fromJson(new Gson().toJson(dataSnapshot.getValue()), CabPojo.class);
                    CabsRealm realm = new CabsRealm(pojo);
                    EventBus.getDefault().post(realm);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        });
    }

    /**
     * One-time read of the configuration. If parsing fails, the exception is swallowed and no
     * Config event is posted.
     */
    public void getConfig() {
        rootReference.child("basic_configuration").orderByKey().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    Config config = new Gson().fromJson(new Gson().toJson(dataSnapshot.getValue()), Config.class);
                    EventBus.getDefault().post(config);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        });
    }

    public void getGeoFireUsers(double lat, double lng, final Context context) {

        // Keys under "geo_fire" are used as driver ids, which getCabDetail looks up under Drivers.
        GeoFire geoFire = new GeoFire(FirebaseDatabase.getInstance().getReference().child("geo_fire"));
        // Drops the listeners of the previous query before a new centre replaces it.
        if (geoQuery != null)
            geoQuery.removeAllListeners();
        // The radius comes from the session. GeoFire measures it in kilometres.
        geoQuery = geoFire.queryAtLocation(new GeoLocation(lat, lng), new SessionManager(context).getGeoRadius());
        // Posted before the listener is attached, so receivers clear old markers before the new
        // query's cabs arrive.
        EventBus.getDefault().post(new MessageEventBus("clearCabMarkers"));
        geoQuery.addGeoQueryEventListener(new GeoQueryEventListener() {

            @Override
            public void onKeyEntered(String key, GeoLocation location) {
                // Each entering driver is fetched in full, and only drivers with status "1" are
                // cached and shown.
                getCabDetail(key, context);
            }

            @Override
            public void onKeyExited(String key) {
                // Only a marker removal is posted, and the Realm cache is left unchanged here.
                EventBus.getDefault().post(new RemoveMarker(key));
            }

            @Override
            public void onKeyMoved(String key, GeoLocation location) {
                // A moved driver is fetched again in full, so the cache and the marker get its
                // latest data.
                getCabDetail(key, context);
            }

            @Override
            public void onGeoQueryReady() {
                // GeoFire calls this after the initial matching keys have been reported, which is
                // why the loading indicator is hidden at this point.
                EventBus.getDefault().post(new MessageEventBus("hide_pd"));
            }

            @Override
            public void onGeoQueryError(DatabaseError error) {

            }
        });

    }

    /**
     * One-time read of every pricing category under Pricing/<city>, with each child stored
     * separately.
     */
    public void getPrizing(String currentCityId) {
        rootReference.child("Pricing").child(currentCityId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot d : dataSnapshot.getChildren()) {
                    CabPricing pricing = new Gson().fromJson(new Gson().toJson(d.getValue()), CabPricing.class);
                    // The parent key is used here, so every category takes the city id. For
                    // example, children mini and sedan under Pricing/12 are both stored with city
                    // id "12".
                    pricing.setCityId(dataSnapshot.getKey());
                    RealmManager.addCategory(pricing, dataSnapshot.getKey());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {


            }
        });
    }

    /**
     * Stops the geo query's callbacks but keeps the query object, so a later getGeoFireUsers call
     * can remove its listeners again. The driver listener from getCabPosition stays attached.
     */
    public void removeGeoFireListener() {
        if (geoQuery != null)
            geoQuery.removeAllListeners();
    }

}
