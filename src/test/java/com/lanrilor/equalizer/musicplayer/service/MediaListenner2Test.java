/*
 * Checks that another app's media session reaches the mini player bar through MediaListenner2.
 * otherPlayer builds a MediaController whose session side is a dynamic proxy, recording each media
 * key sent to it as "action:keycode". Each test registers that controller with the shadow
 * MediaSessionManager, creates MediaListenner2, and registers its binder for binds with
 * MediaListenner2.ACTION. Then it builds MainActivity or EqualizerActivity. The first test checks
 * that the title and artist fill MainActivity's bar and that next sends a down and up NEXT key.
 * The second hides the bar when next finds no session and expects a later playing state to show it
 * again.
 */
package com.lanrilor.equalizer.musicplayer.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.music.equalizer.EqualizerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Another player's session reaches MainActivity's mini bar through MediaListenner2, and its buttons send media keys. */
@RunWith(RobolectricTestRunner.class)
public class MediaListenner2Test {

    /** The other player's session: a controller whose session side records the media keys it is sent. */
    private static MediaController otherPlayer(List<String> keys) {
        // The proxy answers every ISessionController method, so the MediaController can be built
        // and called without a real session.
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(),
                new Class<?>[]{ISessionController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendMediaButton")) {
                        // The KeyEvent is the call's second argument; its action and key code are
                        // recorded as one string, so the order of keys is kept.
                        KeyEvent key = (KeyEvent) args[1];
                        keys.add(key.getAction() + ":" + key.getKeyCode());
                        return true;
                    }
                    Class<?> type = method.getReturnType();
                    // A one-element array of a primitive type holds that type's zero value, such
                    // as 0 or false; returning null for a primitive return type would fail on
                    // unboxing. Object and void returns get null.
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
                });
        // The proxy is wrapped in a session token, so the controller talks to it as its session.
        return new MediaController(RuntimeEnvironment.getApplication(), new MediaSession.Token(1, session));
    }

    @Test
    public void playingSessionFillsTheMiniBarAndNextSendsTheNextKey() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> keys = new ArrayList<>();
        MediaController player = otherPlayer(keys);
        // The shadow sets the package, the playing state and the metadata that the listener reads
        // for the bar.
        shadowOf(player).setPackageName("com.other.player");
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Night Drive")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Band").build());
        // The controller now appears among the active sessions the listener looks up.
        shadowOf((MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE)).addController(player);
        Intent bind = new Intent(app, MediaListenner2.class).setAction(MediaListenner2.ACTION);
        MediaListenner2 listener = Robolectric.buildService(MediaListenner2.class, bind).create().get();
        // Any later bind with this intent receives the binder of the listener created here, just
        // as a bind on a device would.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, MediaListenner2.class), listener.onBind(bind));

        BoundServices.handOver(BoostService.class, BoostVolumeService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the bind and the listener's first report, so the bar text is filled before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Night Drive", ((TextView) main.findViewById(R.id.view_music_control_tv_music_name)).getText().toString());
        assertEquals("The Band", ((TextView) main.findViewById(R.id.view_music_control_tv_singer)).getText().toString());
        main.findViewById(R.id.view_musicControl_iv_next).performClick();
        // KeyEvent.ACTION_DOWN is 0 and ACTION_UP is 1, so a single tap on next must send a down
        // and then an up of KEYCODE_MEDIA_NEXT, in that order.
        assertEquals(List.of("0:" + KeyEvent.KEYCODE_MEDIA_NEXT, "1:" + KeyEvent.KEYCODE_MEDIA_NEXT), keys);
    }

    @Test
    public void miniBarShowsAgainWhenThePlayerComesBackAfterANextWithNoPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        MediaController player = otherPlayer(new ArrayList<>());
        PlaybackState playing = new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build();
        shadowOf(player).setPlaybackState(playing);
        shadowOf(player).setMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Night Drive").build());
        MediaSessionManager sessions = (MediaSessionManager) app.getSystemService(Context.MEDIA_SESSION_SERVICE);
        shadowOf(sessions).addController(player);
        Intent bind = new Intent(app, MediaListenner2.class).setAction(MediaListenner2.ACTION);
        MediaListenner2 listener = Robolectric.buildService(MediaListenner2.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, MediaListenner2.class), listener.onBind(bind));

        // EqualizerActivity is given only BoostService before it is built.
        BoundServices.handOver(BoostService.class);
        EqualizerActivity equalizer = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View bar = equalizer.findViewById(R.id.activity_equalizer_control_music);
        assertEquals(View.VISIBLE, bar.getVisibility());

        shadowOf(sessions).clearControllers(); // the player closes; next then finds no session
        bar.findViewById(R.id.view_musicControl_iv_next).performClick();
        // Next with no session hides the bar at once, before any idling.
        assertEquals(View.GONE, bar.getVisibility());

        shadowOf(sessions).addController(player); // it plays again
        // The controller is registered again and its playback-state callback fired by hand,
        // because re-adding it alone triggers no callback.
        shadowOf(player).executeOnPlaybackStateChanged(playing);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the bar must be visible again.
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
