/*
 * Shows the songs of one playlist, which is passed in through the "key_play_list_bundle" intent
 * extra, loaded through SongActivityViewModel and listed by SongAdapter. setupListener stores the
 * playlist as viewModel.currentPlayList, and the later reload and delete steps read it from there.
 * setupObserver pushes each emitted song list into the adapter and toggles the empty view. The add
 * button opens SearchMusicActivity and reloads the list when that screen reports a change, and
 * each song's menu dispatches favorite, share or remove by menu id.
 */
package com.lanrilor.equalizer.musicplayer.music

import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseActivityBinding
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.databinding.ActivitySongBinding
import com.lanrilor.equalizer.musicplayer.music.adpter.SongAdapter
import com.lanrilor.equalizer.musicplayer.music.dialog.DeletePlaylistDialog
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.music.search.SearchMusicActivity
import com.lanrilor.equalizer.musicplayer.music.viewmodel.SongActivityViewModel
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.show

class SongActivity : BaseActivityBinding<ActivitySongBinding, SongActivityViewModel>(ActivitySongBinding::inflate) {
    override fun getViewModelClass(): Class<SongActivityViewModel> = SongActivityViewModel::class.java
    /**
     * Only result code 10111 with a data intent is handled. A missing
     * "activity_result_music_is_change" extra counts as changed, so the list reloads unless the
     * search screen explicitly returns false.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 10111) {
            it.data?.let { intent ->
                val isChangeData = intent.getBooleanExtra("activity_result_music_is_change", true)
                if (isChangeData) {
                    // If no playlist was received, id 0 is used.
                    viewModel.loadSongByPlaylist(viewModel.currentPlayList?.id ?: 0)
                }
            }
        }
    }

    /**
     * The adapter is created lazily on its first use in setupListener, and tapping a song opens
     * PlayMusicActivity.
     */
    private val adapter by lazy {
        SongAdapter {
            startActivity(Intent(this@SongActivity, PlayMusicActivity::class.java))
        }
    }

    override fun setupListener() {
        // The typed getSerializable is used only on Android 13+ when both checks return true.
        // Otherwise the untyped call with a safe cast yields null instead of throwing when the
        // extra isn't a PlayList.
        val currentPlaylist = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
            this.intent.extras?.getSerializable("key_play_list_bundle", PlayList::class.java)
        } else {
            this.intent.extras?.getSerializable("key_play_list_bundle") as? PlayList
        }
        // Without a playlist, nothing loads and the title stays unset, but the adapter and buttons
        // are still wired.
        currentPlaylist?.let {
            viewModel.currentPlayList = it
            binding.tvTitleToolbar.text = it.name
            viewModel.loadSongByPlaylist(it.id)
        }
        binding.rvSong.adapter = adapter
        binding.ivBackToolbar.onClick {
            finish()
        }
        binding.fabAdd.onClick {
            searchLauncher.launch(Intent(it.context, SearchMusicActivity::class.java))
        }
        setupMenu()
    }

    override fun setupObserver() {
        viewModel.songs.observe(this) {
            binding.viewNoData.show(it.isEmpty())
            adapter.setData(it)
        }
    }

    /**
     * The ids here are what setupMenu's when block matches: 5 is remove, 1 is favorite and 3 is
     * share.
     */
    private val menuList = arrayListOf(
        ItemMenu(5, R.string.remove, R.drawable.ic_remove_playlist),
        ItemMenu(1, R.string.add_favorite, R.drawable.ic_add_favorite, isSelected = true),
        ItemMenu(3, R.string.share_song, R.drawable.ic_share)
    )

    private fun setupMenu() {
        adapter.setItemMenu(menuList)
        adapter.menuClick = {song, menu, position ->
            when(menu.id) {
                1 ->
                // Add to favorite
                {
                    addToPlayList(menu, song)
                }

                3 ->
                // Share song
                {
                    this.shareSong(song)
                }

                5 ->
                // Remove song
                {
                    DeletePlaylistDialog(this)
                        .addCallback {
                            // The delete runs only when the dialog is confirmed and both checks
                            // return true.
                            if (it && APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                                viewModel.deleteFromPlaylist(song, viewModel.currentPlayList) {isDelete ->
                                    if (isDelete) {
                                        // On success, only the clicked row is removed instead of
                                        // reloading the list, the empty state is rechecked from
                                        // the adapter's data, and MainApplication.isChangeMusic is
                                        // flagged.
                                        adapter.updateDelete(position)
                                        binding.viewNoData.show(adapter.data.isEmpty())
                                        MainApplication.isChangeMusic = true
                                    }
                                }
                            }
                        }.show(getString(R.string.title_remove_song_playlist), getString(R.string.des_remove_song_playlist, song.name, viewModel.currentPlayList?.name ?: ""))
                }
            }
        }
    }
}
