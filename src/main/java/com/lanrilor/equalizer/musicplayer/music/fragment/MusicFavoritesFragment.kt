/*
 * Shows the user's favorite songs in a list, and lets them remove a favorite, add a song to a
 * playlist or share it from each row's menu. The song list comes from the view model's observed
 * data. When this fragment sits inside a MusicOnlineFragment, it registers with that parent for
 * change notifications in onCreatedView and unregisters in onDestroy. Those notifications make it
 * reload favorites, playlists or both. A removal it makes itself is reported back to the parent
 * after the view model confirms it.
 */
package com.lanrilor.equalizer.musicplayer.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseFragmentBinding
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicFavoritesBinding
import com.lanrilor.equalizer.musicplayer.music.PlayMusicActivity
import com.lanrilor.equalizer.musicplayer.music.adpter.SongAdapter
import com.lanrilor.equalizer.musicplayer.music.dialog.DeletePlaylistDialog
import com.lanrilor.equalizer.musicplayer.music.fragment.MusicOnlineFragment.ActionChangeMusic
import com.lanrilor.equalizer.musicplayer.music.search.SearchMusicActivity
import com.lanrilor.equalizer.musicplayer.music.viewmodel.MusicFavoritesViewModel
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.show

class MusicFavoritesFragment :
    BaseFragmentBinding<FragmentMusicFavoritesBinding, MusicFavoritesViewModel>(
        FragmentMusicFavoritesBinding::inflate
    ), MusicOnlineFragment.CallBackMusic {

    /**
     * Stays null unless the parent fragment is a MusicOnlineFragment, so the safe calls on it
     * below do nothing when the fragment is hosted elsewhere.
     */
    var onlineFragment: MusicOnlineFragment? = null
    /**
     * Built on first use, so the click lambda can check the host activity at click time. A tap
     * only opens PlayMusicActivity; the chosen song is not put into the intent.
     */
    val adapter by lazy {
        SongAdapter { song ->
            activity?.let { activity ->
                startActivity(Intent(activity, PlayMusicActivity::class.java))
            }
        }
    }

    /**
     * ALL matches both checks and reloads favorites and playlists. RENAME_LIST, for example,
     * reloads only the playlists.
     */
    override fun onChangeSong(action: ActionChangeMusic) {
        if (action == ActionChangeMusic.ADD_SONG_FAVORITE || action == ActionChangeMusic.REMOVE_SONG_FAVORITE || action == ActionChangeMusic.ALL) {
            viewModel.loadSongFavorite()
        }
        if (action == ActionChangeMusic.REMOVE_LIST || action == ActionChangeMusic.ADD_LIST || action == ActionChangeMusic.CREATE_LIST || action == ActionChangeMusic.RENAME_LIST || action == ActionChangeMusic.ALL) {
            viewModel.loadAllPlayLists()
        }
    }

    override fun getViewModelClass() = MusicFavoritesViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached here, before setupObserver feeds it data.
        binding.rvSong.adapter = adapter
        parentFragment?.let { parentFragment ->
            if (parentFragment is MusicOnlineFragment) {
                onlineFragment = parentFragment
                // Registers this fragment with the parent; the matching unsubscribeFileObservation
                // call is in onDestroy.
                onlineFragment?.subscribeFileObserve(this)
            }
        }
        binding.fabAdd.onClick {
            startActivity(
                Intent(
                    it.context,
                    SearchMusicActivity::class.java
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onlineFragment?.unsubscribeFileObservation(this)
    }

    override fun setupObserver() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed; an empty list
        // shows the no-data view.
        viewModel.songFavorites.observe(viewLifecycleOwner) {
            binding.viewNoData.show(it.isEmpty())
            adapter.setData(it)
        }
    }

    override fun setupListener() {
        setupMenuClick()
    }

    fun setupMenuClick() {
        // Menu ids: 2 = add to playlist, 3 = share, 5 = remove from favorites
        adapter.menuClick = { song, itemMenu, index ->
            when (itemMenu.id) {
                2 -> {
                    // Passes the view model's playlists as they are at the moment of the click.
                    showDialogPlaylist(itemMenu, song, viewModel.playlists)
                }
                5 -> {
                    context?.let {
                        DeletePlaylistDialog(it)
                            .addCallback {
                                // Only a true result from the confirmation dialog removes the
                                // song; any other result closes without changes.
                                when (it) {
                                    true -> {
                                        // If either check returns false, nothing is removed and
                                        // the row stays.
                                        if (APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                                            // The adapter row is deleted only in this completion
                                            // callback, after the view model has applied status 0.
                                            // The no-data view is then rechecked, and the parent
                                            // is told to refresh.
                                            viewModel.editStatusMusic(song, 0) {
                                                adapter.updateDelete(index)
                                                binding.viewNoData.show(adapter.data.isEmpty())
                                                onlineFragment?.notificationMusicChange(
                                                    ActionChangeMusic.REMOVE_SONG_FAVORITE,
                                                    this
                                                )
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }.show(
                                getString(R.string.title_remove_song_favorite),
                                getString(R.string.des_remove_song_favorite, song.name)
                            )
                    }
                }
                3 -> {
                    shareSong(song)
                }
            }
        }
    }
}
