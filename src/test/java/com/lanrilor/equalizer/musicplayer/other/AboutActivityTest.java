/*
 * Checks AboutActivity's toolbar title and version text and the two outcomes of its rating sheet.
 * rate opens the sheet, taps one star, submits, and returns the activity that was started. Five
 * stars must open the store page and mark the app as rated; three stars must open a mailto intent
 * and leave it unrated.
 */
package com.lanrilor.equalizer.musicplayer.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanrilor.equalizer.musicplayer.ButterKnifeClicks;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.syvifen.rating.RateBottomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** About shows the version; its rating sheet sends 4+ stars to the store (rated) and fewer to the feedback mail. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so it takes effect before any AboutActivity is built and clicked.
        ButterKnifeClicks.enable();
    }

    private Intent rate(AboutActivity about, int star) {
        about.findViewById(R.id.activity_about_tv_rate).performClick();
        // Idling lets the sheet's fragment transaction commit, so findFragmentByTag can find
        // "bottom_rating".
        ShadowLooper.idleMainLooper();
        RateBottomDialog sheet = (RateBottomDialog) about.getSupportFragmentManager().findFragmentByTag("bottom_rating");
        // star is the view id of one star in the rating library's sheet layout.
        sheet.getView().findViewById(star).performClick();
        sheet.getView().findViewById(com.syvifen.rating.R.id.tv_submit).performClick();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void showsVersionAndFiveStarsOpenTheStore() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.setting_about_us),
                ((TextView) about.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals("1.5.5", ((TextView) about.findViewById(R.id.activity_about_tv_version_code)).getText().toString());

        Intent store = rate(about, com.syvifen.rating.R.id.asr_iv_fifth_normal_star);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the running package name, so the expected string does not
        // hard-code an id.
        assertEquals("https://play.google.com/store/apps/details?id=" + about.getPackageName(), store.getDataString());
        assertTrue(AppPreference.get(about).isRated());
    }

    @Test
    public void threeStarsOpenTheFeedbackMail() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Intent mail = rate(about, com.syvifen.rating.R.id.asr_iv_third_normal_star);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is only "mailto:", so the test checks the scheme and no address.
        assertEquals("mailto:", mail.getDataString());
        assertFalse(AppPreference.get(about).isRated());
    }
}
