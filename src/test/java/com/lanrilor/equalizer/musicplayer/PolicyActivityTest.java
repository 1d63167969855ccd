/*
 * Robolectric test that taps each legal link on AboutActivity and checks the PolicyActivity the
 * click would start. open clicks the link and idles the looper. It then takes the next intent the
 * about screen started and sets up a PolicyActivity from that intent. assertPage compares the
 * WebView's last loaded URL and the toolbar title with the expected page. Both links are clicked
 * on the same AboutActivity, so the debounced click state has to be reset before the test and
 * released between the clicks.
 */
package com.lanrilor.equalizer.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrilor.equalizer.musicplayer.other.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The policy and terms links open PolicyActivity on the matching page and title; its back closes it. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    @Before
    public void setUp() {
        // Runs before each test so a click-off state left by an earlier test does not swallow the
        // first link click.
        ButterKnifeClicks.enable();
    }

    private PolicyActivity open(AboutActivity about, int link) {
        about.findViewById(link).performClick();
        // Running the looper lets ButterKnife's re-enable post happen, so the second link click on
        // the same screen is taken.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(about).getNextStartedActivity();
        return Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
    }

    private static void assertPage(PolicyActivity policy, String url, int title) {
        assertEquals(url, shadowOf((WebView) policy.findViewById(R.id.activity_policy_wv)).getLastLoadedUrl());
        assertEquals(policy.getString(title), ((TextView) policy.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    @Test
    public void policyAndTermsLinksShowTheirPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        PolicyActivity policy = open(about, R.id.activity_about_tv_policy);
        // The expected URL comes from the activity's own field. This checks that the intent
        // selected the right page, not that the page has a fixed address.
        assertPage(policy, policy.policyUrl, R.string.all_privacy_policy);

        PolicyActivity terms = open(about, R.id.activity_about_tv_term_service);
        assertPage(terms, terms.termUrl, R.string.all_term_service);
        // The toolbar's back view finishes the screen.
        terms.findViewById(R.id.view_toolbar_back).performClick();
        assertTrue(terms.isFinishing());
    }
}
