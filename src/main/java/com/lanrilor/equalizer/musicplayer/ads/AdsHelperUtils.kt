/*
 * Decides whether to show interstitial and native ads for a named placement, and how. Both are
 * skipped when the user has purchased, the device is offline or the placement is inactive. For
 * interstitials, a ready ad first gets a one-second loading overlay, and results from showInterAds
 * reach the caller's onNavigate through a post on the loading view. For natives, AdMob is tried
 * first, then Pangle at a layout size chosen from the template number, then the AppLovin manual
 * loader. The object keeps no state of its own; each call passes its views and callbacks down
 * through the private helpers.
 */
package com.lanrilor.equalizer.musicplayer.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import app.viewoptionbuilder.TextViewOptions

import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.AppLovinNativeManual
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.AdInterstitialExecutor
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener
import com.lanrilor.equalizer.musicplayer.ads.pangleads.PNativeAd
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil
import com.lanrilor.equalizer.musicplayer.utils.LogUtil
import com.obroria.channel.admob.AdMobNativeAd
import com.obroria.channelmanager.nativead.NativeAdListener
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.channelmanager.nativead.NativeAdViewOptions

object AdsHelperUtils {
    /**
     * Interstitial shown before navigating. onNavigate receives FAIL at once when ads are not
     * allowed; otherwise it receives the code that showInterAds reports.
     */
    @JvmStatic
    fun showAdsInter(
        placement: String,
        activity: Activity,
        viewLoading: View,
        onNavigate: (ShowAdsListener.CodeType) -> Unit
    ) {
        // The isActive flag of this entry is the third gate below. Because && short-circuits, it
        // is read only after the purchase and connectivity checks pass.
        val inventoryItem = AdsInventoryManager.get().getAdsPlacement(placement)
        val isPurchased = AppPreference.get(activity).isPurchased
        if (!isPurchased && DeviceUtil.isConnected(activity) && inventoryItem.isActive) {
            // This check only sets the pacing. A loaded ad gets the overlay delay; otherwise
            // showInterAds is called at once and the overlay is never made visible.
            val isCheck = AdInterstitialExecutor.isAnyInterLoaded(placement)
            if (isCheck) {
                viewLoading.visibility = View.VISIBLE
                // With time at 1000 ms, the overlay stays visible for one second before
                // hideLoadingAndShowInter runs on the view's message queue.
                val time = 1000L
                viewLoading.postDelayed({ hideLoadingAndShowInter(viewLoading, activity, placement, onNavigate) }, time)
            } else {
                // Runs even when no interstitial is reported loaded. The result is posted, so
                // onNavigate runs on the main thread after this callback returns.
                AdInterstitialExecutor.showInterAds(activity, placement, AdUnit.When.before,
                    { codeType ->
                        postNavigateOnResult(viewLoading, onNavigate, codeType)
                    })
            }
        } else {
            // On this path the overlay is forced hidden and onNavigate is called synchronously
            // with FAIL, not posted.
            viewLoading.visibility = View.GONE
            onNavigate(ShowAdsListener.CodeType.FAIL)
        }
    }

    /**
     * Runs after the one-second delay. It hides the overlay before the ad is requested, then
     * delivers the result 100 ms after showInterAds reports it.
     */
    private fun hideLoadingAndShowInter(
        viewLoading: View,
        activity: Activity,
        placement: String,
        onNavigate: (ShowAdsListener.CodeType) -> Unit
    ) {
        viewLoading.visibility = View.GONE
        AdInterstitialExecutor.showInterAds(activity, placement, AdUnit.When.before,
            { codeType ->
                postDelayedNavigateOnResult(viewLoading, onNavigate, codeType)
            })
    }

    /**
     * Used on the path without the overlay delay. Posting instead of calling directly moves
     * onNavigate to a later main-thread message.
     */
    private fun postNavigateOnResult(
        viewLoading: View,
        onNavigate: (ShowAdsListener.CodeType) -> Unit,
        codeType: ShowAdsListener.CodeType
    ) {
        viewLoading.post { navigateOnResult(onNavigate, codeType) }
    }

    private fun navigateOnResult(
        onNavigate: (ShowAdsListener.CodeType) -> Unit,
        codeType: ShowAdsListener.CodeType
    ) {
        onNavigate(codeType)
    }

    /**
     * viewAdsNative becomes visible when AdMob delivers an ad and is hidden when ads are skipped.
     * viewAds is the FrameLayout that the Pangle and AppLovin fallbacks load into.
     */
    @JvmStatic
    fun showNativeAd(
        viewAdsNative: NativeAdView,
        activity: Activity,
        bgColor: Int,
        adMobId: String,
        pangleId: String,
        appLovinNativeAds: AppLovinNativeManual,
        viewAds: FrameLayout,
        placement: String,
        templateNative: Int,
        loadFailed: () -> Unit
    ) {
        val isPurchased = AppPreference.get(activity).isPurchased
        // A purchased user only gets the view hidden; loadFailed is not called.
        if (isPurchased) {
            viewAdsNative.visibility = View.GONE
        } else {
            // Being offline or having an inactive placement also hides the view without calling
            // loadFailed.
            if (DeviceUtil.isConnected(activity) && AdsInventoryManager.get().getAdsPlacement(placement).isActive) {
                try {
                    // templateNative selects the AdMob layout here and is reused later to choose
                    // the Pangle size.
                    AdMobNativeAd.Builder(activity)
                        .setEnabled(true)
                        .setAdUnitId(adMobId)
                        .setAdView(viewAdsNative, templateNative)
                        .setAdViewOptions(
                            NativeAdViewOptions.Builder()
                                .setTitleOptions(TextViewOptions.create())
                                .setBodyOptions(TextViewOptions.create())
                                .build()
                        )
                        .setAdPlacementName(placement)
                        .setListener(object : NativeAdListener<AdMobNativeAd>() {
                            override fun onAdClicked(ad: AdMobNativeAd) {
                                super.onAdClicked(ad)
                            }

                            override fun onAdLoaded(ad: AdMobNativeAd) {
                                super.onAdLoaded(ad)
                                // The native view is made visible only once an AdMob ad has
                                // arrived.
                                viewAdsNative.visibility = View.VISIBLE
                            }

                            override fun onAdFailedToLoad(
                                ad: AdMobNativeAd,
                                errorMessage: String,
                                errorCode: Int
                            ) {
                                super.onAdFailedToLoad(ad, errorMessage, errorCode)
                                // isEnableUnityAds decides whether the chain moves on to Pangle.
                                // When it is false, the chain stops here, the view is hidden and
                                // loadFailed runs at once.
                                if (AdsInventoryManager.get()
                                        .getAdsPlacement(placement).isEnableUnityAds
                                ) {
                                    loadPangleNative(
                                        activity,
                                        viewAds,
                                        templateNative,
                                        viewAdsNative,
                                        appLovinNativeAds,
                                        pangleId,
                                        loadFailed
                                    )
                                } else {
                                    viewAdsNative.visibility = View.GONE
                                    loadFailed()
                                }
                            }
                        })
                        .build()
                        .load()
                } catch (e: Exception) {
                    // An exception while building or loading goes straight to Pangle without
                    // checking isEnableUnityAds, unlike the failure callback above.
                    loadPangleNative(
                        activity,
                        viewAds,
                        templateNative,
                        viewAdsNative,
                        appLovinNativeAds,
                        pangleId,
                        loadFailed
                    )
                    // Set to GONE after the Pangle request is issued. If Pangle later reports
                    // FAIL, loadApplovinNative makes the view visible again.
                    viewAdsNative.visibility = View.GONE
                    e.printStackTrace()
                }
            } else {
                viewAdsNative.visibility = View.GONE
            }
        }
    }

    /**
     * viewLoading here is the native ad view passed from showNativeAd, so every fallback step
     * toggles that view. Template 6 loads a medium Pangle layout, 7 and 8 a small one, and any
     * other number, such as 1, a large one, all into viewAds.
     */
    private fun loadPangleNative(
        activity: Activity,
        viewAds: FrameLayout,
        template: Int,
        viewLoading: View,
        appLovinNativeAds: AppLovinNativeManual,
        pangleId: String,
        loadFailed: () -> Unit
    ) {

        when (template) {
            6 -> {
                val pNativeAd = PNativeAd.get()
                pNativeAd.getPlace(pangleId)
                    .loadAdNativeMedium(viewAds) { codeType ->
                        handleNativeMediumResult(
                            activity,
                            viewAds,
                            appLovinNativeAds,
                            viewLoading,
                            loadFailed,
                            codeType
                        )
                    }
            }

            7, 8 -> {
                val pNativeAd = PNativeAd.get()
                pNativeAd.getPlace(pangleId)
                    .loadAdNativeSmall(viewAds) { codeType ->
                        handleNativeSmallResult(
                            activity,
                            viewAds,
                            appLovinNativeAds,
                            viewLoading,
                            loadFailed,
                            codeType
                        )
                    }
            }

            else -> {
                val pNativeAd = PNativeAd.get()
                pNativeAd.getPlace(pangleId)
                    .loadAdNativeLarge(viewAds) { codeType ->
                        handleNativeLargeResult(
                            activity,
                            viewAds,
                            appLovinNativeAds,
                            viewLoading,
                            loadFailed,
                            codeType
                        )
                    }
            }
        }
    }

    /**
     * The three size handlers share one rule. FAIL moves on to AppLovin, COMPLETED hides
     * viewLoading, and any other code leaves both views unchanged.
     */
    private fun handleNativeMediumResult(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit,
        codeType: ShowAdsListener.CodeType
    ) {

        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadApplovinNative(
                activity,
                viewAds,
                appLovinNativeAds,
                viewLoading,
                loadFailed
            )
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            viewLoading.visibility = View.GONE
        }
    }

    private fun handleNativeSmallResult(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit,
        codeType: ShowAdsListener.CodeType
    ) {

        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadApplovinNative(
                activity,
                viewAds,
                appLovinNativeAds,
                viewLoading,
                loadFailed
            )
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            viewLoading.visibility = View.GONE
        }
    }

    private fun handleNativeLargeResult(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit,
        codeType: ShowAdsListener.CodeType
    ) {

        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadApplovinNative(
                activity,
                viewAds,
                appLovinNativeAds,
                viewLoading,
                loadFailed
            )
        } else if (codeType == ShowAdsListener.CodeType.COMPLETED) {
            viewLoading.visibility = View.GONE
        }
    }

    /**
     * viewLoading is shown again before the last fallback because earlier steps may have hidden
     * it.
     */
    private fun loadApplovinNative(
        activity: Activity,
        viewAds: FrameLayout,
        appLovinNativeAds: AppLovinNativeManual,
        viewLoading: View,
        loadFailed: () -> Unit
    ) {
        viewLoading.visibility = View.VISIBLE
        appLovinNativeAds.load(activity, viewAds) { codeType ->
            onApplovinLoadResult(loadFailed, viewLoading, codeType)
        }
    }

    /**
     * Final step of the chain. FAIL triggers loadFailed, and viewLoading is hidden whatever the
     * code, so a successful AppLovin load also ends with it GONE.
     */
    private fun onApplovinLoadResult(
        loadFailed: () -> Unit,
        viewLoading: View,
        codeType: ShowAdsListener.CodeType
    ) {
        if (codeType == ShowAdsListener.CodeType.FAIL) {
            loadFailed()
        }
        viewLoading.visibility = View.GONE
        // The code name is logged for every outcome, success included.
        LogUtil.m("ads applovin nt home: " + codeType.name)
    }

    /**
     * The 100 ms pause applies only on the path where an ad was ready. Added to the 1000 ms
     * overlay, onNavigate runs at least 1.1 s after showAdsInter, plus whatever time showInterAds
     * takes to report.
     */
    private fun postDelayedNavigateOnResult(
        viewLoading: View,
        onNavigate: (ShowAdsListener.CodeType) -> Unit,
        codeType: ShowAdsListener.CodeType
    ) {
        viewLoading.postDelayed(
            { navigateDelayedOnResult(onNavigate, codeType) },
            100
        )
    }

    private fun navigateDelayedOnResult(
        onNavigate: (ShowAdsListener.CodeType) -> Unit,
        codeType: ShowAdsListener.CodeType
    ) {
        onNavigate(codeType)
    }
}
