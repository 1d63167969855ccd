/*
 * Shows a native ad on the now-playing screen, starting as soon as initView runs. The ad helper
 * gets the ad view, the container, a placement name and one shared NativeExitLarge. Its trailing
 * callback swaps the ad view for a cross-promotion view.
 */
package com.lanrilor.equalizer.musicplayer.music.play.tab

import android.view.View
import com.lib.crossexchange.fragment.BaseFragment
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeExitLarge
import com.lanrilor.equalizer.musicplayer.databinding.FragmentPlayingMusicAdsBinding

class PlayingMusicAdsFragment : BaseFragment<FragmentPlayingMusicAdsBinding>() {

    /**
     * Created on first use, then reused by every later loadNativeAd call on this fragment.
     */
    private val exitLargeLazy by lazy { NativeExitLarge() }

    fun loadNativeAd() {
        val currentActivity = activity
        // With no attached activity, nothing is requested and the fallback view is not set up
        // either.
        if (currentActivity != null) {
            AdsHelperUtils.showNativeAd(
                binding.nativeAdView,
                currentActivity,
                android.R.color.transparent,
                "YOUR_NATIVE_AD_UNIT_ID",
                "YOUR_SECONDARY_NATIVE_AD_ID",
                getExitLargeAd(),
                binding.viewAds,
                "nt_music_playing",
                1
            ) {
                // Fall back to the cross-promotion view when the native ad is not shown
                binding.nativeAdView.visibility = View.GONE
                binding.nativeCpViewPlaying.visibility = View.VISIBLE
                binding.nativeCpViewPlaying.showView(currentActivity, "cp_home")
            }
        }
    }

    private fun getExitLargeAd(): NativeExitLarge {
        return exitLargeLazy
    }

    override fun initView() {
        loadNativeAd()
    }

    override fun onLayout(): Int {
        return R.layout.fragment_playing_music_ads
    }

    override fun setupListener() = Unit
}
