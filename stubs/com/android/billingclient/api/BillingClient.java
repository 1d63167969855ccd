// Stand-in for com.android.billingclient:billing 5.x (BillingClient), which no registry reached here
// serves. It plays a Play Store account with no products and no purchases: it connects, and every
// query answers OK with what the account owns, which is nothing unless test code gave it a
// purchase through the package-private OWNED table. Listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    /** Purchases the account owns, by product type. Only test code fills it. */
    static final Map<String, List<Purchase>> OWNED = new LinkedHashMap<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(Builder builder) {
        purchasesUpdatedListener = builder.listener;
    }

    /**
     * The context is ignored here, while the real client uses it to bind to the Play Store billing
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // The client is ready at once, before the listener runs, and onBillingServiceDisconnected
        // is never called; the real client becomes ready only when the service connects
        // asynchronously.
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        // The store lists no products for this app.
        main.post(() -> listener.onProductDetailsResponse(result(ready ? BillingResponseCode.OK
                : BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>(owned(params.productType));
        main.post(() -> listener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK
                : BillingResponseCode.SERVICE_DISCONNECTED), ready ? owned : new ArrayList<>()));
    }

    /**
     * The history answers OK even before connecting and lists only purchases still owned; the real
     * query reports a disconnected service and includes consumed purchases.
     */
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : owned(params.productType)) {
            records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
        }
        main.post(() -> listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records));
    }

    /**
     * Neither this nor consumeAsync checks readiness, whereas the real client answers
     * SERVICE_DISCONNECTED before it connects.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        synchronized (OWNED) {
            for (List<Purchase> list : OWNED.values()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPurchaseToken().equals(params.purchaseToken)) {
                        list.set(i, list.get(i).acknowledged());
                        code = BillingResponseCode.OK;
                    }
                }
            }
        }
        int response = code;
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(response)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean removed = false;
        synchronized (OWNED) {
            for (List<Purchase> list : OWNED.values()) {
                removed |= list.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
            }
        }
        int code = removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> listener.onConsumeResponse(result(code), params.purchaseToken));
    }

    /** Nothing is for sale, so the flow never opens and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = result(ready ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED);
        if (purchasesUpdatedListener != null) {
            main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    private static List<Purchase> owned(String productType) {
        synchronized (OWNED) {
            List<Purchase> list = OWNED.get(productType);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Nothing is checked here; the real build throws when no purchases-updated listener was
         * set or enablePendingPurchases was never called.
         */
        public BillingClient build() {
            return new BillingClient(this);
        }
    }
}
