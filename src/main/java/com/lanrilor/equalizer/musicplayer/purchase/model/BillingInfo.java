/*
 * Holds a purchase's expiry time, token, payment state and billing state, which starts as
 * NOT_ACTIVE.
 */
package com.lanrilor.equalizer.musicplayer.purchase.model;

import com.obroria.billing.BillingState;

public class BillingInfo {

    public Long expiryTimeMillis;
    public String billingToken;
    public BillingState billingState = BillingState.NOT_ACTIVE;
    public int paymentState;

}
