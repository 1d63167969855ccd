/*
 * Receives the PurchaseHistoryRecord list a history query returned, or notice that the query
 * failed.
 */
package com.obroria.billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface FetchPurchaseHistoryListener {
    void onFetchPurchaseHistorySuccess(List<PurchaseHistoryRecord> records);

    void onFetchPurchaseHistoryFailed();
}
