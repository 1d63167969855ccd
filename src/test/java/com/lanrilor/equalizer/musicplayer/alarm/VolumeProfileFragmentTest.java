/*
 * Robolectric test of the volume profile tab inside MainActivity. It hands over the boost
 * services, builds the main screen and finds the tab's fragment by tag. It then polls until the
 * adapter has items, because the list arrives asynchronously. Finally it drains the intents
 * started at launch, taps the add button and expects PurchaseActivity to be started next.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profiles tab starts with the default profile; adding one needs a purchase. */
@RunWith(RobolectricTestRunner.class)
public class VolumeProfileFragmentTest {

    @Test
    public void theTabListsTheDefaultProfileAndAddingNeedsAPurchase() throws Exception {
        BoundServices.handOver(BoostService.class, BoostVolumeService.class); // the system hands MainActivity's bound services over
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment tag is the tab index. Index 3 is nav_volume_control in MainActivityTest's
        // tab order.
        VolumeProfileFragment tab = (VolumeProfileFragment) main.getSupportFragmentManager().findFragmentByTag("3");
        // A bounded wait: at most 100 rounds of 100 ms, about ten seconds. The assertion after it
        // fails if the list never loads.
        for (int i = 0; i < 100 && tab.adapter.getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, tab.adapter.getItemCount());
        // The single item is the default profile.
        assertTrue(tab.adapter.alarms.get(0).isDefault);

        // Empties the started-activity queue, so the next read sees only what the tap started.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the start opened
        tab.getView().findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce (static) takes clicks again
        assertEquals(PurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
