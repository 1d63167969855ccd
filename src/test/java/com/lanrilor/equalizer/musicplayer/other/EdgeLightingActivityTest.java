/*
 * Tests EdgeLightingActivity together with FloatingControlService. In the first test, an earlier
 * visit saves speed 20 and turns lighting on in the activity's SharedPreferences. A second visit
 * then binds the service, which adds its edgeView to the WindowManager with that speed and records
 * that it is running. Switching off removes the view and clears both flags, and the toolbar icon
 * toggles the on flag. The second test checks that a radius set in dp reaches the view in pixels.
 */
package com.lanrilor.equalizer.musicplayer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.service.FloatingControlService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The edge lighting screen saves its look, and the overlay service draws it until switched off. */
@RunWith(RobolectricTestRunner.class)
public class EdgeLightingActivityTest {

    @Test
    public void lightingOnDrawsTheSavedLookOverOtherAppsUntilSwitchedOff() {
        // Granting overlay permission lets the service add its window over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        // the system hands the bound service's binder over
        FloatingControlService service = BoundServices.handOver(FloatingControlService.class);
        // an earlier visit set the speed and turned lighting on
        EdgeLightingActivity first = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();
        first.speedBar.setProgress(20);
        SharedPreferences prefs = first.prefs;
        // Moving the speed bar writes pref_speed straight away, which the second visit reads.
        assertEquals(20, prefs.getInt("pref_speed", 0));
        // commit writes synchronously, so the flag is saved before the second activity is created.
        prefs.edit().putBoolean("is_turn_on_edge_lighting", true).commit();
        first.finish();

        EdgeLightingActivity activity = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();
        // Idling delivers the service connection, so serviceBound and the overlay can be checked.
        shadowOf(Looper.getMainLooper()).idle();

        // opening the screen brings the overlay up, drawn with the saved speed
        assertTrue(activity.serviceBound);
        assertEquals(20, service.edgeView.speed);
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(service.edgeView));
        assertTrue(prefs.getBoolean("is_service_edge_lighting_running", false));

        // The overlay is kept in a local first, because switching off sets service.edgeView to
        // null and the window check below still needs the removed view.
        View overlay = service.edgeView;
        // The switch's listener runs inside setChecked, so the asserts that follow can run without
        // idling.
        activity.enableSwitch.setChecked(false);
        assertNull(service.edgeView);
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(overlay));
        assertFalse(prefs.getBoolean("is_service_edge_lighting_running", true));
        assertFalse(prefs.getBoolean("is_turn_on_edge_lighting", true));

        // the toolbar's on icon turns lighting on, and a second tap off again
        activity.iconOn.performClick();
        assertTrue(prefs.getBoolean("is_turn_on_edge_lighting", false));
        // The second tap turns lighting off again, and since the overlay is already gone, edgeView
        // stays null.
        activity.iconOn.performClick();
        assertFalse(prefs.getBoolean("is_turn_on_edge_lighting", true));
        assertNull(service.edgeView);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void radiiAreSetInDpOnADenseScreen() {
        EdgeLightingActivity activity = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();
        activity.topInRadiusBar.setProgress(30);
        // xhdpi has a density of 2, so a bar progress of 30 dp becomes 60 px on the edge view.
        assertEquals(60f, activity.edgeView.topInRadius, 0f);
    }
}
