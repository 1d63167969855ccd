/*
 * Reports how connecting the billing client went, and later disconnects.
 */
package com.obroria.billing;

public interface BillingConnectStateListener {
    void onBillingSetupSuccess();

    void onBillingSetupFailed();

    void onBillingClientDisconnected();
}
