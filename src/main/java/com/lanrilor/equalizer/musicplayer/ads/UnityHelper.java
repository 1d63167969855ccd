package com.lanrilor.equalizer.musicplayer.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener;
import com.lanrilor.equalizer.musicplayer.ads.openapp.DialogLoadingAds;
import com.lanrilor.equalizer.musicplayer.helper.AppHelper;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

/**
 * All state is static and shared process-wide. The flags are written from Unity SDK callbacks.
 */
public class UnityHelper {
    /**
     * In milliseconds. show2 keeps the loading dialog up this long (1000 ms) before showing.
     */
    public static final int MAX_DELAY_SHOW_AD = 1000;
    /**
     * Handler() binds to the Looper of the thread that first loads this class. That thread must
     * have a Looper, and posted shows run on it.
     */
    public static final Handler handler = new Handler();

    /**
     * isUnityAdsLoaded tracks it_unity and isUnityAdsSplashLoaded tracks it_unity_start.
     */
    public static boolean isUnityAdsLoaded = false;
    public static boolean isUnityAdsSplashLoaded = false;

    public static boolean isITUnityAdsShowing = false;

    /**
     * Does nothing for purchased users. The isInitialized guard means initialization runs once per
     * process.
     */
    public static void init(Context context) {
        boolean isPurchased = AppPreference.get(context).isPurchased();
        if (isPurchased) {
            return;
        }

        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(context, AdUnit.AdUnityId.unity_app_id, AppHelper.debugMode(), new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {

                    // Both placements load only after initialization completes, in parallel.
                    // Neither load waits for the other.
                    UnityAds.load(AdUnit.AdUnityId.it_unity_start, new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            LogUtil.m("onUnityAdsAdLoaded: " + placementId);
                            isUnityAdsSplashLoaded = true;
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                            LogUtil.m("onUnityAdsFailedToLoad: " + placementId);
                            isITUnityAdsShowing = false;
                            isUnityAdsSplashLoaded = false;
                        }
                    });

                    UnityAds.load(AdUnit.AdUnityId.it_unity, new IUnityAdsLoadListener() {

                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            LogUtil.m("onUnityAdsAdLoaded: " + placementId);
                            isUnityAdsLoaded = true;

                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                            LogUtil.m("onUnityAdsFailedToLoad: " + placementId);
                            isUnityAdsLoaded = false;
                            isITUnityAdsShowing = false;
                        }
                    });
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                    isITUnityAdsShowing = false;
                    LogUtil.m("onInitializationFailed: ");
                }
            });
        }
    }

    /**
     * Does not check a loaded flag. An unloaded placement is reported through
     * onUnityAdsShowFailure as FAIL.
     */
    public static void showUnityInterstitial(Activity activity, String adPlacementId, ShowAdsListener showAdsListener) {
        LogUtil.m("(isITUnityAdsShowing == true");
        UnityAds.show(activity, adPlacementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {
                // Set only once the SDK actually starts showing, and cleared on completion.
                isITUnityAdsShowing = true;
                LogUtil.m("(onUnityAdsShowStart == true");
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

                LogUtil.m("(onUnityAdsShowClick == true");
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                LogUtil.m("(onUnityAdsShowComplete == true");

                isITUnityAdsShowing = false;
                if (showAdsListener != null) {
                    // Reported as COMPLETED whatever the completion state, including skipped.
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
                // Preload the next interstitial once the shared one has been consumed
                if (placementId.equals(AdUnit.AdUnityId.it_unity)) {
                    // This reload leaves isUnityAdsLoaded unchanged.
                    UnityAds.load(AdUnit.AdUnityId.it_unity, new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        }
                    });
                }
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                if (showAdsListener != null) {
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                LogUtil.m("(onUnityAdsShowFailure == true");
            }
        });
    }


    public static Handler getHandler() {
        return handler;
    }

    /**
     * Returns true when the show is scheduled, not when it is shown; the outcome comes through the
     * listener. For purchased users it returns false and the listener is not called.
     */
    public static boolean show(Activity activity, String adPlacementId, ShowAdsListener showAdsListener) {
        boolean isPurchased = AppPreference.get(activity).isPurchased();
        if (isPurchased) {
            if (showAdsListener != null) {
                isITUnityAdsShowing = false;
                LogUtil.m("(onInterAdShowFailed != null ");
            }
            return false;
        }
        // Posted so the show runs on the handler's thread after the caller's current work.
        handler.post(() -> showUnityInterstitial(activity, adPlacementId, showAdsListener));
        return true;
    }

    /**
     * Unlike show, this requires isUnityAdsLoaded and shows a loading dialog for MAX_DELAY_SHOW_AD
     * first. If not loaded, it reports FAIL synchronously and returns false.
     */
    public static boolean show2(Activity activity, String adPlacementId, ShowAdsListener showAdsListener) {
        boolean isPurchased = AppPreference.get(activity).isPurchased();
        if (isPurchased) {
            if (showAdsListener != null) {
                isITUnityAdsShowing = false;
            }
            return false;
        }
        if (!isUnityAdsLoaded) {
            if (showAdsListener != null) {
                isITUnityAdsShowing = false;
                showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return false;
        }
        DialogLoadingAds dialog = new DialogLoadingAds(activity);
        dialog.show();
        getHandler().postDelayed(() -> showUnityAdAfterDialog(dialog, activity, adPlacementId, showAdsListener), MAX_DELAY_SHOW_AD);
        return true;
    }

    public static void showUnityAdAfterDialog(DialogLoadingAds dialog, Activity activity, String adPlacementId, ShowAdsListener showAdsListener) {
        // The dialog is dismissed only if still showing and the activity is not finishing. The ad
        // show is attempted either way.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }

        UnityAds.show(activity, adPlacementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowStart(String placementId) {
                isITUnityAdsShowing = true;
                LogUtil.m("onUnityAdsShowStart: " + placementId);
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                LogUtil.m("onUnityAdsShowClick: " + placementId);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                LogUtil.m("onUnityAdsShowComplete: " + placementId);

                isITUnityAdsShowing = false;
                if (showAdsListener != null) {
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }
                // Preload the next interstitial once the shared one has been consumed
                if (placementId.equals(AdUnit.AdUnityId.it_unity)) {
                    // This reload updates isUnityAdsLoaded, so the next show2 passes its check
                    // only after it succeeds.
                    UnityAds.load(AdUnit.AdUnityId.it_unity, new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            LogUtil.m("onUnityAdsAdLoaded: " + placementId);
                            isUnityAdsLoaded = true;
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                            LogUtil.m("onUnityAdsFailedToLoad: " + placementId);
                            isUnityAdsLoaded = false;
                        }
                    });
                }

            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                if (showAdsListener != null) {
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                LogUtil.m("onUnityAdsShowFailure: " + placementId);
            }
        });
    }
}
