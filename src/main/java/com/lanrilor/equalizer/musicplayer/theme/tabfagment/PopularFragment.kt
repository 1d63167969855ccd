/*
 * Shows the popular theme shop list and handles picking a theme, either applying it or unlocking
 * it for a number of days with points. The view model's themeShops LiveData rebuilds the adapter,
 * and a tap logs an analytics event, shows an interstitial ad, then calls selectTheme. A locked
 * theme opens ThemePointDialog, and spendPointsForTheme records the price in pendingPrice before
 * asking the view model to extend the theme's time. Points are deducted only later, when the view
 * model's success map reports key 1 with a positive value. Billing callbacks push the premium
 * state into the adapter.
 */
package com.lanrilor.equalizer.musicplayer.theme.tabfagment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.Purchase
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.ads.interstitialAd.ShowAdsListener
import com.lanrilor.equalizer.musicplayer.database.theme.ThemeShop
import com.lanrilor.equalizer.musicplayer.databinding.FragmentPopularBinding
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.purchase.BillingApplication
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity
import com.lanrilor.equalizer.musicplayer.purchase.listener.BillingClientListener
import com.lanrilor.equalizer.musicplayer.theme.ThemeActivity
import com.lanrilor.equalizer.musicplayer.theme.ThemeManager
import com.lanrilor.equalizer.musicplayer.theme.adapter.ThemeAdapter
import com.lanrilor.equalizer.musicplayer.theme.dialog.ThemePointDialog
import com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo
import com.lanrilor.equalizer.musicplayer.theme.network.NetworkUtils
import com.lanrilor.equalizer.musicplayer.theme.viewmodel.PopularViewModel
import com.obroria.billing.BillingState
import kotlin.jvm.internal.Intrinsics

class PopularFragment : Fragment(), BillingClientListener {
    /**
     * Set in onPause and cleared in onResume; selectTheme skips showing the point dialog while it
     * is true.
     */
    var paused: Boolean = false
    var adapter: ThemeAdapter? = null
    private lateinit var billingApplication: BillingApplication
    /**
     * Price waiting to be deducted; written by spendPointsForTheme, consumed and reset to 0 by the
     * success observer.
     */
    private var pendingPrice: Int = 0
    lateinit var viewModel: PopularViewModel

    /**
     * 24 × 60 × 60 × 1000; multiplied by the tier's day count, so 7 days gives 604800000 ms.
     */
    val oneDayMillis: Long = 86400000L

    /**
     * Inflated once per fragment instance, so a second onCreateView returns the same root view.
     */
    private val binding: FragmentPopularBinding by lazy { FragmentPopularBinding.inflate(layoutInflater) }

    /**
     * Casts the host, so this fragment only works inside ThemeActivity; any other host throws on
     * first use.
     */
    private val themeActivity: ThemeActivity by lazy {
        getActivity() as ThemeActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so isFirstLoadData and the LiveData survive
        // view recreation.
        viewModel = ViewModelProvider(this).get<PopularViewModel>(PopularViewModel::class.java)
        this.billingApplication = BillingApplication.get(MainApplication.instance)
        // Registers for billing callbacks; must stay paired with the unsubscribe in onDestroyView
        // so a destroyed view is not updated.
        this.billingApplication.subscribeObserve(this)

        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.billingApplication.unsubscribeObservation(this)
    }

    override fun onPause() {
        super.onPause()
        this.paused = true
    }

    override fun onFetchPurchaseSuccess(listPurchase: MutableList<Purchase>?) {
    }

    /**
     * adapter stays null until themeShops first emits, so a purchase before that changes nothing
     * here.
     */
    override fun onPurchaseSuccess(purchase: Purchase?) {
        if (this.adapter != null) {
            this.adapter!!.changeBillingStatus(true)
        }
    }

    override fun onPurchaseFailed(code: Int) {
    }

    override fun onFetchPurchaseFailed() {
    }

    override fun onBillingStateChanged(state: BillingState, skuType: String?) {
    }

    /**
     * Passes the billing state straight to the adapter so premium status can be shown on the list.
     */
    override fun onBillingStateChangedDone(isActive: Boolean) {
        if (this.adapter != null) {
            this.adapter!!.changeBillingStatus(isActive)
        }
    }

    override fun onResume() {
        super.onResume()
        this.paused = false
    }

    /**
     * Premium users skip the expiry check. The first start after the view model is created also
     * skips it, only clearing the flag, so later starts (returning from another screen) check
     * theme time and reload.
     */
    override fun onStart() {
        super.onStart()
        val context = getContext()
        if (context != null) {
            if (AppPreference.get(context).isPurchased()) {
                return
            }
        }

        if (viewModel.isFirstLoadData) {
            viewModel.isFirstLoadData = false
            return
        }

        // The expiry listener resets the theme returned to ThemeActivity to the default without
        // reading isExpires, and requestDone reloads the shop list.
        val context2 = getContext()
        if (context2 != null) {
            NetworkUtils(object : NetworkUtils.CheckThemeUseTimeListener {
                override fun checkExpires(isExpires: Boolean) {
                    themeActivity.intentTheme.putExtra("activity_result_theme_id", "theme_id_default")
                }

                override fun requestDone() {
                    viewModel.loadData()
                }
            }, context2).checkThemeUseTime()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission builds one ThemeInfo per shop entry, taking two prices from getThemePrice
        // indexes 0 and 1, plus the current premium flag.
        viewModel.themeShops
            .observe(getViewLifecycleOwner(), object : Observer<List<ThemeShop>> {
                override fun onChanged(themeShops: List<ThemeShop>) {
                    val context = getContext()
                    if (context != null) {
                        val themeInfos: ArrayList<ThemeInfo> =
                            ArrayList()
                        val isPurchased = AppPreference.get(context).isPurchased()

                        for (themeShop: ThemeShop in themeShops) {
                            val themePrice: IntArray = ThemeManager.getThemePrice(themeShop.themeId)
                            themeInfos.add(
                                ThemeInfo(
                                    themeShop.themeId,
                                    themeShop.themeId,
                                    ThemeManager.getThemePreview(context, themeShop.themeId),
                                    themeShop,
                                    themePrice[0],
                                    themePrice[1],
                                    isPurchased
                                )
                            )
                        }

                        // A new adapter replaces the old one on every emission, so billing
                        // callbacks always reach the latest list.
                        adapter = ThemeAdapter(
                            themeInfos,
                            object: ThemeAdapter.ThemeOnClick {
                                override fun onClick(themeInfo: ThemeInfo, position: Int) {
                                    // Picks the analytics event name: theme_id_1 to theme_id_4 map
                                    // to popular1 to popular4, and any other id logs popular5.
                                    var localDay = "theme_select_popular5"
                                    if (Intrinsics.areEqual(
                                            themeInfo.idTheme,
                                            "theme_id_1"
                                        )
                                    ) {
                                        localDay = "theme_select_popular1"
                                    } else if (Intrinsics.areEqual(
                                            themeInfo.idTheme,
                                            "theme_id_2"
                                        )
                                    ) {
                                        localDay = "theme_select_popular2"
                                    } else if (Intrinsics.areEqual(
                                            themeInfo.idTheme,
                                            "theme_id_3"
                                        )
                                    ) {
                                        localDay = "theme_select_popular3"
                                    } else if (Intrinsics.areEqual(
                                            themeInfo.idTheme,
                                            "theme_id_4"
                                        )
                                    ) {
                                        localDay = "theme_select_popular4"
                                    }

                                    FireBaseLogEvents.getInstance().log(localDay)
                                    // Selection happens only after the interstitial flow calls
                                    // back.
                                    showAdsBeforeSelect(themeInfo, position)
                                }
                            },
                            ThemeManager.themeSelect(context)
                        )
                        binding.rvTheme.setAdapter(adapter)
                    }
                }
            })

        // Deducts pendingPrice once the view model reports success under key 1. For example, 100
        // points with pendingPrice 30 stores and shows 70.
        viewModel.success.observe(getViewLifecycleOwner(), object : Observer<Map<Int, Int>> {
            override fun onChanged(successPair: Map<Int, Int>) {
                val context = getContext()
                if (context != null) {
                    if (successPair.containsKey(1)) {
                        val success = successPair.get(1)!!
                        if (success > 0) {
                            val point = AppPreference.get(context)
                                .point() - pendingPrice
                            themeActivity.updatePoint(point)
                            AppPreference.get(context)
                                .setPoint(point)
                            // Reset so a repeated success emission subtracts nothing more.
                            pendingPrice = 0
                        }
                    }
                }
            }
        })

        // Opens the purchase screen if the fragment is still attached.
        binding.viewPurchase.setOnClickListener { view: View? ->
            FireBaseLogEvents.getInstance().log("theme_click_billing")
            val context = getContext()
            if (context != null) {
                PurchaseActivity.startPurchase(context)
            }
        }
    }

    /**
     * Returns 2 when detached, 0 when the price exceeds the balance, and 1 after starting the
     * unlock. Equal values are allowed: price 40 with 40 points returns 1. Points are not deducted
     * here; that waits for the success observer.
     */
    private fun spendPointsForTheme(price: Int, themeInfo: ThemeInfo, day: Int): Int {
        val context = getContext()
        if (context == null) return 2

        val currentPoint = AppPreference.get(context).point()

        if (price > currentPoint) {
            // Không đủ điểm
            return 0
        } else {
            pendingPrice = price
            // Unlock length is days × oneDayMillis; for example, the 5-day tier requests 432000000
            // ms for this theme id.
            viewModel.updateTime(oneDayMillis * day, themeInfo.idTheme)
            return 1
        }
    }

    /**
     * The ad callback ignores its result code, so selectTheme runs whatever the ad outcome is,
     * using the activity as context.
     */
    private fun showAdsBeforeSelect(themeInfo: ThemeInfo, position: Int) {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            AdsHelperUtils.showAdsInter(
                "it_theme_open_game",
                activity,
                binding.viewAdsLoadingRoot.viewAdsLoading
            ) { _: ShowAdsListener.CodeType ->
                selectTheme(
                    themeInfo,
                    position,
                    activity
                )
            }
        }
    }

    private fun selectTheme(themeInfo: ThemeInfo, position: Int, context: Context) {
        // A positive unlock time counts as already unlocked and falls through to applying the
        // theme. A locked theme for a premium user is also applied directly.
        if (themeInfo.themeShop != null && themeInfo.themeShop.unlockTimeInML > 0) {
            // Đã mở khoá
        } else {
            if (!context.let { AppPreference.get(it) }.isPurchased()) {
                val dialog = ThemePointDialog(themeInfo)
                dialog.themePointListener = object : ThemePointDialog.ThemePointListener {
                    override fun clickPremium() {
                        FireBaseLogEvents.getInstance().log("theme_click_billing")
                        PurchaseActivity.startPurchase(context)
                    }

                    override fun clickMax(price: Int) {
                        // The three tiers unlock for 7, 5 and 3 days; each reports out-of-points,
                        // success or dismisses on detach, following spendPointsForTheme's code.
                        when (spendPointsForTheme(price, themeInfo, 7)) {
                            0 -> dialog.showDialogOutOfPoint()
                            1 -> dialog.showDialogSuccess(7)
                            2 -> dialog.dismiss()
                        }
                    }

                    override fun clickMedium(price: Int) {
                        when (spendPointsForTheme(price, themeInfo, 5)) {
                            0 -> dialog.showDialogOutOfPoint()
                            1 -> dialog.showDialogSuccess(5)
                            2 -> dialog.dismiss()
                        }
                    }

                    override fun clickMin(price: Int) {
                        when (spendPointsForTheme(price, themeInfo, 3)) {
                            0 -> dialog.showDialogOutOfPoint()
                            1 -> dialog.showDialogSuccess(3)
                            2 -> dialog.dismiss()
                        }
                    }

                    override fun onDismiss(dialog: DialogInterface) {
                    }
                }

                // While paused the dialog is not shown, so the tap is dropped; the early return
                // keeps a locked theme from being applied.
                if (!paused) {
                    dialog.show(themeActivity.getSupportFragmentManager(), "ThemePointDialog")
                }
                return
            }
        }

        // Applying a theme puts its id in the result intent, moves the adapter's selection, saves
        // the choice, and closes the host activity.
        themeActivity.intentTheme.putExtra("activity_result_theme_id", themeInfo.idTheme)
        // Reads the adapter back from the RecyclerView; this cast assumes the themeShops observer
        // has already set one.
        val adapter = (binding.rvTheme.getAdapter() as ThemeAdapter)
        adapter.updateSelect(themeInfo.idTheme, position)
        ThemeManager.setThemeSelect(context, themeInfo.idTheme)
        themeActivity.finish()
    }
}
