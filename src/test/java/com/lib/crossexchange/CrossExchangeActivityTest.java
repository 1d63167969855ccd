/*
 * Checks the cross-promotion screen. It is opened the way the settings screen opens it, lists the
 * inventory stored during app start, and sends a tapped app to its store page. A plain host
 * activity calls the companion open method with a campaign name. The intent it starts is used to
 * build the real screen. Since no window lays out the list, the test measures and lays it out by
 * hand so view holders exist, then taps the first row.
 */
package com.lib.crossexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.crossexchange.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cross-promo: the stored inventory is listed, and a listed app opens its store page. */
@RunWith(RobolectricTestRunner.class)
public class CrossExchangeActivityTest {

    @Test
    public void listsStoredAppsAndOpensTheStoreForTheClickedOne() {
        shadowOf(Looper.getMainLooper()).idle(); // the start's remote-config fetch stores the inventory

        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // "vbosster" is the campaign name expected back, encoded, at the end of the store link.
        CrossExchangeActivity.Companion.open(settings, "vbosster"); // as SettingActivity opens it
        Intent started = shadowOf(settings).getNextStartedActivity();
        CrossExchangeActivity activity =
                Robolectric.buildActivity(CrossExchangeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rvCrossExchange);
        // Without a manual measure and layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        // Two entries are expected from the inventory stored at start.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Example Voice Recorder", ((TextView) first.itemView.findViewById(R.id.tvAppName)).getText().toString());

        first.itemView.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        String uri = store.getData().toString();
        // The link must target the tapped app's details page and carry more query text after the
        // id.
        assertTrue(uri, uri.startsWith("https://play.google.com/store/apps/details?id=com.example.voicerecorder&"));
        // The campaign sits URL-encoded at the end, inside a nested referrer value.
        assertTrue(uri, uri.endsWith("utm_campaign%3Dvbosster"));
    }
}
