// Stand-in for com.android.billingclient:billing 5.x (BillingClientStateListener); see BillingClient.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
