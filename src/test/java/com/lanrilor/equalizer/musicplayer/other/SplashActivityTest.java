/*
 * Launches the app twice through its launcher intent in one Application. The first launch ends on
 * LocaleHelperActivity and clears the first-run flag. The second launch ends on MainActivity; that
 * activity is then built from the second launch's intent and must open with the home item checked
 * and homeFragment visible.
 */
package com.lanrilor.equalizer.musicplayer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ralveza.training.localize.helper.LocaleHelperActivity;

/** The launcher's first run reaches the language screen; a later run reaches MainActivity on its home tab. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent launch(Intent launcher) {
        // launch builds SplashActivity from the given intent and returns the activity it started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs ten seconds of main-looper time so the splash's delayed steps run before its
        // finishing state and next intent are read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensLanguageThenLaterRunOpensHomeTab() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application must be MainApplication, the manifest's application class, so its
        // startup code has run.
        assertTrue(app instanceof MainApplication);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent resolves to SplashActivity, so both launches take the same path as
        // tapping the app icon.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        Intent first = launch(launcher);
        assertEquals(LocaleHelperActivity.class.getName(), first.getComponent().getClassName());
        // The first launch clears this flag, and that is what sends the second launch to
        // MainActivity.
        assertFalse(AppPreference.get(app).isFirstRun());

        Intent later = launch(launcher);
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
        // The services are handed over before MainActivity is built, so its binds on creation get
        // them.
        BoundServices.handOver(BoostService.class, BoostVolumeService.class);
        // Built from the intent the splash produced, so any extras it carries reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, later).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_home).isChecked());
        assertTrue(main.homeFragment.isVisible());
    }
}
