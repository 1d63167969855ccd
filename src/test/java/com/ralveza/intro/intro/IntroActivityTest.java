/*
 * Opens IntroActivity the way the app starts it, with two pages and NextScreen as the follow-on
 * screen. start only records an intent on the host; the test then builds IntroActivity from that
 * intent. Clicking next moves to the second page, where the button reads intro_start; a further
 * click starts NextScreen and finishes the intro.
 */
package com.ralveza.intro.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrilor.equalizer.musicplayer.R;
import com.ralveza.intro.intro.model.DataAds;
import com.ralveza.intro.intro.model.Intro;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The intro as SetupIntro opens it on first run: its pages, then the next screen after the last. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * It is public and static so Robolectric can instantiate it as the target class DataAds names.
     */
    public static class NextScreen extends Activity {
    }

    @Test
    public void pagesThenTheNextScreenAfterTheLast() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Two intro pages; the remaining null arguments are left unset for this test.
        DataAds dataAds = new DataAds(Arrays.asList(new Intro(R.string.intro_des1, R.drawable.intro_img_1),
                new Intro(R.string.intro_des2, R.drawable.intro_img_2)), NextScreen.class, true,
                "nt-intro-unit", "cp_intro", null, null, null, null);
        IntroActivity.start(host, false, dataAds);
        // The launch is only queued; the test builds the activity from this intent itself.
        Intent intent = shadowOf(host).getNextStartedActivity();

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
        // Idling lets the pager bind its first page before the text is read.
        ShadowLooper.idleMainLooper();
        TextView content = intro.findViewById(R.id.tvContentGuide);
        TextView next = intro.findViewById(R.id.tvNextGuide);
        assertEquals(intro.getString(R.string.intro_des1), content.getText().toString());
        assertEquals(2, intro.binding.viewpagerGuide.getAdapter().getItemCount());

        // On the first page the click advances rather than leaving.
        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(intro.getString(R.string.intro_des2), content.getText().toString());
        assertEquals(intro.getString(R.string.intro_start), next.getText().toString());
        assertFalse(intro.isFinishing());

        // On the last page the same button starts NextScreen and finishes the intro.
        next.performClick();
        assertEquals(NextScreen.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
