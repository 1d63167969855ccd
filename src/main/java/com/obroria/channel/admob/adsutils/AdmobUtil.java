/*
 * Reports Google Mobile Ads events to two sinks: Firebase revenue events, and a remote log
 * endpoint taken from AdWellOptions. The three push methods each check the options, the input, the
 * endpoint link and the user ID. They then flatten the ad data into string form parameters and
 * enqueue a Volley POST on one shared, lazily created queue. Requests wait up to 50 seconds, are
 * never retried, and their responses and errors are ignored. The error push also parses the SDK's
 * ResponseInfo text with Gson to pull out the first adapter's error details.
 */
package com.obroria.channel.admob.adsutils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.gson.Gson;
import com.obroria.channelmanager.AdWell;
import com.obroria.channelmanager.AdWellOptions;
import com.obroria.channelmanager.util.FireBaseLogEvents;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdmobUtil {

    public static void logFirebaseEventAds(Context context, AdValue adValue) {

        if (context == null || adValue == null)
            return;

        final int precisionType = adValue.getPrecisionType();
        // Integer division truncates micros to whole currency units. For example, 7,900,000 micros
        // gives 7, which is not greater than 7 and so lands in user_ecpm_over_5.
        final long valueEcpm = adValue.getValueMicros() / 1000000;

        FireBaseLogEvents.init(context);
        // Logs two events per call: the value bucket and the precision name.
        FireBaseLogEvents.getInstance().log(getLogUserWithEcpm(valueEcpm));
        FireBaseLogEvents.getInstance().log(getPrecision(precisionType));

    }

    public static void pushAdsErrorToSheet(Context context, final String finalPlaceName, LoadAdError loadAdError) {

        // Without AdWell options every push returns silently.
        AdWellOptions options = AdWell.getInstance().options();

        if (options == null) return;

        if (loadAdError == null ||
                loadAdError.getResponseInfo() == null ||
                TextUtils.isEmpty(loadAdError.getResponseInfo().toString()) ||
                TextUtils.isEmpty(options.getLinkRecordLog()))
            return;

        // These start from the top-level error and are replaced by the first adapter's error when
        // one is parsed.
        String admobErrorCode = String.valueOf(loadAdError.getCode());
        String admobErrorMessage = loadAdError.getMessage();
        String adSourceInstanceName = "";

        // Removes every space, including those inside messages, and turns a quoted "null" into an
        // empty object before Gson reads it. The same altered text is sent as responseAds.
        final String finalResponseAds = loadAdError.getResponseInfo().toString().replace(" ", "").replace("\"null\"", "{}");

        String mediationErrorMessage = "";
        String mediationErrorCode = "";
        String mediationDomain = "";

        // A malformed string makes fromJson throw, and the exception propagates to the caller.
        AdsResponeInfo responeInfo = new Gson().fromJson(finalResponseAds, AdsResponeInfo.class);

        if (responeInfo != null && responeInfo.adapterResponses != null && !responeInfo.adapterResponses.isEmpty()) {

            // Only the first adapter response is reported; errors from later adapters in the list
            // are dropped.
            AdapterResponse adapterResponse = responeInfo.adapterResponses.get(0);

            if (adapterResponse != null && adapterResponse.adError != null) {

                adSourceInstanceName = adapterResponse.adSourceInstanceName;
                admobErrorCode = adapterResponse.adError.code + "";
                admobErrorMessage = adapterResponse.adError.message;

                // Without a cause, the mediation fields stay as empty strings.
                if (adapterResponse.adError.cause != null) {

                    mediationErrorCode = adapterResponse.adError.cause.code + "";
                    mediationErrorMessage = adapterResponse.adError.cause.message;
                    mediationDomain = adapterResponse.adError.cause.domain;

                }

            }

        }

        final String userID = options.getUserID();

        // The user ID is checked only after parsing, and no request is sent without one.
        if (TextUtils.isEmpty(userID)) return;

        // Final copies are needed because the anonymous getParams below captures them.
        final String finalAdSourceInstanceName = adSourceInstanceName;
        final String finalAdmobErrorCode = admobErrorCode;
        final String finalAdmobErrorMessage = admobErrorMessage;
        final String finalMediationErrorCode = mediationErrorCode;
        final String finalMediationErrorMessage = mediationErrorMessage;
        final String finalMediationDomain = mediationDomain;

        StringRequest sendDataStringRequest = new StringRequest(Request.Method.POST, options.getLinkRecordLog(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Nullable
            @Override
            public Map<String, String> getParams() {
                // Volley sends this map as the form-encoded POST body; the action value addItem
                // tells the endpoint this is an error record.
                Map<String, String> parameter = new HashMap<>();
                parameter.put("action", "addItem");
                parameter.put("userID", userID);
                parameter.put("placeName", finalPlaceName);

                parameter.put("adSourceInstanceName", finalAdSourceInstanceName);
                parameter.put("admobErrorCode", finalAdmobErrorCode);
                parameter.put("admobErrorMessage", finalAdmobErrorMessage);
                parameter.put("mediationErrorCode", finalMediationErrorCode);
                parameter.put("mediationErrorMessage", finalMediationErrorMessage);
                parameter.put("mediationDomain", finalMediationDomain);
                parameter.put("responseAds", finalResponseAds);

                return parameter;
            }
        };

        // Sets a 50-second timeout with zero retries, so each report is attempted once.
        sendDataStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // All calls share one request queue.
        getRequestQueue(context).add(sendDataStringRequest);

    }

    public static void pushAdsSuccessToSheet(Context context, final String finalPlaceName, ResponseInfo responseInfo) {

        AdWellOptions options = AdWell.getInstance().options();

        if (options == null) return;

        if (responseInfo == null ||
                TextUtils.isEmpty(responseInfo.toString()) ||
                TextUtils.isEmpty(options.getLinkRecordLog()))
            return;

        // Applies the same space stripping and quoted-null replacement as the error push.
        final String finalResponseAds = responseInfo.toString().replace(" ", "").replace("\"null\"", "{}");
        final String finalMediationAdapterClassName = responseInfo.getMediationAdapterClassName();

        final String userID = options.getUserID();

        if (TextUtils.isEmpty(userID)) return;

        StringRequest sendDataStringRequest = new StringRequest(Request.Method.POST, options.getLinkRecordLog(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Nullable
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<>();
                // The action loadAdsSuccess separates success records from error and paid records
                // at the endpoint.
                parameter.put("action", "loadAdsSuccess");
                parameter.put("userID", userID);
                parameter.put("placeName", finalPlaceName);
                parameter.put("mediationAdapterClassName", finalMediationAdapterClassName);
                parameter.put("responseAds", finalResponseAds);

                return parameter;
            }
        };

        sendDataStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        getRequestQueue(context).add(sendDataStringRequest);

    }

    public static void pushPaidAdsToSheet(Context context, final String finalPlaceName, AdValue adValue) {

        AdWellOptions options = AdWell.getInstance().options();

        if (options == null) return;

        if (adValue == null ||
                TextUtils.isEmpty(adValue.toString()) ||
                TextUtils.isEmpty(options.getLinkRecordLog()))
            return;

        final String userID = options.getUserID();

        final String paidCurrentCode = adValue.getCurrencyCode();
        final String paidValueMicros = String.valueOf(adValue.getValueMicros());
        // Unlike the Firebase bucket, this keeps up to six decimals, using English symbols so the
        // separator is a dot on any device locale. For example, 1,234,567 micros gives "1.234567"
        // and 1,500,000 gives "1.5".
        final String paidECPM = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(new Locale("en"))).format(adValue.getValueMicros() / 1000000.0);
        final String paidPrecisionType = getPrecision(adValue.getPrecisionType());

        // The user ID check comes after the values are computed, but still before any request is
        // built.
        if (TextUtils.isEmpty(userID)) return;

        StringRequest sendDataStringRequest = new StringRequest(Request.Method.POST, options.getLinkRecordLog(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Nullable
            @Override
            public Map<String, String> getParams() {
                Map<String, String> parameter = new HashMap<>();
                parameter.put("action", "paidEvent");
                parameter.put("userID", userID);
                parameter.put("placeName", finalPlaceName);

                parameter.put("paidValueMicros", paidValueMicros);
                parameter.put("paidECPM", paidECPM);
                parameter.put("paidCurrentCode", paidCurrentCode);
                parameter.put("paidPrecisionType", paidPrecisionType);

                return parameter;
            }
        };

        sendDataStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        getRequestQueue(context).add(sendDataStringRequest);

    }

    /**
     * Shared by all three push methods and created from the application context, so it does not
     * hold an Activity.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so that concurrent first calls create only one queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null)
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return sRequestQueue;
    }

    /**
     * The comparisons are strict: 10 falls in over_7, and 3 falls in less_3.
     */
    private static String getLogUserWithEcpm(long ecpm) {

        if (ecpm > 10)
            return "user_ecpm_over_10";

        if (ecpm > 7)
            return "user_ecpm_over_7";

        if (ecpm > 5)
            return "user_ecpm_over_5";

        if (ecpm > 3)
            return "user_ecpm_over_3";

        return "user_ecpm_less_3";

    }

    /**
     * The values 1 to 3 match the AdValue precision type constants, and any other value, including
     * 0, maps to UNKNOWN.
     */
    private static String getPrecision(int precisionType) {

        if (precisionType == 1)
            return "precision_ESTIMATED";

        if (precisionType == 2)
            return "precision_PUBLISHER_PROVIDED";

        if (precisionType == 3)
            return "precision_PRECISE";

        return "precision_UNKNOWN";

    }

}
