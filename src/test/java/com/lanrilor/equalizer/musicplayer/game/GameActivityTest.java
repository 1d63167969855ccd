/*
 * Robolectric tests of the game screen's daily check-in, its lucky wheel, and the paths that must
 * grant nothing. openGame recreates the app's route to the game and builds GameActivity, then
 * takes the GameFragment shown in the navigation host. The screen's work finishes on background
 * threads and on the looper. waitFor therefore polls a condition, alternating 20 ms of looper time
 * with 20 ms of real sleep, and fails if the condition never holds. open taps a tile and waits
 * until a new DialogFragment under the given tag is resumed, then returns that dialog's view.
 */
package com.lanrilor.equalizer.musicplayer.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.music.MusicUi;
import com.lanrilor.equalizer.musicplayer.other.SplashActivity;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game screen's check-in, lucky wheel and points. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private GameActivity game;
    private GameFragment fragment;
    private AppPreference pref;

    /** The game as the app reaches it: the splash has initialised ads and taken the day's time. */
    @Before
    public void openGame() throws Exception {
        // These steps run before the activity is built, so it starts from the state the splash
        // would leave: a fresh MusicUi, initialised ads and the day's time.
        MusicUi.newProcess();
        Robolectric.buildActivity(SplashActivity.class).get().initAds();
        MainApplication.currentDayTimeMillis = System.currentTimeMillis();
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Fragment host = game.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_game);
        // The navigation host's primary fragment is the destination on screen, which here is
        // GameFragment.
        fragment = (GameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        pref = AppPreference.get(game);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, about 20 seconds of wall time in all.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // idleFor also advances the looper clock, so delayed posts come due, while the sleep
            // gives the real background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a tile of the game screen and returns the view of the new dialog it opens. */
    private View open(View tile, String tag) throws InterruptedException {
        // Recorded before the tap, so a dialog left under the same tag by an earlier open is not
        // mistaken for the new one.
        Fragment before = game.getSupportFragmentManager().findFragmentByTag(tag);
        tile.performClick();
        waitFor(() -> {
            Fragment now = game.getSupportFragmentManager().findFragmentByTag(tag);
            return now != before && now != null && now.isResumed();
        });
        return ((DialogFragment) game.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void checkInOncePerDayAndTheWheelSpendsADailySpin() throws Exception {
        TextView yourPoint = fragment.getBinding().tvYourPoint;
        // The test starts with 5 spins; spinning the wheel below takes one, leaving 4.
        assertEquals(5, pref.numberSpin());
        // Check-in is tried only after the fragment's valid-time flag is set.
        waitFor(() -> fragment.getMFlagValidTime());

        View checkin = open(fragment.getBinding().viewCheckin, "CheckinDialog");
        checkin.findViewById(R.id.btnCheckin).performClick();
        // One check-in credits 100 points, and the screen shows the new total.
        waitFor(() -> "100".equals(yourPoint.getText().toString()));
        RoomDatabase db = new RxSupportDatabase(game).database;
        // Exactly one CheckIn row is written for the day.
        waitFor(() -> { try (Cursor day = db.query("SELECT spin FROM CheckIn", null)) { return day.getCount() == 1; } });
        checkin.findViewById(R.id.tvGotIt).performClick();
        // A second check-in on the same day only shows the already-checked-in toast, and the
        // points stay at 100.
        open(fragment.getBinding().viewCheckin, "CheckinDialog").findViewById(R.id.btnCheckin).performClick();
        waitFor(() -> game.getString(R.string.game_today_checkin).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, pref.point());

        View wheel = open(fragment.getBinding().viewLuckyWheel, "LuckyWheelDialog");
        wheel.findViewById(R.id.tvSpin).performClick();
        // The spin is taken at the tap itself, before the wheel's result arrives.
        assertEquals(4, pref.numberSpin());
        waitFor(() -> pref.point() > 100);
        wheel.findViewById(R.id.tvCancel).performClick();
        // Closing the wheel brings the shown total in line with the stored points.
        waitFor(() -> String.valueOf(pref.point()).equals(yourPoint.getText().toString()));
    }

    @Test
    public void aQuickDoubleTapOnCheckInCreditsTheDayOnce() throws Exception {
        waitFor(() -> fragment.getMFlagValidTime());
        View checkin = open(fragment.getBinding().viewCheckin, "CheckinDialog");
        checkin.findViewById(R.id.btnCheckin).performClick();
        // The two taps come with no looper run between them, as in a quick double tap.
        checkin.findViewById(R.id.btnCheckin).performClick();
        RoomDatabase db = new RxSupportDatabase(game).database;
        waitFor(() -> { try (Cursor day = db.query("SELECT spin FROM CheckIn", null)) { return day.getCount() == 1; } });
        waitFor(() -> pref.point() >= 100);
        Thread.sleep(200); // the second tap's lookup, if any, comes back
        shadowOf(Looper.getMainLooper()).idle();
        // The points are 100, not 200, so the day was credited only once.
        assertEquals(100, pref.point());
    }

    @Test
    public void withoutSpinsPointsAFillOrAnOpenGateNothingIsGranted() throws Exception {
        // The test starts with no spins and 100 points; redeeming three spins is then refused with
        // the out-of-points dialog.
        pref.setNumberSpin(0);
        pref.setPoint(100);
        View wheel = open(fragment.getBinding().viewLuckyWheel, "LuckyWheelDialog");
        wheel.findViewById(R.id.tvSpin).performClick();
        assertEquals(View.VISIBLE, wheel.findViewById(R.id.viewRedeemSpin).getVisibility());
        wheel.findViewById(R.id.tvRedeem3Spin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog outOfPoint = ShadowDialog.getLatestDialog();
        assertTrue(outOfPoint.isShowing());
        assertNotNull(outOfPoint.findViewById(R.id.tvGetPremium));
        // The refused redeem added no spins.
        assertEquals(0, pref.numberSpin());
        outOfPoint.dismiss();

        fragment.getBinding().viewWatchVideo.performClick();
        // 1.5 seconds of looper time lets the video request come back, and the test then expects
        // the error toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(game.getString(R.string.all_error_message), ShadowToast.getTextOfLatestToast());
        fragment.getBinding().viewScratchGame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The scratch game is refused with the no-internet toast.
        assertEquals(game.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        // None of these paths changed the points, and the navigation host still shows the same
        // GameFragment.
        assertEquals(100, pref.point());
        Fragment host = game.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_game);
        assertSame(fragment, host.getChildFragmentManager().getPrimaryNavigationFragment());
    }
}
