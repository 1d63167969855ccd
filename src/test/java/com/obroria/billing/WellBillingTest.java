/*
 * Runs WellBilling against the Robolectric billing setup the way the app does. connect builds it
 * with one INAPP product and starts the connection; fetch queries current purchases and
 * acknowledges any that come back unacknowledged. Each of these then idles the main looper so
 * callbacks land before assertions. Every callback appends a tag to the shared events list, so
 * each test asserts the exact order of setup, per-type state reports and purchase events.
 * PlayStoreAccount holds what the account owns and is cleared after each test so a purchase does
 * not carry into the next.
 */
package com.obroria.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreAccount;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * WellBilling built, connected and asked for purchases the way BillingApplication does; the
 * state reports are what BillingApplication turns into AppPreference.isPurchased.
 */
@RunWith(RobolectricTestRunner.class)
public class WellBillingTest {

    /**
     * Order matters: List.of equality compares element by element, so events must arrive in the
     * asserted sequence.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Tags use the state's string form plus the product type, e.g. "NOT_ACTIVE subs", or "ACTIVE
     * null" when no type is passed.
     */
    private final PurchaseListener purchaseListener = new PurchaseListener() {
        @Override
        public void onPurchaseSuccess(Purchase purchase) {
            events.add("purchased " + purchase.getProducts());
        }

        @Override
        public void onPurchaseFailed(int code) {
            events.add("failed " + code);
        }

        @Override
        public void onBillingStateChanged(BillingState state, String productType) {
            events.add(state + " " + productType);
        }

        @Override
        public void onBillingStateChangedDone(boolean done) {
            events.add("done " + done);
        }
    };

    private WellBilling connect() {
        // The only product registered is the INAPP "one_time_purchase".
        WellBilling billing = WellBilling.newBuilder(RuntimeEnvironment.getApplication())
                .setPurchaseListener(purchaseListener).allowUseCache(true)
                .setListIapProduct(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("one_time_purchase").setProductType(BillingClient.ProductType.INAPP).build()))
                .build();
        billing.startConnectBilling(new BillingConnectStateListener() {
            @Override
            public void onBillingSetupSuccess() {
                events.add("connected");
            }

            @Override
            public void onBillingSetupFailed() {
                events.add("setup failed");
            }

            @Override
            public void onBillingClientDisconnected() {
                events.add("disconnected");
            }
        });
        // Setup callbacks are posted to the main looper; idling drains them so "connected" is
        // recorded before connect returns.
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    /** Fetches both types; like BillingApplication, acknowledges what comes back unacknowledged. */
    private void fetch(WellBilling billing) {
        billing.fetchCurrentPurchase(new FetchPurchaseListener() {
            @Override
            public void onFetchPurchaseSuccess(List<Purchase> purchases) {
                for (Purchase purchase : purchases) {
                    // Acknowledging from inside the callback is what later produces "purchased
                    // [...]" and "ACTIVE null" in the owned-purchase test.
                    if (!purchase.isAcknowledged()) billing.acknowledgedPurchase(purchase);
                }
            }

            @Override
            public void onFetchPurchaseFailed() {
                events.add("fetch failed");
            }
        });
        // Drains both the fetch callbacks and anything the acknowledgement posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearAccount() {
        // PlayStoreAccount is static, so it must be reset between tests.
        PlayStoreAccount.clear();
    }

    @Test
    public void unpaidAccountReportsNoActivePurchase() {
        WellBilling billing = connect();
        fetch(billing);

        assertTrue(billing.isBillingClientReady());
        // Subscriptions are reported before in-app products; with nothing owned, both types report
        // NOT_ACTIVE and no purchase is kept.
        assertEquals(List.of("connected", "NOT_ACTIVE subs", "NOT_ACTIVE inapp"), events);
        assertTrue(billing.purchases.isEmpty());
    }

    @Test
    public void ownedPurchaseIsAcknowledgedAndReportedActive() throws Exception {
        // purchaseState 0 with acknowledged false is the unacknowledged owned purchase that fetch
        // must acknowledge.
        PlayStoreAccount.own(BillingClient.ProductType.INAPP, new Purchase("{\"productId\":\"one_time_purchase\","
                + "\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "sig"));
        WellBilling billing = connect();
        fetch(billing);
        // Not acknowledged yet, so the first report is CANCELLED; the acknowledgement then grants it.
        assertEquals(List.of("connected", "NOT_ACTIVE subs", "CANCELLED inapp", "done false",
                "purchased [one_time_purchase]", "ACTIVE null"), events);

        // The second fetch sees the purchase already acknowledged, so it reports ACTIVE inapp and
        // done true without another purchase event.
        events.clear();
        fetch(billing);
        assertEquals(List.of("NOT_ACTIVE subs", "ACTIVE inapp", "done true"), events);
    }
}
