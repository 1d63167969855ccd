/*
 * Plays a two-song queue through PlayMusicActivity and the FloatingViewMusicOnline service, with
 * the test acting as the YouTube IFrame page. openPlayer seeds the shared MusicManager queue and
 * preferences, forwards the service starts the activity makes, and reports a network. It then
 * finds the service's WebView, sends the page's ready events through YouTubePlayerBridge, and ends
 * with idA loaded. Each test clicks buttons, notification actions, repeat or the sleep timer, or
 * sends state changes. It then reads the last javascript: URL loaded into the WebView to see which
 * player call the app made.
 */
package com.lanrilor.equalizer.musicplayer.music;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.controlmusic.*;
import com.lanrilor.equalizer.musicplayer.database.music.Song;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import java.time.Duration;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

/** The player plays its queue through the music service; buttons, repeat modes, sleep timer and notification control it. */
@RunWith(RobolectricTestRunner.class)
public class PlayMusicActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FloatingViewMusicOnline service;
    private PlayMusicActivity activity;
    private WebView web; // the library's player WebView; the test answers for the IFrame page in it
    /**
     * The object registered as "YouTubePlayerBridge" in the WebView. Calling its send methods acts
     * as the page reporting events to the app.
     */
    private YouTubePlayerBridge page;

    @Before
    public void openPlayer() {
        ShadowSettings.setCanDrawOverlays(true);
        // Play mode and shuffle are fixed here, so end-of-track and next behave the same in every
        // test whatever an earlier test stored.
        AppPreference.get(app).setMusicPlayMode(2);
        AppPreference.get(app).setPlayRandom(false);
        MusicManager queue = MusicManager.Companion.get();
        // MusicManager.Companion.get() is shared, so the queue, position and playing flag are
        // reset before each test.
        queue.setPlaylist(Arrays.asList(new Song("idA", "Song A", "", "", "", 200, 0, 0, 0), new Song("idB", "Song B", "", "", "", 100, 0, 0, 0)));
        queue.setCurrentPosition(0);
        queue.setPlaying(false);
        service = BoundServices.handOver(FloatingViewMusicOnline.class);
        // Clearing earlier starts leaves only those made by the activity below.
        shadowOf(app).clearStartedServices();
        activity = Robolectric.buildActivity(PlayMusicActivity.class).setup().get();
        // Robolectric records startService calls without running them. This loop hands each start
        // that carries KEY_ACTION_BUNDLE to onStartCommand itself.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.hasExtra(FloatingViewMusicOnline.KEY_ACTION_BUNDLE)) service.onStartCommand(started, 0, 1);
        }
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class); // the system reports its network
        // The shadow never calls network callbacks by itself, so each one is told the active
        // network is available.
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(cm.getActiveNetwork());
        idle();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        // The last view added to the service's window manager is searched for the player WebView.
        web = find(windows.getViews().get(windows.getViews().size() - 1));
        page = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        // The events are sent in the page's order, API ready and then player ready, and idling
        // then lets the app load the song at position 0.
        page.sendYouTubeIFrameAPIReady();
        page.sendReady();
        idle();
        assertEquals("javascript:loadVideo('idA',0.0)", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void buttonsAndNotificationControlTheQueue() throws Exception {
        // Marking the page as playing makes the play/pause button send pause.
        page.sendStateChange("PLAYING");
        idle();
        assertPlayer("pauseVideo()", activity.getBinding().ivMusicPlayOrPause);
        assertPlayer("loadVideo('idB',0.0)", activity.getBinding().ivMusicNext);
        assertEquals("Song B", activity.getBinding().tvNameSong.getText().toString());
        Notification shown = null;
        // This polls up to 100 times, 50 ms apart (about 5 s), until the foreground notification's
        // title is Song B.
        for (int i = 0; i < 100 && (shown == null || !"Song B".equals(shown.extras.getString(Notification.EXTRA_TITLE))); i++) {
            Thread.sleep(50); // the service builds it on its IO scope
            shown = shadowOf(service).getLastForegroundNotification();
        }
        assertEquals("Previous", shown.actions[0].title);
        // Each action's PendingIntent holds a saved Intent, which is delivered with its own start
        // id. Index 0 is Previous, and index 3, used below, closes the player.
        service.onStartCommand(shadowOf(shown.actions[0].actionIntent).getSavedIntent(), 0, 2);
        assertPlayer("loadVideo('idA',0.0)", null);
        assertEquals("Song A", activity.getBinding().tvNameSong.getText().toString());
        service.onStartCommand(shadowOf(shown.actions[3].actionIntent).getSavedIntent(), 0, 3);
        idle();
        assertTrue("Close ends the player screen", activity.isFinishing());
    }

    @Test
    public void endOfTrackFollowsRepeatMode() {
        page.sendStateChange("ENDED"); // mode 2, the default: on to the next song, and stop after the last
        assertPlayer("loadVideo('idB',0.0)", null);
        // A second end, now on the last song, pauses instead of wrapping.
        page.sendStateChange("ENDED");
        assertPlayer("pauseVideo()", null);
        activity.getBinding().ivMusicRepeat.performClick(); // repeat one
        page.sendStateChange("ENDED");
        // Repeat one reloads the song that just ended, idB.
        assertPlayer("loadVideo('idB',0.0)", null);
        activity.getBinding().ivMusicRepeat.performClick(); // repeat all: from the last song back to the first
        page.sendStateChange("ENDED");
        assertPlayer("loadVideo('idA',0.0)", null);
    }

    @Test
    public void sleepTimerPausesWhenItsTimeRunsOut() {
        page.sendStateChange("PLAYING");
        activity.getBinding().viewCountTime.performClick();
        idle();
        Dialog timer = ShadowDialog.getLatestDialog();
        ((RecyclerView) timer.findViewById(R.id.rvTimer)).getChildAt(0).performClick(); // 5 minutes
        timer.findViewById(R.id.tvStart).performClick();
        // The timer label pads the minutes to two digits.
        assertEquals(activity.getString(R.string.timer_min, "05"), activity.getBinding().tvCountTimer.getText().toString());
        // After four of the five minutes, the last call is still the initial idA load, so nothing
        // has fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertPlayer("loadVideo('idA',0.0)", null);
        // The fifth minute fires the timer: the player pauses and the countdown label is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertPlayer("pauseVideo()", null);
        assertEquals(View.GONE, activity.getBinding().tvCountTimer.getVisibility());
    }

    @Test
    public void shuffleNextSkipsTheEmptyFirstRowOfSearchResults() {
        MusicManager queue = MusicManager.Companion.get();
        queue.setPlaylist(Arrays.asList(new Song(), new Song("idA", "Song A", "", "", "", 200, 0, 0, 0))); // as a search fills it
        // Position 1 is the only real song, so with shuffle on, next must land on idA again rather
        // than on the empty row 0.
        queue.setCurrentPosition(1);
        activity.getBinding().ivMusicShuffle.performClick();
        assertPlayer("loadVideo('idA',0.0)", activity.getBinding().ivMusicNext);
    }

    /** Clicks the view (if any), then checks the last call the app made into the player page. */
    private void assertPlayer(String call, View click) {
        // Idling after the click lets posted work reach the page before the URL is read.
        if (click != null) click.performClick();
        idle();
        assertEquals("javascript:" + call, shadowOf(web).getLastLoadedUrl());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first and returns the first WebView, without descending into a WebView's own
     * children. It returns null when none is found.
     */
    private static WebView find(View v) {
        for (int i = 0; v instanceof ViewGroup && !(v instanceof WebView) && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return v instanceof WebView ? (WebView) v : null;
    }
}
