package com.android.billingclient.api;

/** Test-only door to the billing stand-in's account: what it owns is set here and nowhere else. */
public final class PlayStoreAccount {
    private PlayStoreAccount() {
    }

    public static void own(String productType, Purchase purchase) {
        synchronized (BillingClient.OWNED) {
            BillingClient.OWNED.computeIfAbsent(productType, t -> new java.util.ArrayList<>()).add(purchase);
        }
    }

    public static void clear() {
        synchronized (BillingClient.OWNED) {
            BillingClient.OWNED.clear();
        }
    }
}
