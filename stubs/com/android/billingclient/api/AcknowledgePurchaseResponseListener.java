// Stand-in for com.android.billingclient:billing 5.x (AcknowledgePurchaseResponseListener); see BillingClient.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
