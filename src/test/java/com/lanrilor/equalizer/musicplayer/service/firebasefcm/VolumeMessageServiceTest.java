/*
 * Checks that VolumeMessageService turns a push data message into a notification, and that an
 * owned purchase stops it from posting one. deliver() builds the messaging-event intent a data
 * message arrives as, starts the service with it, and drains the main looper so any posted work
 * has run. Each test then reads the NotificationManager shadow. The purchase test registers the
 * purchase and lets FreshBilling fetch it before delivering. The @After step clears the fake store
 * account so that purchase does not carry into the other test.
 */
package com.lanrilor.equalizer.musicplayer.service.firebasefcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreAccount;
import com.android.billingclient.api.Purchase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.lanrilor.equalizer.musicplayer.other.SplashActivity;
import com.lanrilor.equalizer.musicplayer.purchase.FreshBilling;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push data message becomes a notification that opens Splash with the music extras; a purchase silences it. */
@RunWith(RobolectricTestRunner.class)
public class VolumeMessageServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);

    private void deliver() {
        // Payload values travel as string extras, so the music flag is the text "true". The test
        // expects the service to turn it into a boolean extra on the tap intent.
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("title", "New hits").putExtra("body", "Listen now")
                .putExtra("isFromMusic", "true").putExtra("target", "lofi beats");
        Robolectric.buildService(VolumeMessageService.class, message).create().startCommand(0, 1);
        // Runs work the service posted to the main looper, so the notification is in the shadow
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearAccount() {
        PlayStoreAccount.clear();
    }

    @Test
    public void dataMessageShowsANotificationThatOpensSplashInMusicMode() {
        deliver();

        // 6688 is the id the service is expected to post under. If any other id were used,
        // getNotification would return null and the next line would fail.
        Notification notification = shadowOf(notifications).getNotification(6688);
        assertEquals("New hits", shadowOf(notification).getContentTitle().toString());
        assertEquals("Listen now", shadowOf(notification).getContentText().toString());
        // The saved intent inside the pending intent is what a tap on the notification would
        // launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra(VolumeMessageService.INTENT_SWITCH_MUSIC, false));
        assertEquals("lofi beats", tap.getStringExtra(VolumeMessageService.INTENT_LINK_MUSIC));
    }

    @Test
    public void purchasedUserGetsNoNotification() throws Exception {
        // A purchased (state 0), acknowledged one-time product in the fake store account is what
        // should mark the user as having bought.
        PlayStoreAccount.own(BillingClient.ProductType.INAPP, new Purchase("{\"productId\":\"one_time_purchase\","
                + "\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":true}", "sig"));
        // The fetch result arrives through the main looper, so it is drained before the message is
        // delivered.
        FreshBilling.connect().fetchCurrentPurchase();
        shadowOf(Looper.getMainLooper()).idle();

        deliver();

        // Zero posted notifications means the purchase check ran ahead of posting.
        assertEquals(0, shadowOf(notifications).size());
    }
}
