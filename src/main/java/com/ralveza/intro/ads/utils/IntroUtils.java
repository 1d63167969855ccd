package com.ralveza.intro.ads.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;
import com.ralveza.intro.utils.IntroLogUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Network state, the default campaign, and the ad results the app asks to have recorded on its
 * log sheet (a form URL passed as linkRecordLog).
 */
public final class IntroUtils {

    private IntroUtils() {
    }

    /**
     * No campaign of its own: an inactive one, so nothing shows until the app passes a campaign.
     */
    public static IntroCPCampaignModel getCampDefault() {
        return new IntroCPCampaignModel();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void pushAdsErrorToSheet(Context context, String linkRecordLog, String userId, LoadAdError error) {
        push(context, linkRecordLog, userId, "error", error == null ? "" : error.toString());
    }

    public static void pushAdsSuccessToSheet(Context context, String linkRecordLog, String userId, ResponseInfo info) {
        push(context, linkRecordLog, userId, "success", info == null ? "" : info.toString());
    }

    /**
     * Posts the result as a form (package, user, status, detail) on a background thread; nothing
     * without a link.
     */
    private static void push(Context context, String link, String userId, String status, String detail) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        final String packageName = context.getPackageName();
        new Thread(() -> {
            try {
                String body = "package=" + URLEncoder.encode(packageName, "UTF-8")
                        + "&user=" + URLEncoder.encode(String.valueOf(userId), "UTF-8")
                        + "&status=" + status
                        + "&detail=" + URLEncoder.encode(detail, "UTF-8");
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                try {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes("UTF-8"));
                    }
                    IntroLogUtil.logT("ads log " + status + ": " + connection.getResponseCode());
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                IntroLogUtil.logT("ads log failed: " + e);
            }
        }).start();
    }
}
