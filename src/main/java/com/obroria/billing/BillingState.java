package com.obroria.billing;

/**
 * What a fetched purchase means for the user: ACTIVE grants the paid features, CANCELLED is a
 * purchased subscription that no longer renews or an unacknowledged purchase, NOT_ACTIVE is none.
 */
public enum BillingState {
    ACTIVE, NOT_ACTIVE, CANCELLED
}
