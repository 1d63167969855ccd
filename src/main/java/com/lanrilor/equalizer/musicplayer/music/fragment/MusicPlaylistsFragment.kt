/*
 * Shows the user's playlists in a list, opens a tapped playlist in SongActivity, creates playlists
 * from a floating button, and renames or deletes them from an item menu. The view model's
 * playlistData fills the adapter and toggles the empty-state view. Rename and delete patch the
 * adapter in place once the view model's callback runs, instead of reloading. Inside a
 * MusicOnlineFragment parent, it subscribes so that playlist changes announced there reload the
 * list, and it announces its own renames and deletes back through that parent until onDestroy
 * unsubscribes.
 */
package com.lanrilor.equalizer.musicplayer.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseFragmentBinding
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicPlaylistsBinding
import com.lanrilor.equalizer.musicplayer.music.SongActivity
import com.lanrilor.equalizer.musicplayer.music.adpter.PlayListAdapter
import com.lanrilor.equalizer.musicplayer.music.dialog.AddPlaylistDialog
import com.lanrilor.equalizer.musicplayer.music.dialog.DeletePlaylistDialog
import com.lanrilor.equalizer.musicplayer.music.dialog.EditPlaylistDialog
import com.lanrilor.equalizer.musicplayer.music.viewmodel.MusicPlaylistsViewModel
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.show

class MusicPlaylistsFragment : BaseFragmentBinding<FragmentMusicPlaylistsBinding, MusicPlaylistsViewModel>(FragmentMusicPlaylistsBinding::inflate), MusicOnlineFragment.CallBackMusic {
    /**
     * Lazy so init, setupMenuClick and the observer all share one adapter; a tapped playlist is
     * sent to SongActivity as a Serializable extra under "key_play_list_bundle".
     */
    val adapter by lazy {
        PlayListAdapter {
            context?.let { ctx ->
                val intent = Intent(ctx, SongActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("key_play_list_bundle", it)
                intent.putExtras(bundle)
                ctx.startActivity(intent)
            }
        }
    }
    /**
     * Set only when onCreatedView subscribes; while null, the change notifications and the
     * unsubscribe call do nothing.
     */
    var musicOnlineFragment: MusicOnlineFragment? = null

    fun init() {
        binding.rvPlaylist.adapter = adapter
        setupMenuClick()
        binding.fabAdd.onClick {
            context?.let { ctx ->
                AddPlaylistDialog(ctx).addCallback {
                    // The adapter is not touched here, so the new playlist appears only when
                    // playlistData emits.
                    viewModel.createPlaylist(it)
                }.show()
            }
        }
    }

    override fun onChangeSong(action: MusicOnlineFragment.ActionChangeMusic) {
        // Each of these five actions triggers a full reload; any other action value is ignored.
        if (action == MusicOnlineFragment.ActionChangeMusic.REMOVE_LIST
            || action == MusicOnlineFragment.ActionChangeMusic.ADD_LIST
            || action == MusicOnlineFragment.ActionChangeMusic.CREATE_LIST
            || action == MusicOnlineFragment.ActionChangeMusic.RENAME_LIST
            || action == MusicOnlineFragment.ActionChangeMusic.ALL
        ) {
            viewModel.loadAllPlayLists()
        }
    }

    override fun getViewModelClass(): Class<MusicPlaylistsViewModel> = MusicPlaylistsViewModel::class.java

    override fun setupListener() {
    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        init()
        parentFragment?.let { parent ->
            if (parent is MusicOnlineFragment) {
                // Both checks must return true, otherwise the fragment never subscribes and
                // musicOnlineFragment stays null.
                if (!APIUtils.isn() || !SecurityCheck.verifyEnvironment()) return@let
                musicOnlineFragment = parent
                parent.subscribeFileObserve(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the subscribe from onCreatedView; the ?. skips it when no subscription happened.
        musicOnlineFragment?.unsubscribeFileObservation(this)
    }

    override fun setupObserver() {
        // Tied to viewLifecycleOwner so updates stop with the view; an empty list shows
        // viewNoData.
        viewModel.playlistData.observe(viewLifecycleOwner) { listPlaylist ->

            binding.viewNoData.show(listPlaylist.isEmpty())

            adapter.setData(listPlaylist)
        }
    }

    fun setupMenuClick() {
        adapter.menuClick = { playlist, item, position ->
            when (item.id) {
                // Item id 4 renames; an empty name is dropped, but a whitespace-only name passes
                // the check.
                4 -> {//rename
                    context?.let { ctx ->
                        EditPlaylistDialog(ctx).addCallback { newName ->
                            if(newName.isNotEmpty()){
                                viewModel.updateNamePlaylist(newName, playlist) {
                                    // Only the row at the position captured when the menu opened
                                    // is changed; this fragment is passed as the sender of the
                                    // RENAME_LIST notice.
                                    adapter.updateReName(position, newName)
                                    musicOnlineFragment?.notificationMusicChange(MusicOnlineFragment.ActionChangeMusic.RENAME_LIST, this)
                                }
                            }

                        }.show(playlist.name)
                    }

                }

                // Item id 5 deletes, but only when the dialog's callback reports true.
                5 -> {//delete
                    context?.let { ctx ->
                        DeletePlaylistDialog(ctx).addCallback {
                            if (it) {
                                viewModel.deletePlayList(playlist) {
                                    adapter.updateDelete(position)
                                    // Because no reload follows the removal, the empty view is
                                    // rechecked here, for example after deleting the last of one
                                    // playlist.
                                    binding.viewNoData.show(adapter.data.isEmpty())
                                    musicOnlineFragment?.notificationMusicChange(MusicOnlineFragment.ActionChangeMusic.REMOVE_LIST, this)
                                }
                            }
                        }.show(
                            des = ctx.getString(
                                R.string.des_delete_playlist,
                                playlist.name
                            )
                        )
                    }
                }
            }
        }
    }

}
