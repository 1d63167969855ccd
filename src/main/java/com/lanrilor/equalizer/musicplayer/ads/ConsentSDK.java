/*
 * Wraps the Google UMP SDK to collect user consent before ads start. loadForm asks UMP for fresh
 * consent information and shows the form when one is available. With a non-null listener, every
 * outcome ends with the listener's onInitAds: offline, request failure, form dismissed, or no
 * form. That lets ad setup hang off a single callback. canRequestAds reads, and resetCMP clears,
 * the consent state UMP keeps, and one lazily built instance shares that state.
 */
package com.lanrilor.equalizer.musicplayer.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

/**
 * Consent SDK
 * Step 1: call ConsentSDK.getInstance().loadForm(Activity,OnConsentDismissListener) to load consent form
 * Step 2: call ConsentSDK.getInstance().canRequestAds() to check request ads
 * Use resetCMP() for debug.
 */
public class ConsentSDK {
    /**
     * This stays null until the first getInstance call.
     */
    public static ConsentSDK instance;
    public Context context;
    public ConsentRequestParameters requestParameters;
    public final ConsentInformation consentInformation;

    public ConsentSDK(Context context) {

        LogUtil.m("NewConsentHelperCreate NewConsentHelper");
        this.context = context;
        // Debug settings (built but not passed to the request parameters)
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(context)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
                .build();

        // Marks requests as not aimed at users under the age of consent, and UMP uses the device's
        // actual region.
        requestParameters = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }


    /**
     * Synchronized so that two threads cannot both see null and build two instances.
     * MainApplication.instance must already be set before the first call.
     */
    public static synchronized ConsentSDK getInstance() {
        if (instance == null) {
            instance = new ConsentSDK(MainApplication.instance);
        }
        return instance;
    }

    public void loadForm(Activity activity, OnConsentDismissListener onConsentDismissListener) {
        // When offline, no consent request is sent and ad initialization starts at once, so
        // canRequestAds returns whatever state was stored earlier.
        if (!DeviceUtil.isConnected(activity)) {
            onConsentDismissListener.onInitAds();
            return;
        }
        ConsentSDK consentSDK = this;
        // Request an update to the consent information.
        consentInformation.requestConsentInfoUpdate(
                activity,
                requestParameters,
                () -> consentSDK.showConsentForm(activity, onConsentDismissListener),
                (FormError formError) -> ConsentSDK.onConsentInfoUpdateFailure(onConsentDismissListener, formError));
    }

    /**
     * Logs the error and still lets ads initialize, so a failed consent update does not block
     * startup.
     */
    public static void onConsentInfoUpdateFailure(OnConsentDismissListener onConsentDismissListener, FormError formError) {
        LogUtil.m("NewConsentHelperonConsentInfoUpdateFailure: " + formError.getMessage());
        if (onConsentDismissListener != null) {
            onConsentDismissListener.onInitAds();
        }
    }

    private void showConsentForm(Activity activity, OnConsentDismissListener dismissListener) {
        if (consentInformation.isConsentFormAvailable()) {
            // UMP calls the dismissed listener even when no form is required, with a null error
            // when nothing went wrong, so this branch also reaches onInitAds.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public void onConsentFormDismissed(@Nullable FormError formError) {

                    if (dismissListener != null) {
                        // The dialog result is reported before onInitAds, so the listener can act
                        // on it before ads are set up.
                        dismissListener.onDialogConsentDismiss(formError);
                        dismissListener.onInitAds();
                        LogUtil.m("NewConsentHelperonConsentFormDismissedccccc ");
                    }
                }
            });
        } else {
            // No consent form available: continue with ads initialization.
            if (dismissListener != null)
                dismissListener.onInitAds();

            LogUtil.m("NewConsentHelperonConsentInfoUpdateSuccess");
        }
    }

    public boolean canRequestAds() {
        // Answers from the consent state UMP stores on the device, which persists between launches
        // until resetCMP clears it.
        return consentInformation.canRequestAds();
    }

    /**
     * Use for debug only.
     */
    public void resetCMP() {
        consentInformation.reset();
        Toast.makeText(context, "Reset CMP", Toast.LENGTH_SHORT).show();
    }

    public interface OnConsentDismissListener {
        void onDialogConsentDismiss(FormError formError);

        void onInitAds();
    }
}
