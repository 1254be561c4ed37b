/*
 * Handles incoming push messages by reading their data payload and, depending on the
 * "notification_type" value, posts a system notification, stores a notification record, broadcasts
 * an event on the default EventBus, or does several of these. The driver_array JSON is parsed once
 * into fields, so the accepted-ride branch and the event posts can reuse its ride id and driver
 * id. Three builders cover the kinds shown: a plain big-text notification, a custom expanded
 * layout for an accepted ride, and a big-picture notification whose image is downloaded on a
 * background AsyncTask before it is posted.
 */
package com.calnezo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calnezo.EventBusModels.Notifications;
import com.calnezo.Realm.NotificationsRealm;
import com.calnezo.Realm.RealmManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * notType starts as "0", which matches no case, but it is overwritten by the payload value on
     * every message. rideId and driverId keep their last values until a later message carries
     * driver_array.
     */
    private String notType = "0",rideId,driverId;
    /**
     * Holds the parsed driver_array of the most recent message that had one, and is read again by
     * the case "3" branch.
     */
    JSONObject driverArray;



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        try {
            notType = remoteMessage.getData().get("notification_type");
            if (remoteMessage.getData().get("driver_array")!=null) {
                // If driver_array is malformed, JSONException is thrown here and the
                // rideId/driverId assignments are skipped. The switch below still runs with
                // notType already set.
                driverArray = new JSONObject(remoteMessage.getData().get("driver_array"));
                rideId = driverArray.optString("rideid");
                driverId = driverArray.optString("driver_id");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Types "5", "6", "15" and "31" only post an event carrying the type, driver id and ride
        // id. Any other type, or none, is ignored.
        if (notType == null) {
            return;
        }
        switch (notType) {
            case "35":
                sendNotification(remoteMessage.getData().get("message"), remoteMessage.getData().get("title"));
                // The message is saved through RealmManager as well as shown. The third
                // constructor argument is empty here, whereas case "36" passes the image URL in
                // that position.
                RealmManager.addNotification(new NotificationsRealm(remoteMessage.getData().get("message"), "RideCo",""));
                break;
            //ride accepted notification
            case "3":
                // optString returns an empty string for any missing key, so absent driver fields
                // show as blanks in the layout rather than throwing.
                sendRideAcceptNotification(driverArray.optString("crn_no"), driverArray.optString("first_name"),driverArray.optString("v_licence_no"), driverArray.optString("model"));
                EventBus.getDefault().post(new Notifications(notType, driverId, rideId));

                break;
            case Constants.BIG_PICTURE_NOTIFICATION:
                try {
                    // driver_array is parsed afresh here rather than reusing driverArray. For this
                    // type it carries the picture-message keys "messg", "ttl", "url",
                    // "contenttext" and "subtext".
                    JSONObject jsonObject = new JSONObject(remoteMessage.getData().get("driver_array"));
                    showBigPictureNotification(jsonObject.optString("messg"), jsonObject.optString("ttl"), jsonObject.optString("url"), jsonObject.optString("contenttext"), jsonObject.optString("subtext"));
                    RealmManager.addNotification(new NotificationsRealm(jsonObject.optString("messg"), jsonObject.optString("contenttext"), jsonObject.optString("url")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case "5":
                EventBus.getDefault().post(new Notifications(notType, driverId, rideId));
                break;
            case "6":
                EventBus.getDefault().post(new Notifications(notType, driverId, rideId));

                break;
            case "15":
                EventBus.getDefault().post(new Notifications(notType, driverId, rideId));
                break;
            case "31":
                EventBus.getDefault().post(new Notifications(notType, driverId, rideId));
                break;

        }

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String messageBody, String title) {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing NotificationsClass forward and closes
        // activities above it, instead of stacking a new copy.
        Intent intent = new Intent(this, NotificationsClass.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. Request code 0 is shared by
        // every plain notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // BigTextStyle lets the full message show when the notification is expanded, whereas
        // setContentText alone is cut to one line.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setColor(Color.parseColor("#000000"))
                .setAutoCancel(true)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        assert notificationManager != null;
        // The fixed id 0 means each new plain notification replaces the previous one instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }


    /**
     * The collapsed view always shows the fixed confirmation title and text. The driver details
     * appear only in the expanded custom layout.
     */
    private void sendRideAcceptNotification(String bin, String driverName, String CarNumbers, String model) {
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.activity_custom_notification);
        remoteViews.setTextViewText(R.id.bin, "Bin: " + bin);
        remoteViews.setTextViewText(R.id.dName, driverName);
        remoteViews.setTextViewText(R.id.model, model);
        remoteViews.setTextViewText(R.id.carNumNoti, CarNumbers);

        Notification noti = new Notification.Builder(this).setContentTitle("Booking Confirmed").setContentText("Your ride is on the way").setSmallIcon(R.drawable.notification_icon).setColor(Color.parseColor("#000000")).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)).build();
        // bigContentView swaps the expanded view for the RemoteViews layout filled in above.
        noti.bigContentView = remoteViews;
        NotificationManager notificationmanager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 keeps this separate from the plain notification (id 0), and a later acceptance
        // replaces an earlier one.
        notificationmanager.notify(1, noti);


    }

    private void showBigPictureNotification(String message, String title, String imageUrl, String contextText, String subtext) {
        // Argument order matters: downloadBitmap reads index 0 as the summary, 1 as the title, 2
        // as the image URL, 3 as the content text and 4 as the sub text.
        new sendNotification(this).execute(new String[]{message, title, imageUrl, contextText, subtext});
    }

    /**
     * doInBackground runs downloadBitmap off the main thread, and onPostExecute passes the bitmap
     * to showNotification on the main thread. The text fields are captured during the download so
     * they are available there.
     */
    private class sendNotification extends AsyncTask {

        String summary;
        String title;
        String contentText;
        Context context;
        String subText;

        sendNotification(Context context) {
            super();
            this.context = context;
        }


        protected Bitmap downloadBitmap(String... params) {
            Bitmap bitmap;
            URL url = null;

            this.summary = params[0];
            this.title = params[1];
            this.contentText = params[3];
            this.subText = params[4];

            try {
                // Any IOException, including a malformed URL, is caught below and yields a null
                // bitmap. The notification is then still posted, only without a picture.
                url = new URL(params[2]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
                bitmap = null;
            }
            return bitmap;

        }


        protected void showNotification(Bitmap result) {
            super.onPostExecute(result);
            NotificationCompat.Builder builder;
            // Because this id is fixed, each new picture notification replaces the previous one of
            // this kind.
            int id = 11221;
            try {
                builder = new NotificationCompat.Builder(context);

                builder.setSmallIcon(R.drawable.notification_icon);
                builder.setContentTitle(title);
                builder.setContentText(contentText);
                builder.setColor(Color.parseColor("#000000"));
                builder.setSubText(subText);

                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(result);
                style.setSummaryText(summary);
                style.setBigContentTitle(title);
                style.bigLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

                builder.setStyle(style);

                Intent notificationIntent = new Intent(context, NotificationsClass.class);

                // Adds the parent activities declared for MainActivity, then NotificationsClass on
                // top, so the tap opens NotificationsClass with that chain beneath it.
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                stackBuilder.addParentStack(MainActivity.class);
                stackBuilder.addNextIntent(notificationIntent);

                // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent and refreshes
                // its extras on every post.
                PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
                        /* requestCode */    0,
                        /* flags */          PendingIntent.FLAG_UPDATE_CURRENT
                );

                builder.setContentIntent(resultPendingIntent);

                builder.setAutoCancel(true);
                NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                assert manager != null;
                manager.notify(id, builder.build());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The array arrives as the String[] created in showBigPictureNotification, which is
            // why this cast holds. A plain Object[] here would throw ClassCastException.
            return downloadBitmap((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showNotification((Bitmap) result);
        }
    }
}
