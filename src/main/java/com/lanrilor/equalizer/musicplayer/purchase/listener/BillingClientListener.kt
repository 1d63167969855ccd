/*
 * Callback contract for a billing client: billing state changes with an optional SKU type,
 * purchase fetch results, purchase outcomes with an error code, and a final active flag.
 */
package com.lanrilor.equalizer.musicplayer.purchase.listener

import com.android.billingclient.api.Purchase
import com.obroria.billing.BillingState

interface BillingClientListener {

    fun onBillingStateChanged(state: BillingState, skuType: String?)

    fun onFetchPurchaseFailed()
    fun onFetchPurchaseSuccess(listPurchase: MutableList<Purchase>?)

    fun onPurchaseFailed(code: Int)
    fun onPurchaseSuccess(purchase: Purchase?)

    fun onBillingStateChangedDone(isActive: Boolean)
}
