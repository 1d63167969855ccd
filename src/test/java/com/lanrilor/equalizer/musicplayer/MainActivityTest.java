/*
 * Robolectric tests of the main screen's bottom navigation and its Back handling. setUp first
 * hands over the two boost services' binders, then builds a fresh MainActivity and idles the
 * looper one second so its posted start-up work settles. The tests then drive the screen through
 * tap, onNewIntent or onBackPressed. After each step, assertShown checks that currentTab, the
 * checked menu item and the visible fragment all agree.
 */
package com.lanrilor.equalizer.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The main screen shows the tab picked in the bottom navigation; Back returns home, then the exit dialog quits. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Menu item ids in tab order. The index into this array is the tab number used by currentTab,
     * by the menu position and by the fragments list, so index 1 (nav_home) is the start tab.
     */
    private static final int[] TABS = {R.id.nav_music_online, R.id.nav_home, R.id.nav_connect, R.id.nav_volume_control};
    private MainActivity main;
    private BottomNavigationView nav;

    @Before
    public void setUp() {
        // This must run before the activity is built, because the bind intents need their binders
        // registered when MainActivity calls bindService.
        BoundServices.handOver(BoostService.class, BoostVolumeService.class);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        nav = main.findViewById(R.id.nav_view);
    }

    /**
     * The one-second idle after the click lets the fragment switch, which is posted to the looper,
     * finish before anything is checked.
     */
    private void tap(int item) {
        nav.findViewById(item).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void assertShown(int tab) {
        assertEquals(tab, main.currentTab);
        assertTrue(nav.getMenu().getItem(tab).isChecked());
        // Only the chosen tab's fragment may be visible. For tab 2 the loop expects false, false,
        // true, false.
        for (int i = 0; i < TABS.length; i++) {
            assertEquals("tab " + i, i == tab, main.fragments.get(i).isVisible());
        }
    }

    @Test
    public void eachBottomTabShowsItsPage() {
        assertShown(1);
        // Visits every other tab and ends on home, so going back to the start tab after a change
        // is covered too.
        for (int tab : new int[]{0, 2, 3, 1}) {
            tap(TABS[tab]);
            assertShown(tab);
        }
    }

    @Test
    public void aSwitchMusicIntentReachingTheRunningScreenOpensTheMusicTab() {
        // as a music notification reopens the app while its main screen is up
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("intent_switch_music", true));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertShown(0);
    }

    @Test
    public void backGoesHomeThenTheExitDialogQuits() {
        tap(R.id.nav_connect);
        // The first Back, from a tab other than home, switches to home instead of opening the exit
        // dialog.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertShown(1);

        // The second Back, now on home, shows the exit dialog, and the activity keeps running
        // until quit is tapped.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.tv_quit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }
}
