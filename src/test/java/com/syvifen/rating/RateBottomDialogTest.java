/*
 * Shows RateBottomDialog in a host activity and clicks its views to check three things. Submit
 * passes on the number of the chosen star, and only once a star has been chosen. The star circles'
 * paint alpha follows their animated alpha. In testing mode, submit opens the target's store page
 * instead of calling onSubmit. show sets the listener, shows the fragment and idles the looper, so
 * getView() is ready for click.
 */
package com.syvifen.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.rating.view.CircleAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The rating dialog: the stars chosen are what submit hands on; in testing mode submit opens the store. */
@RunWith(RobolectricTestRunner.class)
public class RateBottomDialogTest {

    /**
     * -1 is a sentinel meaning onSubmit never ran; JUnit creates a new instance per test, so it
     * starts fresh each time.
     */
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
        // Idling lets the fragment create its view, so getView() is non-null for click.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private void click(RateBottomDialog dialog, int id) {
        // Each click is followed by an idle, so posted work such as dismissal finishes before the
        // next assertion.
        dialog.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chosenStarsAreSubmittedOnlyOnceAStarIsChosen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateBottomDialog dialog = show(activity, new RateBottomDialog());

        click(dialog, R.id.tv_submit);
        // Submitting with no star chosen leaves the sentinel untouched.
        assertEquals(-1f, submitted[0], 0f);

        // Picking the second star sets the rating to 2, which submit then passes on.
        click(dialog, R.id.asr_iv_second_normal_star);
        click(dialog, R.id.tv_submit);
        assertEquals(2f, submitted[0], 0f);
        // A successful submit also dismisses the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Paint keeps alpha apart from the colour
    public void theStarsCirclesFadeAsTheyAnimate() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateBottomDialog dialog = show(activity, new RateBottomDialog());
        CircleAnimation circle = dialog.getView().findViewById(R.id.asr_anim_circle1);
        circle.start();
        // After 300 ms of animation the circle must already be below 0.9 alpha.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(circle.alpha < 0.9f);
        circle.onDraw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        // The float alpha in 0..1 becomes an int in 0..255 by truncation, e.g. 0.5f gives 127.
        assertEquals((int) (circle.alpha * 255), circle.paint.getAlpha());
    }

    @Test
    public void testingModeOpensTheStorePageOfTheTarget() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // enableTesting names the package whose store page submit should open.
        RateBottomDialog dialog = show(activity, new RateBottomDialog().enableTesting("com.example.target"));

        click(dialog, R.id.asr_iv_fifth_normal_star);
        click(dialog, R.id.tv_submit);

        // The store intent is started from the application context, so it is read from the
        // application's shadow.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.target", store.getDataString());
        // In testing mode submit opens the store instead of calling onSubmit.
        assertEquals(-1f, submitted[0], 0f);
    }
}
