/*
 * Walks SettingFloatingActivity through one on-and-off cycle with overlay permission granted. The
 * first tap starts ChangeVolumeService with ACTION_START_FLOATING and changes the label to the
 * disable text. The second tap opens TurnOffFloatingDialog, where picking one hour and saving
 * stops the service, restores the label and sets an alarm an hour ahead. Sending that alarm's
 * PendingIntent must then start the service again.
 */
package com.elralio.volumeboost.modern.soundassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elralio.volumeboost.modern.R;
import com.elralio.volumeboost.modern.dialog.TurnOffFloatingDialog;
import com.elralio.volumeboost.modern.service.ChangeVolumeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The settings screen turns the assistant on, and off for a chosen time. */
@RunWith(RobolectricTestRunner.class)
public class SettingFloatingActivityTest {

    @Test
    public void turnsAssistantOnThenOffForAnHour() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        SettingFloatingActivity activity = Robolectric.buildActivity(SettingFloatingActivity.class).setup().get();
        assertEquals(activity.getString(R.string.floating_setting_enable), activity.toggleText.getText().toString());

        shadowOf(activity).clearStartedServices(); // the services MainApplication starts
        activity.toggleText.performClick();
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(ChangeVolumeService.class.getName(), started.getComponent().getClassName());
        assertEquals(ChangeVolumeService.ACTION_START_FLOATING, started.getAction());
        assertEquals(activity.getString(R.string.floating_setting_disable), activity.toggleText.getText().toString());

        activity.toggleText.performClick();
        // Fragment transactions run asynchronously, so idling lets the dialog's show complete
        // before findFragmentByTag looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        TurnOffFloatingDialog dialog = (TurnOffFloatingDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("turn_off_floating_dialog");
        dialog.getDialog().findViewById(R.id.tv1HFloatingMute).performClick();
        // Read just before the save, so the alarm must fall between before + 3600000 ms and the
        // time after the save plus the same hour.
        long before = System.currentTimeMillis();
        dialog.getDialog().findViewById(R.id.tvSaveFloatingMute).performClick();

        assertEquals(ChangeVolumeService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertEquals(activity.getString(R.string.floating_setting_enable), activity.toggleText.getText().toString());
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm leaves the alarm queued, so getNextScheduledAlarm below still
        // finds this same alarm.
        long at = shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime;
        assertTrue("re-enabled in an hour", at >= before + 3600_000L && at <= System.currentTimeMillis() + 3600_000L);

        // the alarm reaches AlarmReceiver, which starts the volume service again
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        // send only queues the broadcast; idling delivers it to the receiver before the
        // started-service check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChangeVolumeService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }
}
