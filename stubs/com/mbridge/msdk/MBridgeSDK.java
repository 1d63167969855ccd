/*
 * Stand-in for com.mbridge.msdk.oversea (Mintegral), which no registry reached here serves: the
 * consent (GDPR status, do-not-track) the app hands the SDK, kept for the process.
 */
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        this.consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
