/*
 * Requests a route between two points from the Google Directions service on a background thread
 * and decodes its overview polyline into a list of LatLng points. It also saves the first leg's
 * distance and duration in SessionManager. The points reach the GetPathDelegate either in
 * onPostExecute or from a timer started in onPreExecute. If the task is still running after seven
 * seconds, that timer delivers the points and cancels the task. Because a cancelled AsyncTask
 * calls onCancelled instead of onPostExecute, the delegate hears only once either way, and on any
 * failure it receives an empty list.
 */
package com.calnezo.AsyncTasks;

import com.calnezo.Constants;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.calnezo.Delegates.GetPathDelegate;
import com.calnezo.SessionManager.SessionManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetpathAsync extends AsyncTask<String, Void, String> {

    private LatLng startPoint;
    private LatLng endPoint;
    private GetPathDelegate delegate = null;
    private GetpathAsync asyncObject;
    /**
     * Starts as an empty list and is replaced only when the polyline decodes, so a failed request
     * hands the delegate an empty list.
     */
    private List<LatLng> points = new ArrayList<>();
    private Context ctx;


    /**
     * The constructor takes the end point before the start point, but getUrl still sends
     * startPoint as the origin.
     */
    public GetpathAsync(LatLng endPoint, Context context, LatLng startPoint,GetPathDelegate delegate) {
        this.delegate = delegate;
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
            // A failed download leaves resp empty, so the parse below throws and points stays
            // empty.
            resp = downloadUrl(getUrl(startPoint,endPoint));
        } catch (Exception e) {

        }

        try{

            try {

                JSONObject responseJSON = new JSONObject(resp);

                JSONArray routeArray = responseJSON.getJSONArray("routes");
                // Only the first route is used, and of it only the first leg.
                JSONObject routes = routeArray.getJSONObject(0);

                JSONObject overviewPolyLines = routes.optJSONObject("overview_polyline");
                String encodedString = overviewPolyLines.optString("points");

                String distance = ((JSONObject) routes.getJSONArray("legs").get(0)).getJSONObject("distance").optString("value");
                String Duration = ((JSONObject) routes.getJSONArray("legs").get(0)).getJSONObject("duration").optString("value");

                // Distance and duration are stored as received, in metres and seconds, with no
                // padding added.
                sessionManager.setDestinationDistanceMeters(Integer.parseInt(distance));
                sessionManager.setDestinationDurationSeconds(Integer.parseInt(Duration));


                // Decoding happens last, so a missing distance or duration field leaves points
                // empty even when a polyline is present.
                points = PolyUtil.decode(encodedString);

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


    private String getUrl(LatLng startPoint, LatLng endPoint) {

        // Origin of route
        String str_origin = "origin=" + startPoint.latitude + "," + startPoint.longitude;

        // Destination of route
        String str_dest = "destination=" + endPoint.latitude + "," + endPoint.longitude;

        // Sensor enabled
        String sensor =  "sensor=" + false;

        // Building the parameters to the web service
        String parameters = str_origin + "&" + str_dest + "&" + sensor;

        // Building the url to the web service
        String url = Constants.maps + "maps/api/directions/json?" + parameters;

        return url;
    }


    @Override
    protected void onPostExecute(String result) {
        // This runs on the UI thread only if the timer has not cancelled the task first.
        delegate.processFinish(points);
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        asyncObject = this;
        // Seven-second timeout; the ticks each second do nothing.
        new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (asyncObject.getStatus() == AsyncTask.Status.RUNNING) {
                    // Hands over the points as they are now, which is still the empty starting
                    // list unless decoding has already finished. The task is then cancelled
                    // without interrupting it, so the background work may still write
                    // SessionManager, but onPostExecute will not run.
                    delegate.processFinish(points);
                    asyncObject.cancel(false);
                }
            }
        }.start();
    }
}
