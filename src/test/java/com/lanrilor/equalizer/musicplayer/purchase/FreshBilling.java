package com.lanrilor.equalizer.musicplayer.purchase;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrilor.equalizer.musicplayer.MainApplication;

import java.lang.reflect.Field;

/**
 * Test side. A device has one Application per process; here each test has its own, while
 * BillingApplication's process-wide instance keeps the first test's context and listeners. This
 * rebuilds it on this test's Application, as MainApplication.onCreate builds and connects it.
 */
public final class FreshBilling {
    private FreshBilling() {
    }

    public static BillingApplication connect() throws Exception {
        MainApplication app = MainApplication.instance;
        BillingApplication billing = new BillingApplication(app);
        Field instance = BillingApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, billing);
        app.billingApplication = billing;
        billing.startConnect();
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }
}
