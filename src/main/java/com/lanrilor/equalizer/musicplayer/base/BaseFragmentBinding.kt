/*
 * Provides a base fragment that ties a view binding and a view model to shared helpers for
 * navigation, point spending and song actions. The binding is created lazily from the constructor
 * factory, and its root becomes the fragment's view. onCreate gets the view model, and
 * onViewCreated then calls the subclass hooks in a fixed order. The point-gated actions first ask
 * checkPoint, then run a view-model call, and deduct points only when that call succeeds.
 */
package com.lanrilor.equalizer.musicplayer.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.music.dialog.AddPlaylistDialog
import com.lanrilor.equalizer.musicplayer.music.dialog.OutOfPointDialog
import com.lanrilor.equalizer.musicplayer.music.dialog.PlayListDialog
import com.lanrilor.equalizer.musicplayer.music.fragment.MusicOnlineFragment
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.pref.AppPreference

/**
 * Subclasses pass their binding's inflate function as bindingFactory and name their view model
 * class through getViewModelClass.
 */
abstract class BaseFragmentBinding<B : ViewBinding, VM : BaseViewModel>(val bindingFactory: (LayoutInflater) -> B) :
    Fragment() {

    /**
     * Built on first access and kept for the life of this fragment instance, so each onCreateView
     * call returns the same root view.
     */
    val binding: B by lazy {
        bindingFactory(layoutInflater)
    }

    lateinit var viewModel: VM
    abstract fun getViewModelClass(): Class<VM>

    val appPreference: AppPreference by lazy {
        AppPreference.get(MainApplication.instance)
    }

    abstract fun setupObserver()
    abstract fun setupListener()
    abstract fun onCreatedView(view: View, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the view model is ready from onCreate onwards;
        // ViewModelProvider(this) scopes it to this fragment.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first, then listeners, then observers, so observers only fire once the
        // views and listeners they touch exist.
        onCreatedView(view, savedInstanceState)
        setupListener()
        setupObserver()
    }

    /**
     * Returns null instead of calling findNavController when the fragment is not attached to an
     * activity.
     */
    fun Fragment.findNavControllerSafely(): NavController? {
        return if (isAdded) {
            findNavController()
        } else {
            null
        }
    }

    /**
     * Navigates to resId with slide animations; when backremove is true, the current destination
     * is popped inclusively, so the new screen replaces it on the back stack.
     */
    fun replaceFragment(@IdRes resId: Int, bundle: Bundle? = null, backremove: Boolean = false) {
        val navOptionsBuilder = NavOptions.Builder()

        navOptionsBuilder.setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)

        if (backremove) {
            val id = findNavController().currentDestination?.id
            // If there is no current destination, -1 is passed as the pop-up target.
            navOptionsBuilder.setPopUpTo(id ?: -1, inclusive = true, saveState = false)
        }

        try {
            findNavController().navigate(resId, bundle, navOptionsBuilder.build())
        } catch (e: Exception) {
            return
        }

    }

    fun navigate(direction: NavDirections) {
        findNavController().navigate(direction)
    }

    /**
     * Pops back to desId; with inclusive true, desId itself is removed as well.
     */
    fun popFragment(@IdRes desId: Int, inclusive: Boolean = false) {
        findNavController().popBackStack(desId, inclusive)
    }

    fun onBack() {
        // Does nothing when the fragment is detached, because the controller is then null.
        findNavControllerSafely()?.navigateUp()
    }

    /**
     * Returns whether the user may use item. It returns false with no context, and true for
     * purchased users. Only items with isShowDes carry a cost. For example, coin 5 with 3 points
     * shows the out-of-points dialog and returns false, while coin 3 with 3 points passes.
     */
    fun checkPoint(item: ItemMenu): Boolean {
        val context = context ?: return false

        return if (AppPreference.get(context).isPurchased) {
            true
        } else if (item.isShowDes && item.coin > appPreference.point()) {
            OutOfPointDialog(context).show()
            false
        } else {
            true
        }
    }

    /**
     * Charges item.coin only for items with isShowDes and non-purchased users, then returns the
     * stored balance. For example, 10 points and coin 3 gives 7.
     */
    fun pointDeduction(item: ItemMenu): Int {
        val point = appPreference.point()
        // trừ point đổi lấy quyền lợi
        if (item.isShowDes && !appPreference.isPurchased) {
            val newPoint = point - item.coin
            appPreference.setPoint(newPoint)
        }

        return appPreference.point()
    }

    fun shareSong(data: Song) {
        // Sends the song name as the subject and its url as the text, through a system chooser.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, data.name)
        shareIntent.putExtra(Intent.EXTRA_TEXT, data.url)
        startActivity(Intent.createChooser(shareIntent, "Share"))
    }

    /**
     * Shows the playlist dialog filled with playlist; its callback key chooses the action, and
     * other keys are ignored.
     */
    fun showDialogPlaylist(item: ItemMenu, song: Song, playlist: List<PlayList>) {
        context?.let { context ->
            val dialog = PlayListDialog(context)
            dialog.addCallback { key, value ->
                when (key) {
                    // add the song to the selected playlists
                    1 -> {
                        if (checkPoint(item)) {
                            // value is passed through as the target playlists, and points are
                            // deducted only after the view model reports success.
                            viewModel.addToPlaylist(song, value) { isSuccess ->
                                if (isSuccess) {
                                    parentFragment?.let { fragment ->
                                        if (fragment is MusicOnlineFragment) {
                                            // A subclass that implements CallBackMusic passes
                                            // itself along, so the parent can tell it apart when
                                            // the change is broadcast.
                                            if (this is MusicOnlineFragment.CallBackMusic) {
                                                fragment.notificationMusicChange(
                                                    MusicOnlineFragment.ActionChangeMusic.ADD_LIST,
                                                    this,
                                                )
                                            } else {
                                                fragment.notificationMusicChange(
                                                    MusicOnlineFragment.ActionChangeMusic.ADD_LIST,
                                                )
                                            }

                                            fragment.updatePoint(pointDeduction(item))
                                        }
                                        // This toast sits inside parentFragment?.let, so it
                                        // appears only when there is a parent fragment.
                                        Toast.makeText(
                                            context,
                                            getString(R.string.add_playlist_done),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                } else {
                                    Toast.makeText(
                                        context,
                                        getString(R.string.add_playlist_failed),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }

                            }
                        }
                    }

                    // create a new playlist
                    3 -> {
                        // The picker is closed while the name dialog is open; once the playlist is
                        // created, it is refilled from viewModel.playlists and shown again.
                        dialog.dismiss()
                        AddPlaylistDialog(context).addCallback { nameList ->
                            viewModel.createPlaylist(nameList) {
                                (dialog.setData(viewModel.playlists)).show()

                                // để notify lại bên playlist mới có playlist
                                parentFragment?.let { fragment ->
                                    if (fragment is MusicOnlineFragment) {
                                        // No point check or deduction happens here; the parent is
                                        // only told that a playlist was created.
                                        fragment.notificationMusicChange(
                                            MusicOnlineFragment.ActionChangeMusic.CREATE_LIST,
                                        )
                                    }
                                }
                            }
                        }.show()
                    }
                }
            }
                .setData(playlist)
                .show()
        }
    }

    /**
     * Same gate, deduct and notify flow as adding to a playlist. A failed add is reported as the
     * song already being a favorite, and no toast appears once the context is gone.
     */
    fun addToFavorite(item: ItemMenu, data: Song) {
        if (checkPoint(item)) {
            viewModel.addMusicFavorite(data) { isSuccess ->
                context?.let { context ->
                    if (isSuccess) {
                        parentFragment?.let { fragment ->
                            if (fragment is MusicOnlineFragment) {
                                if (this is MusicOnlineFragment.CallBackMusic) {
                                    fragment.notificationMusicChange(
                                        MusicOnlineFragment.ActionChangeMusic.ADD_SONG_FAVORITE,
                                        this,
                                    )
                                } else {
                                    fragment.notificationMusicChange(
                                        MusicOnlineFragment.ActionChangeMusic.ADD_SONG_FAVORITE,
                                    )
                                }
                                fragment.updatePoint(pointDeduction(item))
                            }
                        }

                        Toast.makeText(
                            context,
                            getString(R.string.des_add_favorite_added),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.des_add_favorite_exists),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
