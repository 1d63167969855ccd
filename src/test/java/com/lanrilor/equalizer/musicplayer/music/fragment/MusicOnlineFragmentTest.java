/*
 * Drives MainActivity's music tab under Robolectric, with one favourite song stored in the music
 * database beforehand. openMusicTab opens the tab, and the tests then reach each page by tag in
 * the tab fragment's child FragmentManager: "f0" holds the trending list, "f1" the playlists and
 * "f2" the favourites. The first test checks the trending results after a connectivity broadcast,
 * the favourites row, and a playlist that is created, renamed, opened and deleted. The second test
 * checks which error text the empty trending page shows. Asynchronous results are polled with
 * MusicUi's await and waitFor rather than expected at once.
 */
package com.lanrilor.equalizer.musicplayer.music.fragment;

import static com.lanrilor.equalizer.musicplayer.music.MusicUi.answer;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.await;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.pickMenu;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.text;
import static com.lanrilor.equalizer.musicplayer.music.MusicUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsConfigPreferences;
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.database.music.MusicDao;
import com.lanrilor.equalizer.musicplayer.database.music.PlayList;
import com.lanrilor.equalizer.musicplayer.database.music.Song;
import com.lanrilor.equalizer.musicplayer.music.MusicUi;
import com.lanrilor.equalizer.musicplayer.music.SongActivity;
import com.lanrilor.equalizer.musicplayer.music.search.SearchAdapter;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.service.BoostVolumeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** MainActivity's music tab: trending by the remote keyword, playlists created, renamed and deleted, favourites. */
@RunWith(RobolectricTestRunner.class)
public class MusicOnlineFragmentTest {

    @Test
    public void musicTabShowsTrendingPlaylistsAndFavourites() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called first, before the database or any activity is created, so that whatever it resets
        // is in place for everything built afterwards.
        MusicUi.newProcess();
        MusicDao dao = new RxSupportDatabase(app).getMusicDao();
        // await passes the DAO callback c to addSong and blocks until it is called, so the song is
        // stored before the tab first loads; it is expected later as the first favourites row.
        await(c -> dao.addSong(new Song("favId000001", "Kept Song", "", "https://youtu.be/favId000001", "Someone", 200, 0, 0, 1), c));
        MainActivity main = openMusicTab();
        // fragments.get(0) is the music tab's fragment; its child manager is the one that holds
        // the pages tagged f0, f1 and f2.
        FragmentManager pages = main.fragments.get(0).getChildFragmentManager();

        // Trending: the connectivity broadcast searches for the keyword remote config delivered
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView trending = pages.findFragmentByTag("f0").requireView().findViewById(R.id.rcvTrending);
        // The adapter is empty until the search started by the broadcast answers, so this polls
        // rather than reading the count at once.
        waitFor(() -> trending.getAdapter().getItemCount() > 0);
        // The trending list's adapter is a ConcatAdapter, and the SearchAdapter holding the
        // results is its first child.
        SearchAdapter found = (SearchAdapter) ((ConcatAdapter) trending.getAdapter()).getAdapters().get(0);
        assertEquals(10, found.getItemCount()); // a leading empty row, then the catalogue's 9 matches
        // Index 1 is the first real result, because index 0 is the leading empty row counted in
        // the 10 above.
        assertEquals("Hot Hits US-UK 2024 - Top Music Playlist", found.snapshot().get(1).getName());

        // Favourites: the stored favourite is listed
        RecyclerView favourites = pages.findFragmentByTag("f2").requireView().findViewById(R.id.rvSong);
        assertEquals("Kept Song", text(favourites.getChildAt(0), R.id.tvNameMusic));

        // Playlists: create, rename, open, delete
        View playlists = pages.findFragmentByTag("f1").requireView();
        RecyclerView rows = playlists.findViewById(R.id.rvPlaylist);
        // fabAdd opens the add dialog; answer types the name into edtNameAddPlaylist and confirms
        // with tvRenameDialog.
        playlists.findViewById(R.id.fabAdd).performClick();
        answer(R.id.edtNameAddPlaylist, "Road trip", R.id.tvRenameDialog);
        // The new playlist becomes the first row only after the asynchronous insert, so this waits
        // for the row text.
        waitFor(() -> "Road trip".equals(text(rows.getChildAt(0), R.id.tvNameSong)));
        // pickMenu opens the row's ivMore overflow menu and chooses the item titled with
        // edit_name.
        pickMenu(rows.getChildAt(0), R.id.ivMore, app.getString(R.string.edit_name));
        // The rename dialog has its own text field, renameField, but the same confirm button id as
        // the add dialog.
        answer(R.id.renameField, "Night drive", R.id.tvRenameDialog);
        waitFor(() -> "Night drive".equals(text(rows.getChildAt(0), R.id.tvNameSong)));

        // Tapping the row starts SongActivity. The checks below read the started intent, confirm
        // that it resolves, and check that its PlayList extra carries the new name rather than the
        // old one.
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SongActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull(app.getPackageManager().resolveActivity(open, 0)); // in the manifest
        assertEquals("Night drive", ((PlayList) open.getSerializableExtra("key_play_list_bundle")).getName());

        // Delete also goes through the row's overflow menu, here the all_delete item.
        pickMenu(rows.getChildAt(0), R.id.ivMore, app.getString(R.string.all_delete));
        // The delete dialog has no field to fill, so answer gets 0 and null and only clicks tvYes.
        answer(0, null, R.id.tvYes);
        // gone from the database; the row stays, the adapter's removal being behind APIUtils' gate
        waitFor(() -> MusicUi.<List<PlayList>>await(c -> dao.getPlayList(c)).isEmpty());
    }

    @Test
    public void emptyTrendingSaysWhetherTheNetworkOrTheKeywordIsAtFault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MusicUi.newProcess();
        View page = openMusicTab().fragments.get(0).getChildFragmentManager().findFragmentByTag("f0").requireView();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The current network is kept in network so it can be restored further down; clearing it
        // makes the broadcast report the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Waits for the trending error layout, whose description should then name the network as
        // the fault.
        waitFor(() -> page.findViewById(R.id.layoutErrorTrending).isShown());
        assertEquals(app.getString(R.string.check_networking), text(page, R.id.tvDesErrorTrending));

        // back online, but remote config delivered no keyword (fetchConfig stores its "" as it is)
        AdsConfigPreferences.getInstance(app).putString("vbooster_music_trending_keyword", "");
        // The network comes back with the keyword now stored as "", so the error text must switch
        // to the keyword case.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // refresh_data, unlike check_networking above, marks the empty-keyword case; the trending
        // list is hidden in either case.
        waitFor(() -> app.getString(R.string.refresh_data).equals(text(page, R.id.tvDesErrorTrending)));
        assertEquals(View.GONE, page.findViewById(R.id.rcvTrending).getVisibility());
    }

    /**
     * BoundServices.handOver is called for BoostService and BoostVolumeService before MainActivity
     * is built, so the binds made while the activity is set up receive those services' binders.
     */
    private static MainActivity openMusicTab() throws InterruptedException {
        BoundServices.handOver(BoostService.class, BoostVolumeService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_music_online).performClick();
        // Waits until the music tab is current and its favourites page f2 has been attached,
        // because the tests look the pages up straight from the child manager.
        waitFor(() -> main.currentTab == 0 && main.fragments.get(0).getChildFragmentManager().findFragmentByTag("f2") != null);
        return main;
    }
}
