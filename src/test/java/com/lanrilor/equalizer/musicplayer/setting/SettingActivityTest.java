/*
 * Drives the settings screen through one fixed sequence: clear the peripheral preferences, toggle
 * the vibration switch, toggle the boost-on-connect switch, then tap the about and feedback rows.
 * After each click the main looper is drained so listeners have run before the next step. The
 * order matters because each getNextStartedActivity call removes the intent it returns. So the
 * about intent must be taken before the feedback row is tapped.
 */
package com.lanrilor.equalizer.musicplayer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.other.AboutActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lib.volume.boostperipheral.PeripheralCenter;
import com.lib.volume.boostperipheral.pref.PeripheralPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen switches vibration and boost on connect, and opens about and feedback mail. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesAreStoredAndRowsOpenTheirScreens() {
        PeripheralPrefManager.get(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit(); // outlives earlier tests
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Vibration starts switched on when nothing has been stored yet.
        assertTrue(activity.swOnOffVib.isChecked());

        activity.swOnOffVib.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must both store the new value and leave the switch unchecked.
        assertFalse(AppPreference.get(activity).isVibrator());
        assertFalse(activity.swOnOffVib.isChecked());

        CompoundButton boostOnConnect = activity.findViewById(R.id.iv_peripherals_switch);
        // Because the preferences were cleared first, boost on connect starts from its default of
        // on.
        assertTrue(boostOnConnect.isChecked());
        boostOnConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch writes through PeripheralCenter, so the stored flag is read back from there.
        assertFalse(PeripheralCenter.get().isEnableBoostOnHomeScreen());

        activity.findViewById(R.id.view_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.view_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce (static) takes clicks again
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is a bare "mailto:" URI with no address in it, sent as a SENDTO action.
        assertEquals("mailto:", mail.getDataString());
    }
}
