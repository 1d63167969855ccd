/*
 * Builds a playlist in Room through MusicDao, opens SongActivity on it, and checks the rows, row
 * menus and removal against the database and the shared MusicManager. Both tests reset the cached
 * view-model factory with MusicUi.newProcess and seed data with await over the DAO's suspend
 * functions. They pass the PlayList as the "key_play_list_bundle" extra and use waitFor, because
 * the rows load off the main thread. The second test removes the first of four rows and checks
 * that tapping a later row plays the song that row shows.
 */
package com.lanrilor.equalizer.musicplayer.music;

import static com.lanrilor.equalizer.musicplayer.music.MusicUi.answer;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.await;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.pickMenu;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.text;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager;
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.database.music.MusicDao;
import com.lanrilor.equalizer.musicplayer.database.music.PlayList;
import com.lanrilor.equalizer.musicplayer.database.music.PlayListDetail;
import com.lanrilor.equalizer.musicplayer.database.music.Song;
import com.lanrilor.equalizer.musicplayer.music.adpter.SongAdapter;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** SongActivity lists a playlist's songs; favourite, share and remove a song. */
@RunWith(RobolectricTestRunner.class)
public class SongActivityTest {

    @Test
    public void listsThePlaylistAndFavouritesSharesAndRemovesASong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This runs before the database and activity exist, so view models belong to this test's
        // Application.
        MusicUi.newProcess();
        MusicDao dao = new RxSupportDatabase(app).getMusicDao();
        Song bach = new Song("ZhyiA4uoRgn", "Bach - Cello Suite No. 1 Prelude", "", "https://www.youtube.com/watch?v=ZhyiA4uoRgn", "Strings Hall", 155, 0, 0, 0);
        Song satie = new Song("5SUkCnD8zRA", "Satie - Gymnopedie No. 1", "", "https://www.youtube.com/watch?v=5SUkCnD8zRA", "Piano Room", 200, 0, 0, 0);
        await(c -> dao.addPlayList(new PlayList(0, "Calm", "", 0, 0), c));
        // The playlist is passed in with id 0. Reading it back gives the id the database stored,
        // which the links below need.
        PlayList calm = MusicUi.<List<PlayList>>await(c -> dao.getPlayList(c)).get(0);
        await(c -> dao.addSong(Arrays.asList(bach, satie), c));
        await(c -> dao.addPlayListSong(Arrays.asList(new PlayListDetail(calm.getId(), bach.getId()), new PlayListDetail(calm.getId(), satie.getId())), c));

        // as MusicPlaylistsFragment opens it
        Intent intent = new Intent(app, SongActivity.class).putExtra("key_play_list_bundle", calm);
        SongActivity activity = Robolectric.buildActivity(SongActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvSong);
        // Rows arrive from IO threads, so the test waits until both are bound.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("Calm", ((TextView) activity.findViewById(R.id.tvTitleToolbar)).getText().toString());
        // Satie, added second, is expected in the first row.
        assertEquals("Satie - Gymnopedie No. 1", text(rows.getChildAt(0), R.id.tvNameMusic));

        pickMenu(rows.getChildAt(0), R.id.ivMenuMusic, app.getString(R.string.add_favorite));
        // The favourite query with 1 must return exactly Satie's id, so no other song was marked.
        waitFor(() -> MusicUi.<List<Song>>await(c -> dao.getSongFavorite(1, c)).stream().map(Song::getId)
                .collect(Collectors.toList()).equals(Arrays.asList(satie.getId())));

        // Row 1 is Bach. Sharing is expected to wrap an intent carrying the song URL as EXTRA_TEXT
        // in a chooser.
        pickMenu(rows.getChildAt(1), R.id.ivMenuMusic, app.getString(R.string.share_song));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(bach.getUrl(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // remove: the dialog names song and playlist; what Yes does lies behind APIUtils' gate, so it is called directly
        pickMenu(rows.getChildAt(1), R.id.ivMenuMusic, app.getString(R.string.remove));
        // A field of 0 means no text is typed, and tapping No closes the dialog without removing
        // anything. The returned dialog's tvDes holds the question.
        assertEquals("Remove Bach - Cello Suite No. 1 Prelude from Calm?", text(answer(0, null, R.id.tvNo).getWindow().getDecorView(), R.id.tvDes));
        // A one-element array lets the callback lambda record the result. The Kotlin callback must
        // return Unit.
        boolean[] removed = new boolean[1];
        activity.getViewModel().deleteFromPlaylist(bach, calm, done -> {
            removed[0] = done;
            return Unit.INSTANCE;
        });
        waitFor(() -> removed[0]);
        // One of the two linked songs remains.
        assertEquals(1, MusicUi.<List<Song>>await(c -> dao.getSongPlaylist(calm.getId(), c)).size());
    }

    @Test
    public void afterARemovalARowFurtherDownPlaysItsOwnSong() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MusicUi.newProcess();
        MusicDao dao = new RxSupportDatabase(app).getMusicDao();
        await(c -> dao.addPlayList(new PlayList(0, "Calm", "", 0, 0), c));
        PlayList calm = MusicUi.<List<PlayList>>await(c -> dao.getPlayList(c)).get(0);
        // Four songs are added and linked one call at a time.
        for (int i = 1; i <= 4; i++) {
            Song song = new Song("id" + i, "Song " + i, "", "https://www.youtube.com/watch?v=id" + i, "Artist", 100, 0, 0, 0);
            await(c -> dao.addSong(Arrays.asList(song), c));
            await(c -> dao.addPlayListSong(Arrays.asList(new PlayListDetail(calm.getId(), song.getId())), c));
        }
        Intent intent = new Intent(app, SongActivity.class).putExtra("key_play_list_bundle", calm);
        SongActivity activity = Robolectric.buildActivity(SongActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rvSong);
        waitFor(() -> rows.getChildCount() == 4);

        // what a confirmed remove of the first row does, behind APIUtils' gate
        ((SongAdapter) rows.getAdapter()).updateDelete(0);
        waitFor(() -> rows.getChildCount() == 3);
        // Position 2 is the former position 3. The check below fails if the click plays by a stale
        // index instead of the row's own song.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        MusicManager player = MusicManager.Companion.get();
        assertEquals(text(rows.findViewHolderForAdapterPosition(2).itemView, R.id.tvNameMusic),
                player.getPlaylist().get(player.getCurrentPosition()).getName());
    }
}
