/*
 * Seeds a two-song MusicManager queue, creates FloatingViewMusicOnline, and registers its binder
 * for the bind intent so DriveModeActivity can connect to it. The test checks that the screen
 * shows the first song and an up-next list of two. Tapping next sends a start intent with action
 * extra 4. The test delivers that intent to the service itself and then expects the second song's
 * name.
 */
package com.lanrilor.equalizer.musicplayer.music.drivemode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.controlmusic.FloatingViewMusicOnline;
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager;
import com.lanrilor.equalizer.musicplayer.database.music.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

/** Drive mode shows the current song and its up-next list; next goes through the music service to the next song. */
@RunWith(RobolectricTestRunner.class)
public class DriveModeActivityTest {

    private static Song song(String id, String name) {
        // Builds the URL from the id and the artist from the name plus " band", with a duration of
        // 200.
        return new Song(id, name, "", "https://www.youtube.com/watch?v=" + id, name + " band", 200L, 0L, 0L, 0);
    }

    @Test
    public void nextGoesThroughTheServiceToTheNextSong() {
        Application app = RuntimeEnvironment.getApplication();
        MusicManager.Companion.get().setPlaylist(Arrays.asList(song("aaaaaaaaaaa", "First"), song("bbbbbbbbbbb", "Second")));
        MusicManager.Companion.get().setCurrentPosition(0);
        Intent bind = new Intent(app, FloatingViewMusicOnline.class);
        // The service is only created, not started. Its onBind binder is what the activity
        // receives when it binds with an intent matching bind.
        ServiceController<FloatingViewMusicOnline> service = Robolectric.buildService(FloatingViewMusicOnline.class, bind).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, FloatingViewMusicOnline.class), service.get().onBind(bind));

        DriveModeActivity activity = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        // Idling lets the bind connect and the song name and list be filled.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.findViewById(R.id.tv_song_name);
        assertEquals("First", name.getText().toString());
        RecyclerView upNext = activity.findViewById(R.id.recycle_view_list_music);
        assertEquals(2, upNext.getAdapter().getItemCount());

        // Clearing earlier starts makes the next recorded start the one from the next button.
        shadowOf(app).clearStartedServices();
        activity.findViewById(R.id.iv_next).performClick();
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(4, sent.getIntExtra("key_action_bundle", 0));
        // Robolectric records startService without running it, so the recorded intent is delivered
        // with start id 1.
        service.withIntent(sent).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Second", name.getText().toString());
    }
}
