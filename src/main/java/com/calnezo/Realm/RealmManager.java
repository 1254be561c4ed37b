/*
 * Static helpers that read and write the app's default Realm database: ride history, cabs, price
 * categories and notifications. Each method opens its own instance with Realm.getDefaultInstance
 * inside try-with-resources, so the instance is closed when the method returns. Writes run in
 * executeTransaction, which commits when execute returns and cancels if it throws. List readers
 * return copyFromRealm copies, which stay usable after the instance closes. addCab computes a
 * cab's durationValue before saving it, and that value orders getCabByCategory and getAllCabs.
 */
package com.calnezo.Realm;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calnezo.CommonMethods;
import com.calnezo.Requests.RideHistory.RideHistoryResponceData;
import com.calnezo.models.CabPricing;

import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class RealmManager {


    //addRideHistory
    public static void addRideHistory(final List<RideHistoryResponceData> rideHistoryResponceData) {
        // insertOrUpdate matches on the primary key oid, so a ride whose oid is already stored is
        // overwritten, not duplicated; an empty list commits a transaction with no writes.
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    for (RideHistoryResponceData rideHistoryRealm : rideHistoryResponceData) {
                        realm.insertOrUpdate(new RideHistoryRealm(rideHistoryRealm));
                    }
                }
            });
        }
    }

    //addCab
    public static void addCab(final CabsRealm cab, final Context context) {
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    // durationValue is set inside the transaction, just before the write, from the
                    // cab's dLatt/dLong and the context; the cab readers below sort on it.
                    cab.setDurationValue(CommonMethods.getArrivalTime(cab.getdLatt(), cab.getdLong(), context));
                    realm.insertOrUpdate(cab);
                }
            });
        }
    }

    //addCategory
    public static void addCategory(final CabPricing cabPricing, final String categoryId) {
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    // getCabCategory reads these rows back by their integer categoryId field.
                    realm.insertOrUpdate(new PriceCategoryRealm(cabPricing));
                }
            });
        }
    }

    //addNotification
    public static void addNotification(final NotificationsRealm notification) {
        try (Realm realm = Realm.getDefaultInstance()) {

            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(notification);
                }
            });
        }
    }

    //getRideHistoryByCategory
    public static List<RideHistoryRealm> getRideHistoryByCategory(String category) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyFromRealm detaches the results; managed results would become invalid once the
            // try block closes the instance. No match gives an empty list.
            return realm.copyFromRealm(realm.where(RideHistoryRealm.class).equalTo("booking_status", category).findAll());
        }
    }

    //getCabByCategory
    public static List<CabsRealm> getCabByCategory(String category) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Filters on cabType, then orders by durationValue from smallest to largest, the value
            // addCab stored.
            return realm.copyFromRealm(realm.where(CabsRealm.class).equalTo("cabType", category).findAll().sort("durationValue", Sort.ASCENDING));
        }
    }

    //getAllCabs
    public static List<CabsRealm> getAllCabs() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.copyFromRealm(realm.where(CabsRealm.class).findAll().sort("durationValue", Sort.ASCENDING));
        }
    }

    //getCabCategory
    public static CabPricing getCabCategory(String categoryId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric id: "3"
            // matches categoryId 3, while "x" throws. With no match, findFirst gives null and null
            // is returned; otherwise the same query runs a second time to build the CabPricing.
            return realm.where(PriceCategoryRealm.class).equalTo("categoryId", Integer.parseInt(categoryId)).findFirst() != null ? new CabPricing(realm.where(PriceCategoryRealm.class).equalTo("categoryId", Integer.parseInt(categoryId)).findFirst()) : null;
        }
    }

    //deleteCabs
    public static void deleteCabs() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    // Removes every CabsRealm row and leaves the other tables as they are.
                    realm.delete(CabsRealm.class);
                }
            });
        }
    }

    //deleteOldNotifications
    public static void deleteOldNotifications() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(@NonNull Realm realm) {

                    // The cutoff is now minus 864000000 ms, which is ten days, so this holds only
                    // if time is in epoch milliseconds; a notification from eleven days ago is
                    // deleted, one from nine days ago is kept.
                    realm.where(NotificationsRealm.class).lessThan("time", (System.currentTimeMillis() - 864000000)).findAll().deleteAllFromRealm();

                }
            });
        }
    }

    //getNotifications
    public static List<NotificationsRealm> getNotifications() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Newest first by time.
            return realm.copyFromRealm(realm.where(NotificationsRealm.class).findAll().sort("time", Sort.DESCENDING));
        }
    }

    //logout
    public static void logout() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {


                @Override
                public void execute(Realm realm) {
                    // deleteAll empties every model class in the default Realm: ride history,
                    // cabs, price categories and notifications alike.
                    realm.deleteAll();
                }
            });
        }
    }
}
