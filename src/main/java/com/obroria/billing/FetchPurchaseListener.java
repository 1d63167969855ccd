/*
 * Receives the purchases a query returned, or notice that it failed.
 */
package com.obroria.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface FetchPurchaseListener {
    void onFetchPurchaseSuccess(List<Purchase> purchases);

    void onFetchPurchaseFailed();
}
