/*
 * Runs FloatingJobService's job under Robolectric and checks three effects. ChangeVolumeService is
 * started, an alarm is set at least three minutes ahead, and a FloatingJobService job is pending
 * again under id 108 + 111. First the floating centre is rebuilt with overlay drawing allowed and
 * the policy accepted.
 */
package com.elralio.volumeboost.modern.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.service.ChangeVolumeService;
import com.elralio.volumeboost.modern.service.FloatingJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The re-arming job reaches AppReceiver, which restarts the volume service and arms the next round. */
@RunWith(RobolectricTestRunner.class)
public class AppReceiverTest {

    @Test
    public void jobRestartsVolumeServiceAndRearmsAlarmAndJob() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // Clearing the static instance makes init build a new centre, so state left by another
        // test in the same process does not carry over.
        FloatingCenter.instance = null;
        FloatingCenter.init(app);
        FloatingCenter.get().setAcceptPolicy(true);

        shadowOf(app).clearStartedServices(); // the services MainApplication starts
        // Taken before the job runs, so the alarm check is a lower bound: an alarm armed for three
        // minutes ahead must trigger at or after before + 180000 ms.
        long before = System.currentTimeMillis();
        Robolectric.buildService(FloatingJobService.class).create().get().onStartJob(null);
        // Runs whatever the job posted to the main thread before the started service, alarm and
        // job are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ChangeVolumeService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime >= before + 3 * 60 * 1000);
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(108 + 111);
        assertEquals(FloatingJobService.class.getName(), job.getService().getClassName());
    }
}
