/*
 * Opens PurchaseActivity after FreshBilling.connect has rebuilt billing on this test's
 * Application. PlayStoreAccount holds the purchases the account owns, and clearAccount empties it
 * after each test. With nothing owned, both price labels stay empty and buying the yearly offer
 * adds no dialog. With an unacknowledged one-time purchase owned, opening the screen shows
 * PurchaseDialog and marks the app as purchased.
 */
package com.lanrilor.equalizer.musicplayer.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreAccount;
import com.android.billingclient.api.Purchase;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paywall with billing answering unpaid shows no prices; a purchase brings up PurchaseDialog. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    private PurchaseActivity open() throws Exception {
        // connect runs before the activity is built, so the activity finds the billing instance
        // made for this Application.
        FreshBilling.connect();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Idling delivers the billing answers queued while the activity was set up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void clearAccount() {
        // Runs after every test, so a purchase registered in one test cannot reach the next.
        PlayStoreAccount.clear();
    }

    @Test
    public void unpaidAccountSeesNoPricesAndBuyingDoesNothing() throws Exception {
        PurchaseActivity activity = open();

        assertEquals("", ((TextView) activity.findViewById(R.id.view_billing_tv_lifetime_priceOffer)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.view_billing_tv_month_priceOffer)).getText().toString());
        // The year offer is selected first and then bought; with nothing to buy, no dialog is
        // added and the purchased flag stays unset.
        activity.findViewById(R.id.view_billing_view_offer_year).performClick();
        activity.findViewById(R.id.view_billing_tv_buy_year).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.dialog.isAdded());
        assertFalse(AppPreference.get(activity).isPurchased());
    }

    @Test
    public void purchaseFoundOnOpeningShowsThePurchaseDialog() throws Exception {
        // The purchase is owned before open(), so it is found while the screen first loads.
        PlayStoreAccount.own(BillingClient.ProductType.INAPP, new Purchase("{\"productId\":\"one_time_purchase\","
                + "\"purchaseState\":0,\"purchaseToken\":\"token-2\",\"acknowledged\":false}", "sig"));

        PurchaseActivity activity = open();

        assertTrue(activity.dialog.isAdded());
        assertTrue(activity.dialog.getDialog().isShowing());
        assertTrue(AppPreference.get(activity).isPurchased());
    }
}
