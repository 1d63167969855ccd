/*
 * Wraps the ad preferences store for two jobs: reading the Play install referrer to save its
 * utm_source value, and per-placement frequency capping based on the time an ad was last shown.
 * initReferrer() opens an asynchronous connection whose callback writes to the preferences, and
 * endConnectReferrer() closes it. The capping methods read and write last-shown times keyed by
 * placement name.
 */
package com.obroria.channelmanager.util;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import unnamed.AdsPreferences;

public class AdsController {

    public Context context;
    public AdsPreferences adPrefs;

    public InstallReferrerClient referrerClient;

    public AdsController(Context context) {
        this.context = context;
        this.adPrefs = AdsPreferences.getInstance(context);
    }

    /**
     * Does nothing without a context; otherwise the client is kept in a field so
     * endConnectReferrer() can close the same connection later.
     */
    public void initReferrer() {

        if (context == null) {
            return;
        }

        referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // Only a successful setup reads the referrer; any other response code leaves the
                // stored utm_source untouched.
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        try {
                            String referrerUrl = referrerClient.getInstallReferrer().getInstallReferrer();
                            // The value of the "utm_source" pair is stored, wherever it appears
                            // among the "&"-separated pairs. Other keys are ignored.
                            // "utm_source=abc&utm_medium=x" and "utm_source=abc" both store "abc".
                            String[] urlSplits = referrerUrl.split("&");
                            for (String urlSplit : urlSplits) {
                                // A pair without "=" or with nothing after it splits into one
                                // element and is skipped by the length check.
                                String[] utmSplits = urlSplit.split("=");
                                if (utmSplits.length > 1 && "utm_source".equals(utmSplits[0])) {
                                    adPrefs.setUtmSource(utmSplits[1]);
                                    // Only the first utm_source pair is stored.
                                    break;
                                }
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public void putTimeShowIt(String place, long time) {
        adPrefs.putTimeShowIt(place, time);
    }

    /**
     * Capping is in minutes and compared in milliseconds: capping 5 gives 5 * 60 * 1000 = 300000,
     * so the cap counts as expired once more than 300000 ms have passed since the stored show time
     * for that place.
     */
    public boolean isExpiredCapping(String place, int capping) {
        long timeNow = System.currentTimeMillis();
        long timeShowIt = adPrefs.getTimeShowIt(place);
        long timeExpired = capping * 60 * 1000;
        return timeNow - timeShowIt > timeExpired;
    }

    public long getTimeShowItByPlace(String place) {
        return adPrefs.getTimeShowIt(place);
    }

    public String getUtmSource() {
        return adPrefs.getUtmSource();
    }

    /**
     * Guards against a call made before initReferrer() has created the client, or after it
     * returned early for a null context.
     */
    public void endConnectReferrer() {
        // End connection
        if (referrerClient != null) {
            referrerClient.endConnection();
        }
    }
}
