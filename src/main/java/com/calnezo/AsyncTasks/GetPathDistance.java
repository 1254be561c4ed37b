/*
 * Fetches the driving distance and travel time between two points from the Google Distance Matrix
 * service on a background thread. It adds ten percent to both values and saves them in
 * SessionManager. On success it posts a RefreshCabs message on the default EventBus. On any
 * failure nothing is saved or posted. The task's result is always an empty string, so callers
 * learn that it finished only through that event.
 */
package com.calnezo.AsyncTasks;

import com.calnezo.Constants;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;

import com.google.android.gms.maps.model.LatLng;
import com.calnezo.EventBusModels.MessageEventBus;
import com.calnezo.SessionManager.SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GetPathDistance extends AsyncTask<String, Void, String> {

    private LatLng startPoint;
    private LatLng endPoint;
    /**
     * Holds this task so the timer started in onPreExecute can read its status.
     */
    private GetPathDistance asyncObject;
    private Context ctx;


    public GetPathDistance(LatLng startPoint, Context context, LatLng endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.ctx = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected String doInBackground(final String... url) {

        String resp = "";
        SessionManager sessionManager = new SessionManager(ctx);
        try {
            // endPoint is sent as the origin and startPoint as the destination.
            resp = downloadUrl(getUrl(endPoint,startPoint));
        } catch (Exception e) {

        }

        try{

            try {

                JSONObject responseJSON = new JSONObject(resp);

                // Only the first row and its first element are read; the value fields are taken as
                // metres and seconds.
                String distance = responseJSON.optJSONArray("rows").getJSONObject(0).optJSONArray("elements").getJSONObject(0).optJSONObject("distance").optString("value");
                String Duration = responseJSON.optJSONArray("rows").getJSONObject(0).optJSONArray("elements").getJSONObject(0).getJSONObject("duration").optString("value");

                // Ten percent is added and any fraction is dropped: 12345 m gives 1234, so 13579
                // is stored; 600 s gives 60, so 660 is stored.
                int distanceAdd =(int) (Integer.parseInt(distance)*.1);
                int DurationAdd = (int) (Integer.parseInt(Duration)*.1);



                sessionManager.setDestinationDistanceMeters(Integer.parseInt(distance) + distanceAdd);
                sessionManager.setDestinationDurationSeconds(Integer.parseInt(Duration) + DurationAdd);

                // This is posted from the background thread, and only after both values have been
                // saved.
                EventBus.getDefault().post(new MessageEventBus("RefreshCabs"));



            } catch (Exception e) {
                e.printStackTrace();
            }

        }catch (Throwable e) {
        }

        return "";

    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private String downloadUrl(String urlString) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
        urlConnection.connect();
        // Lines are joined without separators; the stream closes when this block exits and the
        // connection is dropped in finally.
        try (InputStream iStream = urlConnection.getInputStream()) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(iStream));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            while (((line = bufferedReader.readLine()) != null)) {
                stringBuilder.append(line);
            }

            String data = stringBuilder.toString();
            bufferedReader.close();
            return data;
        } finally {

            urlConnection.disconnect();
        }

    }

    private String getUrl(LatLng from,LatLng to) {

        String str_origin = from.latitude + "," + from.longitude;

        String str_dest = to.latitude + "," + to.longitude;

        // Asks for driving mode and English text; the response's distance and duration objects are
        // read above.
        String parameters = "origins=" + str_origin + "&destinations=" + str_dest + "&mode=driving&language=en-EN&sensor=true";

        String url = Constants.maps + "maps/api/distancematrix/json?"+parameters;

        return url;
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        asyncObject = this;
        new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (asyncObject.getStatus() == AsyncTask.Status.RUNNING) {

                }
            }
        }.start();
    }
}
