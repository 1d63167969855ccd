/*
 * Builds a bottom-anchored exit dialog and fills it with a native ad, falling back through several
 * sources. loadNativeExit is the entry point: it needs the nt_exit placement's AdMob flag, creates
 * the AppLovin loader, builds the dialog (which assigns the view fields), then starts the AdMob
 * load. If AdMob fails, Pangle is tried when the placement's isEnableUnityAds flag is set, then
 * AppLovin, then the cross-promo view; otherwise the cross-promo view is used directly.
 * isShowExitAds shows the dialog only once adLoaded is set. The quit button closes the dialog and
 * finishes the activity, while the back key only dismisses it.
 */
package com.lanrilor.equalizer.musicplayer.ads.exitapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.viewoptionbuilder.TextViewOptions;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdUnit;
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeExitLarge;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryItem;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.cp.NativeCPView;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.ads.pangleads.PNativeAd;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.obroria.channel.admob.AdMobNativeAd;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

public class ExitAdDialog {

    public NativeAdView adView;
    public ViewGroup admobContainer;
    public NativeCPView cpView;

    public Context context;
    public NativeExitLarge largeNativeExit;
    public Dialog dialog;
    /**
     * Set true both when AdMob loads and when it fails, so isShowExitAds will still show the
     * dialog after a failure, when a fallback network or the cross-promo view fills it.
     */
    public boolean adLoaded = false;
    public FrameLayout nativeExitLayout;


    /**
     * Cancels the dialog, when there is one, before finishing the activity, so the dialog's window
     * is closed together with its host.
     */
    private void dismissAndFinish(Activity activity, View view) {
        if (dialog != null) {
            dialog.cancel();
        }
        activity.finish();
    }

    /**
     * Hides the AdMob view for every result; only FAIL moves on to the AppLovin attempt, and other
     * results change nothing else.
     */
    private void onPangleLoadResult(ShowAdsListener.CodeType load) {
        LogUtil.logMessage("=== load exit pangle " + "onAdFailedToLoad " + load);
        adView.setVisibility(View.GONE);
        if (load == ShowAdsListener.CodeType.FAIL) {
            loadApplovinNative();
        } else if (load == ShowAdsListener.CodeType.COMPLETED) {
            adView.setVisibility(View.GONE);
        }
    }

    public ExitAdDialog(Context context) {
        this.context = context;
    }

    /**
     * Consumes only the ACTION_DOWN of the back key and returns true to stop further handling, so
     * the matching ACTION_UP falls through as false. Because the dialog is not cancelable, this
     * listener is what lets back close it.
     */
    public static boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    public final void createDialog() {
        try {
            Activity activity = (Activity) context;
            // On this early return the dialog stays null, so isShowExitAds returns false and
            // loadAdmobNative returns at its guard because adView is never assigned. A context
            // that is not an Activity throws on the cast and is swallowed by the catch.
            if (activity.isFinishing() || activity.isDestroyed() || !DeviceUtil.isConnected(context)) {
                return;
            }
            dialog = new Dialog(context);
            View root = LayoutInflater.from(context).inflate(R.layout.ex_ad_exit_view, null, false);

            // These lookups must run before loadAdmobNative, which does nothing while adView or
            // admobContainer is null.
            adView = root.findViewById(R.id.nativeAdView);
            cpView = root.findViewById(R.id.nativeCpViewExit);
            admobContainer = root.findViewById(R.id.viewAdmob);
            nativeExitLayout = root.findViewById(R.id.layoutNativeExit);
            root.findViewById(R.id.tv_quit).setOnClickListener(view -> dismissAndFinish(activity, view));

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            // With cancelation off, back and outside touches no longer close the dialog by
            // themselves; the key listener below handles back.
            dialog.setCancelable(false);
            dialog.setOnKeyListener((dialog, keyCode, event) -> onBackKey(dialog, keyCode, event));

            // Full width, content height and bottom gravity make the dialog sit as a strip along
            // the screen's bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Shows the dialog and returns true only when it was built and an ad result has arrived; it
     * returns false otherwise.
     */
    public boolean isShowExitAds() {
        if (dialog == null) {
            return false;
        }
        if (adLoaded) {
            showDialog();
            return true;
        } else {
            return false;
        }
    }

    /**
     * createDialog must run before loadAdmobNative because it assigns the views the load needs,
     * and largeNativeExit must exist before any AppLovin fallback.
     */
    public void loadNativeExit() {
        AdsInventoryItem nt_exit = AdsInventoryManager.get().getAdsPlacement("nt_exit");
        if (!nt_exit.isEnableAdmob()) {
            return;
        }
        largeNativeExit = new NativeExitLarge();
        createDialog();
        loadAdmobNative();
    }

    public final void loadAdmobNative() {
        if (adView == null || context == null || admobContainer == null) {
            return;
        }
        try {
            new AdMobNativeAd.Builder(context)
                    .setEnabled(true)
                    .setAdUnitId(AdUnit.AdMob.NT_EXIT)
                    .setAdView(adView, 1)
                    .setAdViewOptions(new NativeAdViewOptions.Builder()
                            .setCtaOptions(
                                    TextViewOptions.create()
                                            .setCorner(R.dimen.dp40)
                                            .setTextColorRes(R.color.white)
                                            .setBgColorRes(R.color.blue_3)
                            )
                            .build())
                    .setAdPlacementName("nt_exit")
                    .setListener(new NativeAdListener<AdMobNativeAd>() {
                        @Override
                        public void onAdLoaded(AdMobNativeAd ad) {
                            super.onAdLoaded(ad);
                            adLoaded = true;
                        }

                        @Override
                        public void onAdClicked(AdMobNativeAd ad) {
                            super.onAdClicked(ad);

                            // After a click the dialog is dismissed and dropped, so later
                            // isShowExitAds calls return false.
                            onDestroyView();
                            dialog = null;
                        }

                        @Override
                        public void onAdFailedToLoad(AdMobNativeAd ad, String message, int code) {
                            super.onAdFailedToLoad(ad, message, code);
                            // Failure still marks the dialog as ready. The isEnableUnityAds flag
                            // decides between the Pangle chain and showing the cross-promo view
                            // straight away.
                            adLoaded = true;
                            if (AdsInventoryManager.get().getAdsPlacement("nt_exit").isEnableUnityAds()) {
                                loadPangleNative();
                            } else {
                                adView.setVisibility(View.GONE);
                                if (cpView != null) {
                                    cpView.setVisibility(View.VISIBLE);
                                    // Shows the cross-promo content under the "cp_exit" key in
                                    // place of the hidden AdMob view.
                                    cpView.showView((Activity) context, "cp_exit");
                                }
                            }

                        }
                    })
                    .build()
                    .load();
        } catch (
                Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Dismisses only a dialog that is currently showing and keeps the reference, so it can be
     * shown again later.
     */
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void loadPangleNative() {
        // Loads a large Pangle native into nativeExitLayout and routes the result to
        // onPangleLoadResult.
        PNativeAd.get().getPlace("980721335").loadAdNativeLarge(nativeExitLayout, this::onPangleLoadResult);
    }

    public final void loadApplovinNative() {
        // Relies on largeNativeExit, which is set by loadNativeExit. Only FAIL reveals the
        // cross-promo view; success leaves the AppLovin ad in nativeExitLayout.
        largeNativeExit.load((Activity) context, nativeExitLayout, new ShowAdsListener() {
            @Override
            public void onShowCompleted(CodeType load) {
                LogUtil.logMessage("=== load exit applovin " + "onAdFailedToLoad " + load);
                if (load == CodeType.FAIL) {
                    if (cpView != null) {
                        cpView.setVisibility(View.VISIBLE);
                        cpView.showView((Activity) context, "cp_exit");
                    }
                }
            }
        });
    }
}
