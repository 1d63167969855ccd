/*
 * Wraps the Play Billing client so purchases, subscriptions and product lookups can be driven from
 * one object. The constructor builds the BillingClient, whose update listener sends each finished
 * purchase to acknowledgePurchaseIfNeeded. startConnectBilling opens the connection that later
 * queries and flows go through. Product lists registered per type through the Builder drive
 * queryProductPackage, whose results fill productDetailsById; launchPurchaseFlow and the upgrade
 * methods look products up only in that map, so details have to be fetched before a flow can
 * start. Purchase outcomes and billing state go to the shared purchaseListener, while each query
 * reports to its own one-off listener.
 */
package com.obroria.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.SkuDetailsCache;

public class WellBilling {

    public BillingClient billingClient;
    /**
     * Keyed by BillingClient.ProductType (INAPP or SUBS) through the Builder setters; a second
     * call for the same type replaces the earlier list.
     */
    public Map<String, List<QueryProductDetailsParams.Product>> productLists = new LinkedHashMap<>();
    /**
     * Filled by queryProductDetails from a live response or, when allowed, from the cache; a later
     * entry for the same product id overwrites the earlier one.
     */
    public Map<String, ProductDetails> productDetailsById = new LinkedHashMap<>();

    /**
     * Gains each purchase acknowledged in this session and is replaced wholesale by the list from
     * a successful purchase query, so it reflects whichever of these happened last.
     */
    public List<Purchase> purchases = new LinkedList<>();

    /**
     * Held weakly so this object does not keep the Context alive; the constructor reads it at
     * once, while the caller's Context is still referenced.
     */
    public WeakReference<Context> contextRef;

    public SkuDetailsCache billingHelper;

    /**
     * When true, a failed product-details query falls back to the details last saved in
     * billingHelper.
     */
    public boolean allowUseCache = false;
    public PurchaseListener purchaseListener;
    /**
     * Changed only by the startConnectBilling callbacks, so it can differ from the client's live
     * state reported by isReady.
     */
    public boolean billingClientReady = false;

    /**
     * Called from the constructor. On an OK result the update listener passes each purchase to
     * acknowledgePurchaseIfNeeded; a non-OK result or a null list is dropped without notifying
     * purchaseListener. enablePendingPurchases lets the client deliver purchases still in the
     * PENDING state, which the acknowledge step then skips.
     */
    public final void initBillingClient() {
        billingHelper = SkuDetailsCache.getInstance(contextRef.get());
        PurchasesUpdatedListener listener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (Purchase purchase: list) {
                        acknowledgePurchaseIfNeeded(purchase);
                    }
                }
            }
        };
        billingClient = BillingClient.newBuilder(contextRef.get())
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Only PURCHASED purchases that are not yet acknowledged are sent; pending or already
     * acknowledged ones return at once with no callback. On an OK acknowledgement the purchase is
     * added to purchases, and purchaseListener gets onPurchaseSuccess and then ACTIVE with a null
     * product type; any other code goes to onPurchaseFailed.
     */
    public final void acknowledgePurchaseIfNeeded(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    purchases.add(purchase);
                    if (purchaseListener != null) {
                        purchaseListener.onPurchaseSuccess(purchase);
                        purchaseListener.onBillingStateChanged(BillingState.ACTIVE, null);
                    }
                } else if (purchaseListener != null){
                    purchaseListener.onPurchaseFailed(billingResult.getResponseCode());
                }
            }
        });
    }

    public void acknowledgedPurchase(Purchase purchase) {
        acknowledgePurchaseIfNeeded(purchase);
    }

    /**
     * Scans every pricing phase of every offer and returns the token of the offer holding the
     * single cheapest phase, so an offer with a 0-micros phase beats any offer priced only above
     * zero. Ties keep the first offer found, because the test is strictly less than. Example:
     * offer A with phases 0 and 4990000 micros and offer B with a phase of 2990000 gives A's
     * token. A null or empty list gives an empty token.
     */
    public final String getLowestPriceOfferToken(@Nullable List<ProductDetails.SubscriptionOfferDetails> offerDetailsList) {
        String oToken = "";
        if (offerDetailsList == null || offerDetailsList.isEmpty()) {
            return oToken;
        } else {
            long lowestPrice = Long.MAX_VALUE;

            for (ProductDetails.SubscriptionOfferDetails offerDetails: offerDetailsList) {
                List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
                for (ProductDetails.PricingPhase phase: pricingPhases) {
                    if (phase.getPriceAmountMicros() < lowestPrice) {
                        lowestPrice = phase.getPriceAmountMicros();
                        oToken = offerDetails.getOfferToken();
                    }
                }
            }
        }
        return oToken;
    }

    public final void queryProductDetails(List<QueryProductDetailsParams.Product> lists, FetchProductListener fetchProductListener) {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(lists)
                        .build();
        // The answer arrives asynchronously on the listener; nothing is returned to the caller.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                // On OK each returned detail is stored by product id and the list is saved to the
                // cache. A cache failure is only printed, and the listener still receives the
                // fresh list.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (int i = 0; i < productDetailsList.size(); i++) {
                        ProductDetails pd = productDetailsList.get(i);
                        productDetailsById.put(pd.getProductId(), pd);
                    }
                    try {
                        billingHelper.saveSkuDetails(productDetailsList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (fetchProductListener != null) {
                        fetchProductListener.onFetchProductSuccess(productDetailsList);
                    }

                } else {
                    // Without cache permission a failed query just reports onFetchProductFailed.
                    if (!allowUseCache) {
                        if (fetchProductListener != null) {
                            fetchProductListener.onFetchProductFailed();
                        }
                        return;
                    }
                    // Cached details are used only if there are any. They are merged into
                    // productDetailsById and reported through onFetchProductSuccess, the same
                    // callback a live answer uses.
                    List<ProductDetails> cacheSkuDetails = billingHelper.getSkuDetails();
                    if (cacheSkuDetails.isEmpty()) {
                        if (fetchProductListener != null) {
                            fetchProductListener.onFetchProductFailed();
                        }
                        return;
                    } else {
                        for (ProductDetails pd : cacheSkuDetails) {
                            productDetailsById.put(pd.getProductId(), pd);
                        }
                        if (fetchProductListener != null) {
                            fetchProductListener.onFetchProductSuccess(cacheSkuDetails);
                        }
                    }
                }
            }
        });
    }

    /**
     * A null purchase or token is ignored; otherwise consumption runs with no result listener, so
     * its outcome is not reported.
     */
    public void consumePurchase(Purchase purchase) {
        if (purchase != null) {
            consumePurchase(purchase.getPurchaseToken(), null);
        }
    }

    public void consumePurchase(String purchaseToken) {
        if (purchaseToken != null) {
            consumePurchase(purchaseToken, null);
        }
    }

    /**
     * Consuming is the step that lets a one-time product be bought again. The outcome goes only to
     * the given listener, which may be null.
     */
    public void consumePurchase(String purchaseToken, ConsumePurchaseListener listener) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (listener != null) {
                        listener.onConsumeSuccess(purchaseToken);
                    }
                } else {
                    if (listener != null) {
                        listener.onConsumeFailed(billingResult.getResponseCode());
                    }
                }
            }
        });
    }

    /**
     * Sends the SUBS and INAPP queries back to back. They answer separately, so both listeners may
     * be called twice, and purchases ends up holding the list from whichever answer arrives last.
     */
    public void fetchCurrentPurchase(FetchPurchaseListener listener) {
        fetchCurrentPurchase(BillingClient.ProductType.SUBS, listener);
        fetchCurrentPurchase(BillingClient.ProductType.INAPP, listener);
    }

    public void fetchCurrentPurchase(@NonNull String productType, FetchPurchaseListener listener) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), new PurchasesResponseListener() {

            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                // An OK result replaces purchases with this type's list before notifying the
                // listener.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    purchases = list;
                    if (listener != null) {
                        listener.onFetchPurchaseSuccess(list);
                    }

                    // An empty list reports NOT_ACTIVE for this type and returns, so
                    // onBillingStateChangedDone is called only for a non-empty list.
                    if (list.isEmpty() && purchaseListener != null) {
                        purchaseListener.onBillingStateChanged(BillingState.NOT_ACTIVE, productType);
                        return;
                    }
                    // Each PURCHASED entry reports ACTIVE or CANCELLED according to
                    // shouldAllowPurchase, so one query can send several state changes, and
                    // pending entries send none. purchaseAllowed ends true if any entry was
                    // allowed.
                    boolean purchaseAllowed = false;
                    for (Purchase purchase: list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchaseListener != null) {
                            if (shouldAllowPurchase(productType, purchase.isAcknowledged(), purchase.isAutoRenewing())) {
                                purchaseListener.onBillingStateChanged(BillingState.ACTIVE, productType);
                                purchaseAllowed = true;
                            } else {
                                purchaseListener.onBillingStateChanged(BillingState.CANCELLED, productType);
                            }
                        }
                    }

                    if (purchaseListener != null) {
                        purchaseListener.onBillingStateChangedDone(purchaseAllowed);
                    }
                } else {

                    // On failure purchases keeps its old contents and purchaseListener is not
                    // told.
                    if (listener != null) {
                        listener.onFetchPurchaseFailed();
                    }
                }
            }
        });
    }


    @Nullable
    public ProductDetails getProductDetailsFromId(String id) {
        return productDetailsById.get(id);
    }

    /**
     * Fails through the listener for an empty type or a type with no registered list. A registered
     * list that is empty returns with no callback at all.
     */
    public void queryProductPackage(@NonNull String productType, FetchProductListener fetchProductListener) {
        if (TextUtils.isEmpty(productType) || productLists.get(productType) == null) {
            if (fetchProductListener != null) {
                fetchProductListener.onFetchProductFailed();
            }
            return;
        }

        List<QueryProductDetailsParams.Product> allProducts = productLists.get(productType);
        if (allProducts != null && !allProducts.isEmpty()) {
            queryProductDetails(allProducts, fetchProductListener);
        }
    }

    /**
     * Sends the INAPP and SUBS lists as two separate requests, so on success the listener is
     * called once per non-empty list, each time with only that type's details. If neither key is
     * registered the listener gets onFetchProductFailed. If lists are registered but all are
     * empty, it returns silently.
     */
    public void queryProductPackage(FetchProductListener purchaseListener) {
        if (productLists.get(BillingClient.ProductType.INAPP) == null && productLists.get(BillingClient.ProductType.SUBS) == null) {
            if (purchaseListener != null) {
                purchaseListener.onFetchProductFailed();
            }
            return;
        }
        List<QueryProductDetailsParams.Product> allProducts = new ArrayList<>();
        List<QueryProductDetailsParams.Product> iaps = productLists.get(BillingClient.ProductType.INAPP);
        List<QueryProductDetailsParams.Product> subs = productLists.get(BillingClient.ProductType.SUBS);

        if ((iaps == null || iaps.isEmpty()) && (subs == null || subs.isEmpty())) {
            return;
        }

        if (iaps != null && !iaps.isEmpty()) {
            queryProductDetails(iaps, purchaseListener);
        }

        if (subs != null && !subs.isEmpty()) {
            queryProductDetails(subs, purchaseListener);
        }
    }

    /**
     * Reports the flag kept by the connection callbacks, while isReady asks the client directly.
     */
    public boolean isBillingClientReady() {
        return billingClientReady;
    }

    public boolean isReady() {
        return billingClient.isReady();
    }

    /**
     * Returns false without launching when productId has no fetched details. The account id is
     * attached only when it is non-empty. True means only that the purchase screen opened; the
     * result arrives later through the update listener set up in initBillingClient.
     */
    public final boolean launchPurchaseFlow(String productId, String accountId, String subscribeOfferToken, Activity activity) {
        ProductDetails productDetails = productDetailsById.get(productId);
        if (productDetails == null) {
            return false;
        }

        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        if (accountId != null && !TextUtils.isEmpty(accountId)) {
            flowParamsBuilder.setObfuscatedAccountId(accountId);
        }

        List<BillingFlowParams.ProductDetailsParams> products = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(subscribeOfferToken).build()
        );
        flowParamsBuilder.setProductDetailsParamsList(products);

        BillingResult result = billingClient.launchBillingFlow(activity, flowParamsBuilder.build());
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * An INAPP purchase counts once it is acknowledged; any other type, such as SUBS, also needs
     * auto-renewal. Example: SUBS with isAcknowledged true and autoRenewing false gives false,
     * which fetchCurrentPurchase reports as CANCELLED.
     */
    public final boolean shouldAllowPurchase(String productType, boolean isAcknowledged, boolean autoRenewing) {
        if (Objects.equals(productType, BillingClient.ProductType.INAPP)) {
            return isAcknowledged;
        } else {
            return isAcknowledged && autoRenewing;
        }
    }

    /**
     * These overloads pass an empty offer token; only the four-argument subscribe passes one
     * chosen by the caller.
     */
    public boolean purchase(String productId, Activity activity) {
        return launchPurchaseFlow(productId, null, "", activity);
    }

    public boolean purchase(String productId, String accountId, Activity activity) {
        return launchPurchaseFlow(productId, accountId, "", activity);
    }

    public boolean subscribe(String productId, Activity activity) {
        return launchPurchaseFlow(productId, null, "", activity);
    }

    public boolean subscribe(String subscribeId, String accountId, String subscribeOfferToken, Activity activity) {
        return launchPurchaseFlow(subscribeId, accountId, subscribeOfferToken, activity);
    }

    public void upgradeSubscription(String subscribeId, String subscribeOfferToken, int upgradeOrDowngradeFlags) {
        upgradeSubscription(subscribeId, subscribeOfferToken, upgradeOrDowngradeFlags);
    }

    /**
     * Takes the token of the last entry in purchases whose product ids contain targetSubsId, then
     * launches the replacement using currentSubsId's details. With no match the token stays empty,
     * and upgradeSubscriptionWithToken reports ITEM_UNAVAILABLE.
     */
    public void upgradeSubscription(String targetSubsId, String currentSubsId, String subscribeOfferToken, int upgradeOrDowngradeFlags, Activity activity) {
        String purchaseToken = "";
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains(targetSubsId)) purchaseToken = purchase.getPurchaseToken();
        }

        upgradeSubscriptionWithToken(purchaseToken, currentSubsId, subscribeOfferToken, upgradeOrDowngradeFlags, activity);
    }

    public void upgradeSubscriptionWithToken(String purchaseToken, String subscriptionId, int upgradeOrDowngradeFlags) {
        upgradeSubscriptionWithToken(purchaseToken, subscriptionId, upgradeOrDowngradeFlags);
    }

    /**
     * An empty old token fails with ITEM_UNAVAILABLE; subscriptionId details that were never
     * fetched make it return silently. The new offer token comes from getLowestPriceOfferToken,
     * and upgradeOrDowngradeFlags is passed as the replacement proration mode for the old
     * purchase. Only a failed launch is reported here; a completed upgrade arrives through the
     * update listener.
     */
    public void upgradeSubscriptionWithToken(String purchaseToken, String subscriptionId, String subscribeOfferToken, int upgradeOrDowngradeFlags, Activity activity) {
        if (TextUtils.isEmpty(purchaseToken)) {
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
            }
            return;
        }
        ProductDetails pd = productDetailsById.get(subscriptionId);
        if (pd == null) {
            return;
        }
        List<BillingFlowParams.ProductDetailsParams> products = Arrays.asList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(pd).setOfferToken(getLowestPriceOfferToken(pd.getSubscriptionOfferDetails())).build()
        );

        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        flowParamsBuilder.setProductDetailsParamsList(products);
        if (subscribeOfferToken != null && !TextUtils.isEmpty(subscribeOfferToken)) {
            flowParamsBuilder.setObfuscatedAccountId(subscribeOfferToken);
        }
        flowParamsBuilder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(purchaseToken)
                        .setReplaceProrationMode(upgradeOrDowngradeFlags)
                        .build());
        BillingResult result = billingClient.launchBillingFlow(activity, flowParamsBuilder.build());
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK){
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed(result.getResponseCode());
            }
        }
    }

    /**
     * Passes the records straight to the listener; the parameter is nullable, so an OK answer can
     * deliver null. No shared state is changed.
     */
    public void queryPurchaseHistory(String productType, FetchPurchaseHistoryListener listener) {
        QueryPurchaseHistoryParams queryParams = QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build();
        billingClient.queryPurchaseHistoryAsync(queryParams, new PurchaseHistoryResponseListener() {
            @Override

            public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (listener != null) {
                        listener.onFetchPurchaseHistorySuccess(list);
                    }
                } else {
                    if (listener != null) {
                        listener.onFetchPurchaseHistoryFailed();
                    }
                }
            }
        });
    }

    /**
     * Both setup outcomes set billingClientReady before the listener runs, and a disconnect clears
     * it. Nothing here reconnects, so reconnecting is left to the caller, for example from
     * onBillingClientDisconnected.
     */
    public void startConnectBilling(BillingConnectStateListener listener) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                //disconnected
                billingClientReady = false;
                if (listener != null) {
                    listener.onBillingClientDisconnected();
                }
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClientReady = true;
                    if (listener != null) {
                        listener.onBillingSetupSuccess();
                    }
                } else {
                    billingClientReady = false;
                    if (listener != null) {
                        listener.onBillingSetupFailed();
                    }
                }
            }
        });
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Builds the client right away from the given Context, so it exists before any Builder setter
     * or connection call.
     */
    public WellBilling(Context context) {
        this.contextRef = new WeakReference<>(context);
        initBillingClient();
    }

    /**
     * Wraps one WellBilling created in its constructor. Setters change that object directly, and
     * build returns the same instance every time.
     */
    public static class Builder {

        public Builder(Context context) {
            billing = new WellBilling(context);
        }
        public WellBilling billing;

        public Builder setPurchaseListener(PurchaseListener purchaseListener) {
            billing.purchaseListener = purchaseListener;
            return this;
        }

        public Builder setListIapProduct(List<QueryProductDetailsParams.Product> products) {
            billing.productLists.put(BillingClient.ProductType.INAPP, products);
            return this;
        }

        public Builder setListSubProduct(List<QueryProductDetailsParams.Product> products) {
            billing.productLists.put(BillingClient.ProductType.SUBS, products);
            return this;
        }

        public Builder allowUseCache(boolean allow) {
            billing.allowUseCache = allow;
            return this;
        }

        public WellBilling build() {
            return billing;
        }

    }
}
