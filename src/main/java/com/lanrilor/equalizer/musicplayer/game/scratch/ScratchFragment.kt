/*
 * Shows a scratch card that awards a random number of points, fixed once per fragment instance.
 * onCreatedView sets the texts, disables the Got it button, loads a native ad when allowed and
 * routes the toolbar back button through the back dispatcher to onBack(). When more than half the
 * card is scratched and both APIUtils.isn() and SecurityCheck.verifyEnvironment() pass,
 * setupListener shows the congratulations view, enables Got it and adds the points to both the
 * current and the total point preferences. onResume hides both ad views if the app has been
 * purchased.
 */
package com.lanrilor.equalizer.musicplayer.game.scratch

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeSmall
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager
import com.lanrilor.equalizer.musicplayer.base.BaseFragmentBinding
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.databinding.FragmentScratchBinding
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.game.viewmodel.ScratchFragmentViewModel
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil
import java.util.Random

class ScratchFragment : BaseFragmentBinding<FragmentScratchBinding, ScratchFragmentViewModel>(
    FragmentScratchBinding::inflate
) {

    /**
     * Assigned in onCreatedView; reading it before then throws.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Gives a multiple of 10 from 20 to 150, e.g. a raw 137 becomes 130.
     */
    private val pointPerScratch: Int = randomPoint(160, 20)

    private fun loadNativeAd() {
        // Loads an ad only when online, the "nt_scratch_game" placement is active and the app is
        // not purchased.
        val canLoadAds = DeviceUtil.isConnected(activity)
                && AdsInventoryManager.get().getAdsPlacement("nt_scratch_game").isActive
                && !AppPreference.get(requireContext()).isPurchased
        if (!canLoadAds) {
            binding.nativeAdView.visibility = View.GONE
            return
        }
        // The trailing lambda hides the native ad view and shows nativeCpViewHome with "cp_home"
        // in its place.
        AdsHelperUtils.showNativeAd(
            binding.nativeAdView,
            requireActivity(),
            R.color.dark02,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            "YOUR_FAN_PLACEMENT_ID",
            nativeHomeSmall,
            binding.viewAds, "nt_scratch_game",8,
        ) {
            binding.nativeAdView.visibility = View.GONE
            binding.nativeCpViewHome.visibility = View.VISIBLE
            binding.nativeCpViewHome.showView(activity, "cp_home")
        }
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        binding.run {
            toolbar.tvToolbarTitle.text = context?.getString(R.string.title_scratch)
            tvPoint.text = context?.getString(R.string.scratch_point, pointPerScratch)
            // Got it stays disabled and half transparent until the scratch succeeds.
            tvGotIt.isEnabled = false
            tvGotIt.alpha = .5f

            //load ads
            loadNativeAd()

            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )

            // Goes through the dispatcher so the same callback, and thus onBack(), handles it.
            toolbar.viewToolbarBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, so a purchase made while away hides the ads.
        val isPurchased = AppPreference.get(requireContext()).isPurchased
        if (isPurchased) {
            binding.nativeCpViewHome.visibility = View.GONE
            binding.nativeAdView.visibility = View.GONE
        }
    }

    // Random value in [min, max), rounded down to a multiple of 10
    private fun randomPoint(max: Int, min: Int): Int {
        // nextInt needs max > min, or it throws; for (160, 20) this gives 20 to 159.
        val random = Random().nextInt(max - min) + min
        return random - random % 10
    }

    override fun setupObserver() {

    }

    override fun setupListener() {
        binding.apply {
            // percent is compared as a fraction; exactly 0.5 does not count.
            cardClose.setOnScratchListener { v, percent ->
                if (percent > 0.5f) {
                    // If either check fails, nothing changes and the card stays visible.
                    if (APIUtils.isn()) {
                        if (SecurityCheck.verifyEnvironment()) {
                            FireBaseLogEvents.getInstance().log("scratch_get_point")
                            tvGotIt.alpha = 1f
                            tvGotIt.isEnabled = true
                            viewDes.visibility = View.INVISIBLE
                            viewCongratulations.visibility = View.VISIBLE
                            cardClose.visibility = View.GONE
                            context?.let {
                                // Adds the same amount to the spendable point and the running
                                // total; skipped when the fragment has no context.
                                AppPreference.get(it).setPoint(
                                    AppPreference.get(it).point() + pointPerScratch)
                                AppPreference.get(it).setPointTotal(
                                    AppPreference.get(it).pointTotal() + pointPerScratch)
                            }
                        }
                    }
                }
            }
            // Leaves through the back dispatcher, the same path as the toolbar back button.
            tvGotIt.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

    }


    override fun getViewModelClass() = ScratchFragmentViewModel::class.java

    /**
     * Created on first use by loadNativeAd.
     */
    private val nativeHomeSmall: NativeHomeSmall by lazy { NativeHomeSmall() }

}
