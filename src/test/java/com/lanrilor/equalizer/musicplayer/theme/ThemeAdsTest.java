/*
 * Checks that the theme screen carries on when no ad ever fills. After the points tap exactly one
 * activity starts, GameActivity, and both the banner and the loading overlay end up gone.
 * tapPointsOnThemeScreen builds the screen and clears the activities started during setup. It taps
 * points, advances five seconds for the failure callbacks, checks the views, and collects every
 * started activity. The second test first overrides both placements' config to enable the other
 * networks. The same single start then shows the longer failure chain also ends once.
 */
package com.lanrilor.equalizer.musicplayer.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.game.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** On the theme screen the interstitial and banner never fill; the failure path runs once and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class ThemeAdsTest {

    /** Opens the theme screen, taps the points (interstitial, then GameActivity); returns the activities started. */
    private static List<String> tapPointsOnThemeScreen() {
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears whatever setup started, so only activities from the tap are collected.
        shadowOf(theme).clearNextStartedActivities();
        theme.findViewById(R.id.viewPoint).performClick();
        // Five seconds of main-looper time lets the ad requests fail and their callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        assertEquals(View.GONE, theme.findViewById(R.id.viewBannerAds).getVisibility());
        assertEquals(View.GONE, theme.findViewById(R.id.viewAdsLoadingRoot).getVisibility());
        // A failed ad must not close the theme screen.
        assertFalse(theme.isFinishing());
        List<String> started = new ArrayList<>();
        // Drains every started activity, so two starts from a failure path that ran twice would
        // show up as two entries.
        for (Intent next; (next = shadowOf(theme).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void bundledInventoryAdMobFailsOnceAndTheGameOpens() {
        shadowOf(Looper.getMainLooper()).idle(); // the start's inventory fetch

        assertEquals(List.of(GameActivity.class.getName()), tapPointsOnThemeScreen());
    }

    @Test
    public void withTheOtherNetworksEnabledTheWholeChainFailsOnceAndTheGameOpens() {
        shadowOf(Looper.getMainLooper()).idle();
        AdsConfigPreferences config = AdsConfigPreferences.getInstance(MainApplication.instance);
        // Each placement gets a config naming itself, with admob as network, active, a cap of 2,
        // shown before the action, and unity enabled.
        for (String placement : new String[]{"it_theme_open_game", "bn_theme"}) {
            config.putString(placement, "{\"name\":\"" + placement + "\",\"an\":\"admob\",\"active\":true,"
                    + "\"cap\":2,\"when\":\"before\",\"enable_unity\":true}");
        }

        // The expected list is identical to the first test's.
        assertEquals(List.of(GameActivity.class.getName()), tapPointsOnThemeScreen());
    }
}
