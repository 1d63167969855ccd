package com.syvifen.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The rating dialog: the stars chosen are what submit hands on; in testing mode submit opens the store. */
@RunWith(RobolectricTestRunner.class)
public class RateBottomDialogTest {

    private final float[] submitted = {-1};

    private RateBottomDialog show(AppCompatActivity activity, RateBottomDialog dialog) {
        dialog.setClickListener(new RateBottomDialog.OnActionClickListener() {
            @Override
            public void onSubmit(float numberOfStar) {
                submitted[0] = numberOfStar;
            }

            @Override
            public void onNotNow() {
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "bottom_rating");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private void click(RateBottomDialog dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chosenStarsAreSubmittedOnlyOnceAStarIsChosen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateBottomDialog dialog = show(activity, new RateBottomDialog());

        click(dialog, R.id.tv_submit);
        assertEquals(-1f, submitted[0], 0f);

        click(dialog, R.id.asr_iv_second_normal_star);
        click(dialog, R.id.tv_submit);
        assertEquals(2f, submitted[0], 0f);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void testingModeOpensTheStorePageOfTheTarget() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateBottomDialog dialog = show(activity, new RateBottomDialog().enableTesting("com.example.target"));

        click(dialog, R.id.asr_iv_fifth_normal_star);
        click(dialog, R.id.tv_submit);

        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.target", store.getDataString());
        assertEquals(-1f, submitted[0], 0f);
    }
}
