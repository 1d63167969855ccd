/*
 * Builds an AdMobNativeAd bound to a NativeAdView with template 6 and loads it where no ad fills.
 * After idling the main looper, it checks that the failure callback ran exactly once and
 * onAdLoaded never did. It also checks that the view fell back to ads_layout_template_medium_1,
 * whose first child is the background view.
 */
package com.obroria.channel.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;

import com.obroria.channelmanager.R;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A native load that never fills, started as the app's home slot does (template 6). */
@RunWith(RobolectricTestRunner.class)
public class AdMobNativeAdTest {

    @Test
    public void noFillReachesTheFailureCallbackAndTheViewFallsBackToItsEmptyTemplate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeAdView view = new NativeAdView(activity, (AttributeSet) null);
        activity.setContentView(view);
        // A one-element array lets the anonymous listener count failures.
        int[] failures = {0};
        AdMobNativeAd ad = new AdMobNativeAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId("unit")
                .setAdView(view, 6)
                .setAdPlacementName("nt_test")
                .setListener(new NativeAdListener<AdMobNativeAd>() {
                    @Override
                    public void onAdLoaded(AdMobNativeAd ad) {
                        fail("nothing fills");
                    }

                    @Override
                    public void onAdFailedToLoad(AdMobNativeAd ad, String reason, int code) {
                        failures[0]++;
                    }
                })
                .build();

        ad.load();
        // Load results are posted to the main looper and only arrive once it is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failures[0]);
        assertFalse(ad.isLoaded());
        // Template 6 leaves this layout in place after a failed load.
        assertEquals(R.layout.ads_layout_template_medium_1, view.layoutRes);
        assertEquals(R.id.background, view.getChildAt(0).getId());
    }
}
