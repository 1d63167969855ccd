/*
 * Outcome of one purchase flow, and the BillingState reported for each product type.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onPurchaseSuccess(Purchase purchase);

    void onPurchaseFailed(int code);

    void onBillingStateChanged(BillingState state, String productType);

    void onBillingStateChangedDone(boolean done);
}
