package com.obroria.channel.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;

import com.obroria.channelmanager.R;
import com.obroria.channelmanager.nativead.NativeAdListener;
import com.obroria.channelmanager.nativead.NativeAdView;
import com.obroria.channelmanager.nativead.NativeAdViewOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.viewoptionbuilder.TextViewOptions;

/** J30: a native load that never fills, started as the app's slots do (exit 1, home 6, small 8). */
@RunWith(RobolectricTestRunner.class)
public class AdMobNativeAdTest {

    @Test
    public void noFillReachesTheFailureCallbackAndTheViewFallsBackToItsEmptyTemplate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[][] templates = {{1, R.layout.ads_layout_template_large_1},
                {6, R.layout.ads_layout_template_medium_1},
                {8, R.layout.ads_layout_template_small_2}};
        for (int[] template : templates) {
            NativeAdView view = new NativeAdView(activity, (AttributeSet) null);
            activity.setContentView(view);
            List<Integer> failures = new ArrayList<>();
            AdMobNativeAd ad = new AdMobNativeAd.Builder(activity)
                    .setEnabled(true)
                    .setAdUnitId("unit")
                    .setAdView(view, template[0])
                    .setAdViewOptions(new NativeAdViewOptions.Builder()
                            .setCtaOptions(TextViewOptions.create().setCorner(40)
                                    .setBgColorRes(R.color.adf_default_cta_background))
                            .build())
                    .setAdPlacementName("nt_test")
                    .setListener(new NativeAdListener<AdMobNativeAd>() {
                        @Override
                        public void onAdLoaded(AdMobNativeAd ad) {
                            fail("nothing fills");
                        }

                        @Override
                        public void onAdFailedToLoad(AdMobNativeAd ad, String reason, int code) {
                            super.onAdFailedToLoad(ad, reason, code);
                            failures.add(code);
                        }
                    })
                    .build();

            ad.load();
            assertEquals("failure comes later, on the main looper", 0, failures.size());
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(List.of(3), failures);
            assertFalse(ad.isLoaded());
            assertNull(view.getNativeAd());
            assertEquals(template[1], view.layoutRes);
            assertNotNull(view.findViewById(R.id.ad_notification_view));
            assertEquals("", view.getTitleView().getText().toString());
            assertEquals(R.id.background, view.getChildAt(0).getId());
        }
    }
}
