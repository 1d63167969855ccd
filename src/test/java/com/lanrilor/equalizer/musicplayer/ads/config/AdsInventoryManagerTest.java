package com.lanrilor.equalizer.musicplayer.ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrilor.equalizer.musicplayer.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's remote-config fetch stores the ads inventory, falling back to the bundled iconfig.json. */
@RunWith(RobolectricTestRunner.class)
public class AdsInventoryManagerTest {

    @Test
    public void emptyRemoteInventoryStoresTheBundledPlacements() {
        AdsConfigPreferences preferences = AdsConfigPreferences.getInstance(MainApplication.instance);
        preferences.remove("it_boost");
        preferences.putInt(AdsInventoryManager.KEY_SALE_CONFIG_MINUTE, 0);
        assertSame(AdsInventoryItem.EMPTY, AdsInventoryManager.get().getAdsPlacement("it_boost"));

        // MainApplication.onCreate's fetch completes on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        AdsInventoryItem boost = AdsInventoryManager.get().getAdsPlacement("it_boost");
        assertEquals("it_boost", boost.getName());
        assertEquals("before", boost.getWhen());
        assertFalse(boost.isEnableUnityAds());
        assertEquals(2, boost.getCap());
        assertSame(AdsInventoryItem.EMPTY, AdsInventoryManager.get().getAdsPlacement("no_such_placement"));
        // the served sale length is stored: the paywall counts down 120 minutes
        assertEquals(120, AdsInventoryManager.getConfigSaleMinute());
    }
}
