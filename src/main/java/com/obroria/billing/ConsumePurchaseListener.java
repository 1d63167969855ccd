/*
 * Result of consuming one purchase: its token, or an error code.
 */
package com.obroria.billing;

public interface ConsumePurchaseListener {
    void onConsumeSuccess(String purchaseToken);

    void onConsumeFailed(int code);
}
