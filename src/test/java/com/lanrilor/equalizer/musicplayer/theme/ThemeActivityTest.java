/*
 * Checks the theme screen. A popular theme is unlocked with points through ThemePointDialog, a
 * screen rebuilt under an open dialog drops the dialog, and a free theme is stored and returned as
 * the result. Room loads themes and writes unlocks off the main thread. The waitFor helper
 * therefore sleeps and drains the main looper until a condition holds. The clickRow helper drains
 * before and after a tap so the rows are bound and the effects have run. unlockedFor reads the
 * unlock length straight from the ThemeShop table.
 */
package com.lanrilor.equalizer.musicplayer.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.music.MusicUi;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.theme.dialog.ThemePointDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** A popular theme is unlocked with points through ThemePointDialog; a free one is returned to Home. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /**
     * Holds the points cost of theme_id_1 as read in setUp, checked to be above zero.
     */
    private int price;
    private ThemeActivity activity;

    @Before
    public void setUp() throws Exception {
        // lifecycle's AndroidViewModelFactory keeps the first Application in a static; each test has its own
        MusicUi.newProcess();
        // Element 0 of the price array is the amount this test treats as the points price.
        price = ThemeManager.Companion.getThemePrice("theme_id_1")[0]; // from the app's price config
        assertTrue(price > 0);
    }

    @Test
    public void popularThemeUnlocksForThreeDaysOnceThePointsCoverItsPrice() throws Exception {
        AppPreference points = AppPreference.get(RuntimeEnvironment.getApplication());
        points.setPoint(price - 1);
        activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        // ViewPager2 tags the fragment of page 0 as "f0", so the first page's list is found
        // through it.
        RecyclerView themes = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rvTheme);
        // Five rows on the first page means Room has seeded and delivered the popular themes.
        waitFor(() -> themes.getAdapter() != null && themes.getAdapter().getItemCount() == 5); // Room seeds and emits them

        ThemePointDialog dialog = openPointDialogOfFirstTheme(themes);
        dialog.getBinding().viewGet3Days.performClick();
        // One point short of the price shows the out-of-points view instead of unlocking.
        assertEquals(View.VISIBLE, dialog.getBinding().viewOutOfPoint.viewRoot.getVisibility());
        dialog.getBinding().viewOutOfPoint.ivCanOutOfPoint.performClick();
        // Closing that view leaves the unlock length at 0 and the balance untouched.
        assertEquals(0L, unlockedFor("theme_id_1"));
        assertEquals(price - 1, points.point());

        points.setPoint(price); // a balance equal to the price is enough
        dialog = openPointDialogOfFirstTheme(themes);
        dialog.getBinding().viewGet3Days.performClick();
        assertEquals(View.VISIBLE, dialog.getBinding().viewCongratulations.getVisibility());
        // The bonus text is formatted with 3, the number of days granted.
        assertEquals(activity.getString(R.string.theme_time_bonus, 3), dialog.getBinding().tvTimeBonus.getText().toString());
        waitFor(() -> points.point() == 0); // Room writes the unlock, then the price is taken
        // The on-screen point counter is expected to follow the deducted balance.
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvPoint)).getText().toString());
        // 3 × 86,400,000 ms = 259,200,000 ms, which is exactly three days between the unlock time
        // and the expiry time.
        assertEquals(3 * 86_400_000L, unlockedFor("theme_id_1"));
    }

    @Test
    public void theScreenRecreatedUnderAnOpenPointDialogClosesTheDialog() throws Exception {
        ActivityController<ThemeActivity> controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        activity = controller.get();
        RecyclerView themes = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.rvTheme);
        waitFor(() -> themes.getAdapter() != null && themes.getAdapter().getItemCount() == 5);
        openPointDialogOfFirstTheme(themes);

        activity = controller.recreate().get(); // e.g. the system's language changes
        // Drains the main looper so the rebuilt screen has settled before its fragments are
        // checked.
        idle();
        // The point dialog's tag must be gone after recreation.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ThemePointDialog"));
    }

    @Test
    public void freeThemeIsSavedAndReturnedAsTheResult() {
        activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.vpTheme)).setCurrentItem(1, false);
        // Switching to page 1 without animation, then draining, lets the "f1" fragment attach and
        // bind its rows.
        idle();
        // Row 2 of the second page is expected to hold theme_id_7, a free theme.
        clickRow(activity.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.rvTheme), 2);

        assertTrue(activity.isFinishing());
        // 10110 is the result code the screen is expected to finish with after a free pick.
        assertEquals(10110, shadowOf(activity).getResultCode());
        assertEquals("theme_id_7", shadowOf(activity).getResultIntent().getStringExtra("activity_result_theme_id"));
        // The choice must also be saved, not only returned in the result intent.
        assertEquals("theme_id_7", ThemeManager.Companion.themeSelect(activity));
    }

    /** Taps the first popular theme, then "unlock with points" in the dialog it opens. */
    private ThemePointDialog openPointDialogOfFirstTheme(RecyclerView themes) {
        clickRow(themes, 0);
        ThemePointDialog dialog = (ThemePointDialog) activity.getSupportFragmentManager().findFragmentByTag("ThemePointDialog");
        dialog.getBinding().viewUnlockCoin.performClick();
        return dialog;
    }

    /**
     * Opens its own database wrapper and reads expiry minus unlock time for one theme. The finally
     * block closes the wrapper even when the read throws. If no row matches, moveToFirst returns
     * false and getLong throws, which fails the test.
     */
    private static long unlockedFor(String themeId) throws Exception {
        RxSupportDatabase db = new RxSupportDatabase(RuntimeEnvironment.getApplication());
        try (Cursor c = RxSupportDatabase.getDatabase(db)
                .query("SELECT expireTimeInML - unlockTimeInML FROM ThemeShop WHERE themeId = ?", new Object[]{themeId})) {
            c.moveToFirst();
            return c.getLong(0);
        } finally {
            db.onDestroy();
        }
    }

    /**
     * Tries at most 50 rounds of 100 ms, about five seconds, each followed by a drain. It returns
     * without error if the condition never holds, leaving the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /**
     * The first drain gives the list a laid-out view holder at that position, since
     * findViewHolderForAdapterPosition returns null otherwise. The second drain runs what the
     * click posted.
     */
    private static void clickRow(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
