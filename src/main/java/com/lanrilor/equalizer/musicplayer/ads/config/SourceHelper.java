/*
 * Reads the install referrer through the Play Install Referrer client and keeps its utm_source and
 * utm_medium values in the "GSTEP_source_pref" preference file. check starts an asynchronous
 * connection. Its callback parses the referrer string, saves the values, stamps time_log and then
 * closes the client. putSourceOnline stores a comma-separated list of accepted sources, which
 * isAllowSourceLoad matches against the saved source. isInstallFromGooglePlay checks the installer
 * package instead.
 */
package com.lanrilor.equalizer.musicplayer.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the app's install source from the Play install referrer.
 */

public class SourceHelper {

    public static SourceHelper instance;

    /**
     * Built on first use from MainApplication.instance; synchronized so concurrent first calls
     * share one helper.
     */
    public static synchronized SourceHelper getInstance() {
        if (instance == null) {
            instance = new SourceHelper(MainApplication.instance);
        }
        return instance;
    }

    public final Context context;
    public final SharedPreferences preferences;
    public InstallReferrerClient referrerClient;
    /**
     * Used when no list has been stored through putSourceOnline.
     */
    public final String defaultSources = "google,google-play";

    public SourceHelper(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("GSTEP_source_pref", Context.MODE_PRIVATE);
    }

    public void check() {
        if (context == null) {
            return;
        }
        // time_log defaults to 0, so on first run the elapsed time is the whole epoch time and the
        // check goes ahead.
        long lastTimeLog = System.currentTimeMillis() - preferences.getLong("time_log", 0);
        // Re-read the referrer at most every 80 days
        if (lastTimeLog < 80 * 24 * 3600 * 1000L) {
            return;
        }
        // The client is kept in a field so the callback and endConnection can reach it after this
        // method returns.
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Any other response code leaves time_log unchanged, so a later check tries again.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        ReferrerDetails response = getReferrerClient().getInstallReferrer();
                        if (response != null) {
                            String referrerUrl = response.getInstallReferrer();
                            String source = "";
                            String medium = "";
                            try {
                                // Splits a query-style string:
                                // "utm_source=google-play&utm_medium=organic" maps utm_source to
                                // google-play and utm_medium to organic. A pair without "=" throws
                                // on parts[1] and is skipped.
                                String[] pairs = referrerUrl.split("&");
                                Map<String, String> maps = new HashMap<>();
                                for (String pair : pairs) {
                                    try {
                                        String[] parts = pair.split("=");
                                        maps.put(parts[0], parts[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                source = getMapParam(maps, "utm_source");
                                medium = getMapParam(maps, "utm_medium");
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                            // Empty or missing values are not written, so an earlier saved source
                            // or medium stays.
                            if (!TextUtils.isEmpty(source)) {
                                getPreferences().edit().putString("app_source", source).apply();
                            }

                            if (!TextUtils.isEmpty(medium)) {
                                getPreferences().edit().putString("medium", medium).apply();
                            }
                            // time_log is stamped whenever a referrer response arrived, even if
                            // neither value was found, which restarts the interval.
                            getPreferences().edit().putLong("time_log", System.currentTimeMillis())
                                    .apply();

                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    } finally {
                        // The client is released whether or not reading succeeded.
                        try {
                            endConnection();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    /**
     * Returns null when key is absent, which TextUtils.isEmpty treats the same as an empty value.
     */
    public static String getMapParam(Map<String, String> map, String key) {
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return null;
    }

    public void endConnection() {
        try {
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
            referrerClient = null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Matching is case-insensitive after trimming each entry. With the default list, a saved
     * source "Google" matches "google" and returns true, while a source that was never set ("")
     * matches nothing and returns false.
     */
    public boolean isAllowSourceLoad() {

        try {
            String source = preferences.getString("app_source", "");
            // Double quotes are stripped, so a list saved with surrounding quotes still splits
            // into plain names.
            String listSource = preferences.getString("list_sources", defaultSources).replace("\"", "");
            LogUtil.m("====source list " + listSource);
            if (listSource != null) {
                // In a multi-entry list, an entry "any" accepts every source.
                if (listSource.contains(",")) {
                    String[] channels = listSource.split(",");
                    for (String chann : channels
                    ) {
                        if (source.toLowerCase().equals(chann.trim().toLowerCase()) ||
                                "any".equalsIgnoreCase(chann.trim().toLowerCase())) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    // A single entry needs an exact match, and "any" has no special meaning here.
                    return source.toLowerCase().equals(listSource.trim().toLowerCase());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when an exception was caught, in which case loading is allowed.
        return true;
    }


    /**
     * True only when the installer package is one of the two Play Store names; an unknown
     * installer or a failed lookup gives false.
     */
    public boolean isInstallFromGooglePlay() {
        try {
            String installer = context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName());
            if (installer != null) {
                if (installer.equals("com.google.market") ||
                        installer.equals("com.android.vending")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true unconditionally, so AdsInventoryItem.isEnableAdmob depends only on the item
     * itself.
     */
    public boolean isAllowLoadAd() {
        return true;
    }

    private SharedPreferences getPreferences() {
        return preferences;
    }

    private InstallReferrerClient getReferrerClient() {
        return referrerClient;
    }

    /**
     * The list is stored as given, quotes included; isAllowSourceLoad strips them when reading.
     */
    public void putSourceOnline(String listSource) {
        try {
            getPreferences().edit().putString("list_sources", listSource).apply();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

}
