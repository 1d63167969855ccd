/*
 * Robolectric tests of what the app-open ad path starts when the process returns to the
 * foreground. returnToForeground builds an AboutActivity, which the application records as
 * currentActivity. It drops the intents already started, then calls MainApplication.onStart as the
 * process lifecycle would and idles the looper. It returns the first activity started after that,
 * or null. With no ad filling, an unpaid user is expected to get PurchaseActivity, while an owned
 * purchase means nothing is started. clearAccount resets the fake Play Store account after each
 * test so an owned purchase cannot leak into the next.
 */
package com.lanrilor.equalizer.musicplayer.ads.openapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreAccount;
import com.android.billingclient.api.Purchase;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.other.AboutActivity;
import com.lanrilor.equalizer.musicplayer.purchase.FreshBilling;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Back in the foreground, the app-open ad never fills, so unpaid users get the paywall. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {

    /** A screen of the app is up; then the app returns to the foreground, as ProcessLifecycleOwner reports it. */
    private static Intent returnToForeground() {
        MainApplication app = MainApplication.instance;
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears what the About screen's setup started, so the returned intent is only what
        // onStart caused.
        shadowOf(app).clearNextStartedActivities();
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the app tracked the About screen as the activity it would show on.
        assertEquals(about, app.currentActivity);
        return shadowOf(app).getNextStartedActivity();
    }

    @After
    public void clearAccount() {
        PlayStoreAccount.clear();
    }

    @Test
    public void noFillTakesTheDoNotShowPathToThePaywall() {
        Intent next = returnToForeground();

        assertEquals(PurchaseActivity.class.getName(), next.getComponent().getClassName());
        AppOpenAdManager manager = MainApplication.instance.appOpenAdManager;
        // After the no-fill path the manager holds no ad and leaves neither its loading flag nor
        // its showing flag set.
        assertNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd);
        assertFalse(manager.isShowingAd);
    }

    @Test
    public void purchasedUserGetsNeitherAdNorPaywall() throws Exception {
        PlayStoreAccount.own(BillingClient.ProductType.INAPP, new Purchase("{\"productId\":\"one_time_purchase\","
                + "\"purchaseState\":0,\"purchaseToken\":\"token-3\",\"acknowledged\":true}", "sig"));
        // Connects after the purchase is owned, so the connection can find it.
        FreshBilling.connect();

        // A null intent means nothing was started: neither an ad screen nor the paywall.
        assertNull(returnToForeground());
        assertFalse(MainApplication.instance.appOpenAdManager.isLoadingAd);
    }
}
