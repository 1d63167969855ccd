// Stand-in for com.android.billingclient:billing 5.x (ConsumeResponseListener); see BillingClient.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
