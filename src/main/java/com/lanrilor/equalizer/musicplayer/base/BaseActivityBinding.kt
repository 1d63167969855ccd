/*
 * Base activity that wraps its context through the locale helper, inflates a view binding lazily,
 * and gets its view model in onCreate before calling the subclass's setupListener and
 * setupObserver hooks. It also offers keyboard helpers and song sharing. Its playlist and favorite
 * actions follow one path: checkPoint decides whether the user may act, the view model performs
 * the change, and only a successful result sets MainApplication.isChangeMusic and charges points
 * through pointDeduction. Points and the purchase flag are read from AppPreference.
 */
package com.lanrilor.equalizer.musicplayer.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.database.music.PlayList
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.music.dialog.AddPlaylistDialog
import com.lanrilor.equalizer.musicplayer.music.dialog.OutOfPointDialog
import com.lanrilor.equalizer.musicplayer.music.dialog.PlayListDialog
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

abstract class BaseActivityBinding<B : ViewBinding, VM : BaseViewModel>(
    val bindingFactory: (LayoutInflater) -> B
) : AppCompatActivity() {
    /**
     * Holds the dialog created in the type 3 branch of showDialogPlaylist and stays null until
     * that branch runs.
     */
    var addPlaylistDialog:AddPlaylistDialog?=null
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * Inflated on first access, which happens in setContentView, so later code reuses that same
     * instance.
     */
    val binding: B by lazy { bindingFactory.invoke(layoutInflater) }
    val appPreference: AppPreference by lazy { AppPreference.get(this) }
    abstract fun setupListener()
    abstract fun setupObserver()
    abstract fun getViewModelClass(): Class<VM>

    override fun attachBaseContext(newBase: Context?) {
        // If the helper returns null or throws, the activity attaches with the unchanged newBase.
        val context = try {
            LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase) ?: newBase
        } catch (ex: Exception) {
            ex.printStackTrace()
            newBase
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The provider is scoped to this activity, so the same view model instance is returned
        // after a configuration change.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // Both hooks run after viewModel is assigned, so they can use it.
        setupListener()
        setupObserver()
    }


    fun showSoftKeyboard(view: View) {
        try {
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so the call does nothing.
        val currentFocus = currentFocus
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    /**
     * Blocks the action and shows OutOfPointDialog only for a chargeable item (isShowDes) when the
     * user has not purchased and the item's coin exceeds the balance. For example, coin 5 with 3
     * points blocks, while coin 3 with 3 points passes; purchased users always pass.
     */
    fun checkPoint(item: ItemMenu): Boolean {
        val isPurchased = AppPreference.get(this).isPurchased()
        if (item.isShowDes && !isPurchased && item.coin > appPreference.point()) {
            OutOfPointDialog(this).show()
            return false
        }
        return true
    }

    /**
     * Returns the balance after the charge, for example 10 points and coin 4 gives 6. Nothing is
     * subtracted for purchased users or non-chargeable items, and there is no floor check, so
     * callers run checkPoint first.
     */
    fun pointDeduction(item: ItemMenu): Int {
        val isPurchased = appPreference.isPurchased()
        return if (item.isShowDes && !isPurchased) {
            appPreference.setPoint(appPreference.point() - item.coin)
            appPreference.point()
        } else {
            appPreference.point()
        }
    }


    fun shareSong(data: Song) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, data.name)
            putExtra(Intent.EXTRA_TEXT, data.url)
        }
        startActivity(Intent.createChooser(intent, "Share"))
    }

    fun showDialogPlaylist(item: ItemMenu, song: Song, playlist: List<PlayList>) {
        this.let { it ->
            val playListDialog = PlayListDialog(it)
            // Type 1 adds the song to the selected playlists, and type 3 opens the dialog for
            // creating a new playlist.
            playListDialog.addCallback { type, items ->
                // 1: add the song to the chosen playlists, 3: create a new playlist first
                when (type) {
                    1 -> {
                        if (checkPoint(item)) {
                            // Points are charged only when the view model reports success, so a
                            // failed add costs nothing.
                            viewModel.addToPlaylist(song, items) {
                                if (it) {
                                    MainApplication.isChangeMusic = true
                                    pointDeduction(item)
                                    Toast.makeText(
                                        this,
                                        getString(R.string.add_playlist_done),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        this,
                                        getString(R.string.add_playlist_failed),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                    3 -> {
                        // The list dialog is closed while the create dialog is open, then shown
                        // again once the playlist exists.
                        playListDialog.dismiss()
                        addPlaylistDialog = AddPlaylistDialog(this)
                        addPlaylistDialog?.addCallback {
                            viewModel.createPlaylist(it) {
                                MainApplication.isChangeMusic = true
                                // Refills the same dialog from viewModel.playlists so the new
                                // playlist appears in it.
                                playListDialog.setData(viewModel.playlists).show()
                            }
                        }?.show()
                    }
                }
            }.setData(playlist).show()
        }
    }
    /**
     * Adds data to favorites through the view model once checkPoint passes. The optional callback
     * receives the result before the toast and the point deduction. A false result shows the
     * already-exists message and charges nothing. If checkPoint fails, neither the view model nor
     * the callback is called.
     */
    fun addToPlayList(item: ItemMenu,data:Song,callback:((Boolean)->Unit)?=null) {
        if (checkPoint(item)) {
            viewModel.addMusicFavorite(data) {
                if (callback != null) {
                    callback(it)
                }
                if (it) {
                    MainApplication.isChangeMusic = true
                    pointDeduction(item)
                    Toast.makeText(
                        this,
                        getString(R.string.des_add_favorite_added),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.des_add_favorite_exists),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
