/*
 * Wraps a WellBilling client set up for two one-time products and one subscription, keeps the
 * purchased flag in AppPreference in step with billing results, and passes those results on to
 * registered listeners. Callers get the shared instance through get, call startConnect to open the
 * billing connection and fetchCurrentPurchase to query owned purchases again; the library then
 * calls back the listener methods here. State results are gated by isQueried: once an ACTIVE state
 * is seen, later state callbacks are ignored until the next fetch. A successful purchase also
 * shows PurchaseDialog on the current BaseActivity, or marks it to be shown later.
 */
package com.lanrilor.equalizer.musicplayer.purchase

import android.app.Dialog
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.base.BaseActivity
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.purchase.dialog.PurchaseDialog
import com.lanrilor.equalizer.musicplayer.purchase.listener.BillingClientListener
import com.lanrilor.equalizer.musicplayer.purchase.listener.BillingStateListener
import com.lanrilor.equalizer.musicplayer.utils.LogUtil
import com.obroria.billing.BillingConnectStateListener
import com.obroria.billing.BillingState
import com.obroria.billing.FetchPurchaseListener
import com.obroria.billing.PurchaseListener
import com.obroria.billing.WellBilling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingApplication(context: Context) : PurchaseListener, FetchPurchaseListener {
    var wellBilling: WellBilling? = null
    private var appPreference: AppPreference = AppPreference.get(context)
    /**
     * Reflects the latest connection callback from startConnect; it is true only after setup
     * succeeded and before any disconnect or setup failure.
     */
    var isConnect = false
    /**
     * Set true by an ACTIVE state and reset only by fetchCurrentPurchase; while it is true,
     * onBillingStateChanged drops every callback.
     */
    var isQueried = false
    /**
     * Only purchases that contain one of these one-time product ids are acknowledged here; the
     * subscription id is not in this list.
     */
    private val purchaseProductIds = listOf("one_time_purchase", "one_time_purchase_50")
    /**
     * One dialog instance is reused across purchases, so its isAdded and dialog fields tell
     * whether it is already up.
     */
    private val purchaseDialog: PurchaseDialog = PurchaseDialog()
    private val clientListeners = ArrayList<BillingClientListener>()
    private val stateListeners = ArrayList<BillingStateListener>()
    /**
     * Set when a purchase succeeds while the current activity is neither a BaseActivity nor the
     * billing proxy activity; cleared when the dialog is shown.
     */
    var isShowPurchaseDialog = false


    init {

        val inAppProducts = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("one_time_purchase")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(),
            QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("one_time_purchase_50")
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
        )
        val subProducts = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("vip_member")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
        )
        // This object is registered as the purchase listener here, while the fetch listener is
        // passed per call in fetchCurrentPurchase.
        wellBilling = WellBilling.newBuilder(context).setPurchaseListener(this).allowUseCache(true).setListIapProduct(inAppProducts)
            .setListSubProduct(subProducts).build()

    }


    /**
     * Resets the isQueried gate before querying, so the following state callbacks update the
     * stored flag again.
     */
    fun fetchCurrentPurchase() {
        isQueried = false
        wellBilling?.fetchCurrentPurchase(this)
    }


    override fun onBillingStateChanged(state: BillingState, message: String?) {
        // A new main-thread scope is created per callback, so the preference write and listener
        // calls run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Example: after a fetch, ACTIVE sets the flag and isQueried; a later non-ACTIVE state
            // is then dropped, isPurchased stays true and listeners get nothing.
            if (isQueried) {
                return@launch
            }
            when (state) {
                BillingState.ACTIVE -> {
                    appPreference.isPurchased = true
                    isQueried = true
                }
                else -> {
                    // Any state other than ACTIVE clears the flag, but only while no ACTIVE has
                    // been seen since the last fetch.
                    appPreference.isPurchased = false
                }
            }
            clientListeners.forEach {
                it.onBillingStateChanged(state, message)
            }

        }
    }

    /**
     * Forwarded at once on the calling thread, unlike onBillingStateChanged, and not gated by
     * isQueried.
     */
    override fun onBillingStateChangedDone(done: Boolean) {
        clientListeners.forEach {
            it.onBillingStateChangedDone(done)
        }
    }

    override fun onFetchPurchaseFailed() {

        clientListeners.forEach {
            it.onFetchPurchaseFailed()
        }
    }

    /**
     * Listeners get the raw list first, even when it is null; then unacknowledged purchases of the
     * tracked one-time products are acknowledged.
     */
    override fun onFetchPurchaseSuccess(purchases: MutableList<Purchase>?) {
        clientListeners.forEach {
            it.onFetchPurchaseSuccess(purchases)
        }
        purchases?.forEach { purchase ->
            // Khi có thuê bao hoặc order, trường hợp chưa được xử lý acknowledge, cần thực hiện xử lý tại đây
            if (!purchase.isAcknowledged && isTrackedPurchase(purchase)) {
                // Gọi acknowledgedPurchase() với đối tượng purchase để xử lý acknowledge
                wellBilling?.acknowledgedPurchase(purchase)
            }

        }
    }

    /**
     * Every failure is logged as billing_cancel, whatever orderCode holds.
     */
    override fun onPurchaseFailed(orderCode: Int) {
        FireBaseLogEvents.getInstance().log("billing_cancel")
        clientListeners.forEach {
            it.onPurchaseFailed(orderCode)
        }

    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // Set before listeners are notified, so they already read the new flag.
        appPreference.isPurchased = true
        clientListeners.forEach {
            it.onPurchaseSuccess(purchase)
        }
        val activity = MainApplication.instance.currentActivity

        if (activity != null) { //purchase success
            if (activity is BaseActivity) {
                val dialog: Dialog? = purchaseDialog.dialog
                if (dialog != null && dialog.isShowing) {
                    // Returning here also skips the state listeners at the end of this method.
                    return
                }
                // Avoids showing the same fragment a second time while it is still attached.
                if (!purchaseDialog.isAdded) {
                    purchaseDialog.show(activity.supportFragmentManager, "PurchaseDialog"
                    )
                    isShowPurchaseDialog = false
                }
            }else if (activity !is ProxyBillingActivity) {
                isShowPurchaseDialog = true
            }
        }

        // Also reached when there is no current activity.
        stateListeners.forEach { it.onPurchaseSuccess() }
    }


    /**
     * Returns true if any product in the purchase is tracked; for example, products [vip_member]
     * give false and [one_time_purchase_50] gives true.
     */
    private fun isTrackedPurchase(purchase: Purchase): Boolean {
        if (purchase.products.isEmpty() || purchaseProductIds.isEmpty()) {
            return false
        }
        purchase.products.forEach {
            if (purchaseProductIds.contains(it)) {
                return true
            }
        }
        return false
    }

    /**
     * The callbacks only update isConnect and log; nothing here reconnects after a disconnect or
     * failure.
     */
    fun startConnect() {
        wellBilling?.startConnectBilling(object : BillingConnectStateListener {
            override fun onBillingClientDisconnected() {
                isConnect = false
                LogUtil.logT("onBillingClientDisconnected")

            }

            override fun onBillingSetupFailed() {
                isConnect = false
                LogUtil.logT("Connect Billing Failed")
            }

            override fun onBillingSetupSuccess() {
                LogUtil.logT("Billing Setup OK")
                isConnect = true
            }
        })
    }

    /**
     * Listeners that are already present (by equals) are ignored, so each one is called once per
     * event.
     */
    fun subscribeObserve(billingClientListener: BillingClientListener) {
        if (clientListeners.contains(billingClientListener)) {
            return
        }
        clientListeners.add(billingClientListener)
    }

    /**
     * Removes the first equal entry and stops iterating right after the removal.
     */
    fun unsubscribeObservation(billingClientListener: BillingClientListener) {
        for (listener in clientListeners) {
            if (listener == billingClientListener) {
                clientListeners.remove(listener)
                break
            }
        }
    }

    fun subscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        if (stateListeners.contains(billingClientListener)) {
            return
        }
        stateListeners.add(billingClientListener)
    }

    fun unsubscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        for (listener in stateListeners) {
            if (listener == billingClientListener) {
                stateListeners.remove(listener)
                break
            }
        }
    }


    companion object {

        /**
         * Holds the first BillingApplication created; the context passed to later get calls is not
         * used.
         */
        private lateinit var instance: BillingApplication
        fun get(context: Context): BillingApplication {
            if (!Companion::instance.isInitialized) {
                instance = BillingApplication(context)
            }
            return instance
        }

    }

}
