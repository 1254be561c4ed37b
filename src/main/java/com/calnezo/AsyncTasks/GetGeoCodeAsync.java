/*
 * Turns one coordinate into a readable address on a background thread and reports it to a
 * GeoCodeDelegate. doInBackground fetches the Google Geocoding JSON for the point and keeps the
 * first result's formatted_address in shortName. On any failure it uses the coordinates as text
 * instead. onPostExecute then hands shortName to the delegate on the UI thread. The URL arguments
 * passed to execute are not used.
 */
package com.calnezo.AsyncTasks;

import com.calnezo.Constants;
import android.os.AsyncTask;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.google.android.gms.maps.model.LatLng;
import com.calnezo.Delegates.GeoCodeDelegate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetGeoCodeAsync extends AsyncTask<String, Void, String> {

    private LatLng startPoint;
    private GeoCodeDelegate delegate = null;
    /**
     * Result shared between the background step and onPostExecute; it starts as an empty string.
     */
    private String shortName = "";

    public GetGeoCodeAsync(LatLng startPoint, GeoCodeDelegate delegate) {
        this.delegate = delegate;
        this.startPoint = startPoint;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected String doInBackground(String... url) {

        String resp = "";

        // A network or HTTP failure leaves resp empty, so the JSON parse below throws and the
        // coordinate text is used instead.
        try {
            resp = downloadUrl(getUrl(startPoint));
        } catch (Exception e) {

        }

        try{

            try {

                JSONObject responseJSON = new JSONObject(resp);

                if (responseJSON.optJSONArray("results").getJSONObject(0).optString("formatted_address") != null) {
                    shortName = responseJSON.optJSONArray("results").getJSONObject(0).optString("formatted_address");
                }else {
                    shortName = startPoint.latitude + ", " +startPoint.longitude;
                }

            } catch (Exception e) {
                // The fallback text is latitude and longitude joined by a comma and a space, for
                // example 12.5, 77.25.
                shortName = startPoint.latitude + ", " +startPoint.longitude;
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
        // Lines are joined without separators, which does not affect JSON; the stream closes when
        // this block exits and the connection is dropped in finally.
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

    private String getUrl(LatLng startPoint) {
        String str_origin = startPoint.latitude + "," + startPoint.longitude;

        String parameters = "latlng=" + str_origin;

        String url = Constants.maps + "maps/api/geocode/json?" + parameters + "&key=YOUR_GOOGLE_MAPS_API_KEY";

        return url;
    }


    @Override
    protected void onPostExecute(String result) {
        // The first argument is always an empty string; the address goes in the second.
        delegate.processFinish("",shortName);
        super.onPostExecute(result);
    }
}
