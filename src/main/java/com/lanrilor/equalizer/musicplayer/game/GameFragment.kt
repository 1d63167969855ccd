/*
 * Runs the points game screen. On view creation it refills daily spins, preloads reward ads and
 * loads a native ad. On each resume it checks network time against the device date before check-in
 * is allowed. Wheel and check-in taps first run an interstitial, then set a pending flag and open
 * the matching dialog; pause dismisses pending dialogs and resume reopens them, with the resumed
 * flag gating both dialogs. The watch-video tile waits 1.5 seconds, then tries reward ad sources
 * in turn, and a completed reward adds a random multiple of ten points to the stored balance.
 */
package com.lanrilor.equalizer.musicplayer.game

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.applovin.sdk.AppLovinSdkUtils
import com.instacart.library.truetime.TrueTimeRx
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeMedium
import com.lanrilor.equalizer.musicplayer.ads.applovinads.reward.GameApplovinReward
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener
import com.lanrilor.equalizer.musicplayer.ads.pangleads.PRewardAd
import com.lanrilor.equalizer.musicplayer.ads.reward.AdmobRewardAd
import com.lanrilor.equalizer.musicplayer.base.BaseFragmentBinding
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.databinding.FragmentGameBinding
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.game.dialog.CheckinDialog
import com.lanrilor.equalizer.musicplayer.game.dialog.CongratulationsDialog
import com.lanrilor.equalizer.musicplayer.game.dialog.LuckyWheelDialog
import com.lanrilor.equalizer.musicplayer.game.dialog.OutOfPointDialog
import com.lanrilor.equalizer.musicplayer.game.viewmodel.GameFragmentViewModel
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil
import com.lanrilor.equalizer.musicplayer.utils.LogUtil
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

class GameFragment : BaseFragmentBinding<FragmentGameBinding, GameFragmentViewModel>(
    FragmentGameBinding::inflate
) {
    /**
     * Written asynchronously by the network-time check in onResume and reset to false on error;
     * showCheckinDialog refuses to open while it is false unless the test check-in preference is
     * on.
     */
    var mFlagValidTime = false
    /**
     * Set when the check-in interstitial finishes; on pause it stays true only if the dialog is
     * still added, so onResume reopens a dialog that the pause dismissed but not one the user
     * already closed.
     */
    private var pendingCheckin = false
    /**
     * showLuckyWheelDialog clears this as soon as it opens the dialog, so it stays true only when
     * the interstitial finished while the fragment was not resumed; onResume then opens the wheel.
     */
    private var pendingWheel = false
    /**
     * Mirrors onResume/onPause so the check-in and wheel dialogs are only committed through the
     * fragment manager while resumed.
     */
    private var resumed = false
    private var outOfPointDialog: OutOfPointDialog? = null

    private var congratulationsDialog: CongratulationsDialog? = null
    private var checkinDialog: CheckinDialog? = null
    private var luckyWheelDialog: LuckyWheelDialog? = null
    /**
     * Created on first use and handed to showNativeAd as the layout holder for the native ad.
     */
    private val mediumAd: NativeHomeMedium by lazy {
        NativeHomeMedium()
    }

    override fun getViewModelClass() = GameFragmentViewModel::class.java
    override fun setupObserver() {
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        FireBaseLogEvents.getInstance().log("game_open")
        // Lets LiveData bound in the layout follow this fragment's lifecycle and gives the layout
        // the view model.
        binding.lifecycleOwner = this
        binding.gameViewModel = viewModel
        binding.toolbar.tvToolbarTitle.text =
            getString(R.string.game_gamefication)

        binding.toolbar.viewToolbarBack.setOnClickListener {
            activity?.finish()
        }
        resetDailySpins();
        activity?.let {
            AdmobRewardAd.get().load(it)
            // The primary reward ad always preloads; the two alternative reward ads preload only
            // when the rw_game placement enables them.
            if (AdsInventoryManager.get().getAdsPlacement("rw_game").isEnableUnityAds()) {
                GameApplovinReward.get().load(it)
                PRewardAd.get().loadReward()
            }
        }
        loadNativeAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs kept in fields are closed so they are not left showing after the fragment is
        // destroyed.
        if (congratulationsDialog?.isShowing == true) congratulationsDialog?.dismiss()
        if (outOfPointDialog?.isShowing == true) outOfPointDialog?.dismiss()

    }

    override fun onPause() {
        super.onPause()
        resumed = false
        if (pendingCheckin) {
            pendingCheckin = checkinDialog?.isAdded == true
            checkinDialog?.dismiss()
        }
        if (pendingWheel) {
            luckyWheelDialog?.dismiss()
            pendingWheel = false
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        resumed = true
        // Reopens dialogs dismissed on pause, or whose interstitial finished while the fragment
        // was not resumed.
        if (pendingCheckin) showCheckinDialog()
        if (pendingWheel) showLuckyWheelDialog()
        val isPurchased = AppPreference.get(requireContext()).isPurchased
        if (isPurchased) {
            binding.nativeCpViewHome.visibility = View.GONE
            binding.nativeAdView.visibility = View.GONE
        }

        // Check-in is only valid when the network time falls on the same day as the device date
        val subscribe = TrueTimeRx.build()
            .initializeRx("time.google.com")
            .subscribeOn(Schedulers.io())
        // Both dates are cut to midnight and encoded with the same UTC offset, so only the
        // calendar day is compared: a network day one ahead differs by 86400 seconds and the flag
        // turns false. The callback is not moved back to the main thread and may land after a tap,
        // so the flag can be stale briefly.
        subscribe.subscribe({ date ->
            val nowInSeconds = toLocalDate2(date).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
            val deviceTimeInSeconds =
                LocalDate.now().atStartOfDay().toEpochSecond(ZoneOffset.UTC)
            mFlagValidTime = nowInSeconds == deviceTimeInSeconds
            if (!mFlagValidTime) {
                LogUtil.logConfig("error 1")
            }
        }
        ) { throwable: Throwable? ->
            LogUtil.logConfig("error")
            mFlagValidTime = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the displayed point total every time the fragment becomes visible.
        viewModel.updatePoint()
    }

    @SuppressLint("CheckResult")
    override fun setupListener() {

        binding.viewRegister.setOnClickListener {

            context?.let {
                FireBaseLogEvents.getInstance().log("game_click_billing")
                PurchaseActivity.startPurchase(it)
            }
        }
        binding.viewLuckyWheel.setOnClickListener {
            val ac = activity ?: return@setOnClickListener
            // Taps while not resumed are dropped so no interstitial runs behind another screen.
            if (!resumed) return@setOnClickListener
            AdsHelperUtils.showAdsInter(
                "it_spin_game",
                ac,
                binding.viewLoading
            ) {
                pendingWheel = true
                showLuckyWheelDialog()
            }
        }
        binding.viewCheckin.setOnClickListener {
            FireBaseLogEvents.getInstance().log("game_click_checkin")
            val ac = activity ?: return@setOnClickListener
            AdsHelperUtils.showAdsInter(
                "it_checkin_game",
                ac,
                binding.viewLoading
            ) {
                pendingCheckin = true
                showCheckinDialog()
            }
        }
        binding.viewScratchGame.setOnClickListener {
            val ctx = context ?: return@setOnClickListener
            val connected: Boolean = DeviceUtil.isConnected(ctx)
            // Any failed check among connectivity and the two environment checks shows the same
            // no-internet toast.
            if (!connected || !APIUtils.isn() || !SecurityCheck.verifyEnvironment()) {
                Toast.makeText(
                    ctx,
                    ctx.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            FireBaseLogEvents.getInstance().log("game_click_scratch_game")
            replaceFragment(R.id.scratchFragment)
        }

        binding.viewWatchVideo.setOnClickListener {
            FireBaseLogEvents.getInstance().log("reward_get_point")
            binding.viewLoading.visibility = View.VISIBLE
            // The delayed runnable checks isAdded and the view so nothing happens if the fragment
            // went away during the 1.5 second wait.
            binding.viewLoading.postDelayed({
                if (isAdded && view != null) showRewardAd()
            }, 1500L)
        }
    }


    // Gives back 5 spins once a new day has started since the last check-in
    private fun resetDailySpins() {
        // Days are compared as dd/MM/yyyy strings in the calendar's default zone, so a later time
        // on the same day does not reset. Example: last check-in at 23:00 and current time 01:00
        // next day give different strings, so the stored time moves to now and spins are set to 5.
        val ctx = context ?: return
        val lastCheckin = AppPreference.get(ctx).timeCheckIn()
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = MainApplication.currentDayTimeMillis
        val currentDate = dateFormat.format(mCalendar.time)
        mCalendar.timeInMillis = lastCheckin
        val lastDate = dateFormat.format(mCalendar.time)
        // Only a current time after the stored one can reset; if the clock reads earlier, both
        // stored values are left alone.
        if (MainApplication.currentDayTimeMillis > lastCheckin) {
            if (currentDate != lastDate) {
                AppPreference.get(ctx).setTimeCheckIn(
                    MainApplication.currentDayTimeMillis
                )
                AppPreference.get(ctx).setNumberSpin(5)
            }
        }
    }

    /**
     * Tries the primary reward ad when it is loaded and both environment checks pass; otherwise,
     * depending on the rw_game placement flag, it either reloads or tries the two alternative
     * reward ads in order, and with none ready it reloads them and shows an error toast.
     */
    private fun showRewardAd() {
        binding.viewLoading.visibility = View.GONE
        if (AdmobRewardAd.get().isLoaded && APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
            AdmobRewardAd.get().show {
                grantPoints()
            }
            return
        }
        if (!AdsInventoryManager.get()
                .getAdsPlacement("rw_game").isEnableUnityAds
        ) {
            loadRewardAds()
            return
        }

        if (!AdsInventoryManager.get()
                .getAdsPlacement("rw_game").isEnableUnityAds
        ) {
            grantPoints()
            return
        }
        // A skip grants nothing; only onReward adds points.
        if (context != null && PRewardAd.get().isLoaded) {
            PRewardAd.get()
                .showAd(context as Activity, object : PRewardAd.OnRewardListener {
                    override fun onReward() {
                        grantPoints()
                    }

                    override fun onSkip() {
                    }
                })
        } else if (context != null && GameApplovinReward.get().isLoaded) {
            // Only a COMPLETED code grants points; any other code ends silently.
            GameApplovinReward.get().show(
                context as Activity?
            ) { codeType ->
                if (codeType == ShowAdsListener.CodeType.COMPLETED) {
                    grantPoints()
                }
            }
        } else {
            loadRewardAds()
            Toast.makeText(
                context,
                getString(R.string.all_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun loadRewardAds() {
        // Without an attached activity nothing is reloaded and no toast is shown.
        val ac = activity ?: return

        if (AdsInventoryManager.get().getAdsPlacement("rw_game")
                .isEnableUnityAds()
        ) {
            GameApplovinReward.get().load(ac)
            PRewardAd.get().loadReward()
        }
        Toast.makeText(
            ac,
            R.string.all_error_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun randomPoints(max: Int, min: Int): Int {
        // Returns a value in [min, max) rounded down to a multiple of ten: with 300 and 100,
        // nextInt(200) gives 0..199, so 157 becomes 150 and results span 100..290. max must exceed
        // min or nextInt throws.
        val points = Random().nextInt(max - min) + min
        return points - points % 10
    }

    private fun grantPoints() {
        val ac = activity ?: return
        FireBaseLogEvents.getInstance().log("reward_get_point")
        val points = randomPoints(300, 100)
        // The balance is stored before refreshing the view model so the shown total already
        // includes the amount the congratulations dialog announces.
        AppPreference.get(ac).plusPoint(points)
        viewModel.updatePoint()
        congratulationsDialog = CongratulationsDialog(ac, points)
        congratulationsDialog?.show(true)
    }

    private fun showCheckinDialog() {
        if (!resumed) return
        // The wrong-time toast is posted to the main thread because this method also runs from the
        // interstitial callback.
        if (!mFlagValidTime && !AppPreference.get(requireContext()).isTestCheckIn) {
            AppLovinSdkUtils.runOnUiThread {
                Toast.makeText(
                    activity,
                    getString(R.string.game_checkin_wrong_time),
                    Toast.LENGTH_LONG
                ).show()
            }
            return
        }
        activity?.let {
            // After check-in the listener reloads points so the screen reflects any reward the
            // dialog stored.
            checkinDialog = CheckinDialog(object : CheckinDialog.Listener {
                override fun updatePoint() {
                    viewModel.updatePoint()
                }
            })
            checkinDialog?.show(it.supportFragmentManager, "CheckinDialog")
        }
    }

    private fun showLuckyWheelDialog() {
        if (!resumed) return
        pendingWheel = false
        activity?.let {
            luckyWheelDialog = LuckyWheelDialog(object : LuckyWheelDialog.OnListener {
                // The out-of-points dialog opens on top of the wheel without closing it.
                override fun outOfPoint() {
                    outOfPointDialog = OutOfPointDialog(it)
                    outOfPointDialog?.show(true)
                }

                override fun onDismiss() {
                    // Points are reloaded when the wheel closes so spins' rewards appear on the
                    // screen.
                    viewModel.updatePoint()
                }
            })
            luckyWheelDialog?.show(it.supportFragmentManager, "LuckyWheelDialog")
        }
    }


    private fun loadNativeAd() {
        // Offline, an inactive nt_game placement, or a purchase each hide the native ad view
        // without requesting an ad.
        if (!DeviceUtil.isConnected(activity) || !AdsInventoryManager.get()
                .getAdsPlacement("nt_game").isActive()
        ) {
            binding.nativeAdView.visibility = View.GONE
            return
        }
        val isRemoveAds = AppPreference.get(requireContext()).isPurchased
        if (isRemoveAds) {
            binding.nativeAdView.visibility = View.GONE
            return
        }
        AdsHelperUtils.showNativeAd(
            binding.nativeAdView,
            requireActivity(),
            R.color.dark02,
            "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
            "YOUR_BACKUP_NATIVE_AD_UNIT_ID",
            mediumAd,
            binding.viewAds,
            "nt_game",
            6
        ) {
            // This callback swaps the native ad view for nativeCpViewHome, filled with the cp_game
            // key.
            binding.nativeAdView.visibility = View.GONE
            binding.nativeCpViewHome.visibility = View.VISIBLE
            binding.nativeCpViewHome.showView(activity, "cp_game")
        }
    }

    private fun toLocalDate2(dateToConvert: Date): LocalDate {
        // Uses the device's default zone, the same zone LocalDate.now uses in onResume, so both
        // days are taken on the same clock.
        return dateToConvert.toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    }
}
