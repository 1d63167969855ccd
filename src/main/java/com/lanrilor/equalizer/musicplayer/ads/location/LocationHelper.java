/*
 * Looks up the device's country and time zone from a web service on a background thread and caches
 * the answer in AdsConfigPreferences. request starts the fetch and returns at once. Until a fetch
 * has stored values, the getters fall back to defaults.
 */
package com.lanrilor.equalizer.musicplayer.ads.location;

import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationHelper implements ILocation {
    /**
     * The instance is built when the class is first used, so the constructor reads
     * MainApplication.instance at that moment.
     */
    public static final ILocation INSTANCE = new LocationHelper();

    public final String countryKey = "k_lc_country";
    public final String countryCodeKey = "k_lc_country_code";
    public final String latKey = "k_lc_lat";
    public final String lonKey = "k_lc_lon";
    public final String timeZoneKey = "k_time_zone";
    public final String requestedKey = "ll_requested_new";
    public final AdsConfigPreferences preferences;

    public LocationHelper()
    {
        preferences = AdsConfigPreferences.getInstance(MainApplication.instance);
    }


    @Override
    public boolean request() {
        // Returns true as soon as the thread starts, whatever the fetch later does.
        new Thread(this::fetchLocation).start();
        return true;
    }

    @Override
    public String getCountryCode() {
        return preferences.getString(countryCodeKey, "US");
    }

    @Override
    public String getTimeZone() {
        // With no stored zone, the default "Asia" makes isAsia return true.
        return preferences.getString(timeZoneKey, "Asia");
    }

    @Override
    public boolean isAsia()
    {
        // Case-insensitive substring test: "Asia/Tokyo" gives true, "Europe/Paris" gives false.
        return getTimeZone().toLowerCase().contains("asia");
    }
    private void fetchLocation() {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        // Stays empty if connecting or reading throws, which makes the parsing step below skip
        // everything.
        String inputLine = "";
        try {
            // The service URL is the result of DeviceUtil.base64Decode on a fixed string.
            URL url = new URL(DeviceUtil.base64Decode("aHR0cDovL2lwLWFwaS5jb20vanNvbi8="));
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer msg = new StringBuffer();
            String line = null;

            // Each line is rejoined with a trailing newline so the whole body is parsed as one
            // JSON text.
            while ((line = reader.readLine()) != null) {
                msg.append(line + "\n");
            }
            inputLine = msg.toString();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            if (!TextUtils.isEmpty(inputLine)) {
                LogUtil.m( inputLine);
                JSONObject jObject = new JSONObject(inputLine);
                // Each field is stored only when it is present and not JSON null, so a missing
                // field keeps the earlier cached value.
                if (!jObject.isNull("country")) {
                    preferences.put(countryKey, jObject.getString("country"));
                }
                if (!jObject.isNull("countryCode")) {
                    // The inner catch lets a failed save or topic subscription pass without
                    // skipping the later fields. The topic is the code upper-cased, e.g. "us"
                    // becomes "US".
                    try {
                        String countryCode = jObject.getString("countryCode");
                        LogUtil.m(countryCode);
                        preferences.put(countryCodeKey, countryCode);
                        FirebaseMessaging.getInstance().subscribeToTopic(countryCode.toUpperCase());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!jObject.isNull("lat")) {
                    // Coordinates are saved as text, e.g. 10.5 becomes "10.5". A non-numeric value
                    // throws to the outer catch, which skips the time zone and the timestamp.
                    preferences.put(latKey, String.valueOf(jObject.getDouble("lat")));
                }
                if (!jObject.isNull("lon")) {
                    preferences.put(lonKey, String.valueOf(jObject.getDouble("lon")));
                }
                try {
                    if (!jObject.isNull("timezone")) {
                        String timezone = jObject.getString("timezone");
                        preferences.put(timeZoneKey, timezone);
                        LogUtil.m(timezone);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The timestamp is written only when the body was non-empty and parsing reached
                // this point; invalid JSON goes to the outer catch and writes nothing.
                preferences.putLong(requestedKey, System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
