/*
 * Runs the full-screen player: it binds to the FloatingViewMusicOnline service, sends button
 * presses to it as integer actions, and redraws the title, seek bar, play icon, favourite icon and
 * blurred background from MusicManager's current song. Start-up goes from setupListener through
 * the overlay-permission check to initPlayer, which binds the service. Once connected, the
 * activity becomes the service's YoutubeListener and countdown listener, and on O and later it
 * starts the service in the foreground with the pending serviceAction. Playback reports come back
 * through onVideoDuration, onCurrentSecond and onStateChange, and MusicManager is the shared
 * state: its playlist fills the up-next sheet, currentPosition selects the song, and isPlaying is
 * written here from player states.
 */
package com.lanrilor.equalizer.musicplayer.music

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.base.BaseActivityBinding
import com.lanrilor.equalizer.musicplayer.controlmusic.FloatingViewMusicOnline
import com.lanrilor.equalizer.musicplayer.controlmusic.MessageEvent
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicControl
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager
import com.lanrilor.equalizer.musicplayer.controlmusic.YoutubeListener
import com.lanrilor.equalizer.musicplayer.database.music.Song
import com.lanrilor.equalizer.musicplayer.databinding.ActivityPlayingMusicBinding
import com.lanrilor.equalizer.musicplayer.music.adpter.UpNextAdapter
import com.lanrilor.equalizer.musicplayer.music.dialog.TimerDialog
import com.lanrilor.equalizer.musicplayer.music.drivemode.DriveModeActivity
import com.lanrilor.equalizer.musicplayer.music.equalizer.EqualizerActivity
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.music.play.tab.PlayingMusicAdsFragment
import com.lanrilor.equalizer.musicplayer.music.play.tab.PlayingMusicThumbFragment
import com.lanrilor.equalizer.musicplayer.music.viewmodel.SearchViewModel
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil
import com.lanrilor.equalizer.musicplayer.utils.LogUtil
import com.lanrilor.equalizer.musicplayer.utils.Utils
import com.lanrilor.equalizer.musicplayer.utils.firstZero
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.setBgTint
import com.lanrilor.equalizer.musicplayer.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL

class PlayMusicActivity :
    BaseActivityBinding<ActivityPlayingMusicBinding, SearchViewModel>(ActivityPlayingMusicBinding::inflate), YoutubeListener {

    /**
     * Held once for the whole screen; its playlist, currentPosition, play mode and isPlaying are
     * read and written here, and the service acts on the same manager.
     */
    private val musicManager = MusicManager.get()
    /**
     * True only while the user drags the seek bar; onCurrentSecond skips its progress writes then,
     * so the thumb doesn't jump under the finger.
     */
    private var isSeeking = false
    /**
     * Seek target in seconds, recorded when the user releases the bar during playback; -1 means
     * none is pending. While it is above 0, onCurrentSecond ignores player ticks until they reach
     * it, and onStateChange clears it.
     */
    private var seekPosition = -1
    private lateinit var pagerAdapter: PlayingPagerAdapter
    /**
     * Null until onServiceConnected; every use goes through ?. so calls made before binding are
     * dropped.
     */
    private var musicService: FloatingViewMusicOnline? = null
    /**
     * Set in onServiceConnected and cleared on disconnect and in unregisterBus; on O and later,
     * sendAction uses it to choose between a direct call and binding first.
     */
    private var isServiceBound = false
    private lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Mirrors the settled sheet state so the dragging branch knows whether the drag began from
     * expanded.
     */
    private var isSheetExpanded = false
    /**
     * Action passed as the key_action_bundle extra when the service is started in the foreground
     * after a bind on O and later; initPlayer sets 1, and sendAction stores any action requested
     * while unbound.
     */
    private var serviceAction = 1
    /**
     * Latest thumbnail fragment made by the pager; play/pause changes start or stop its cover
     * animation only while it is added.
     */
    private var thumbFragment: PlayingMusicThumbFragment? = null
    private var timerDialog: TimerDialog? = null
    /**
     * Background blur job; loadBackground cancels the previous one so a slow load for an old song
     * can't overwrite a newer background.
     */
    private var backgroundJob: Job? = null

    /**
     * A field initializer, because activity result launchers must be registered before the
     * activity reaches STARTED. After the overlay settings screen, a permission still missing on M
     * and later closes the screen; otherwise initPlayer runs, the same step checkOverlayPermission
     * takes when the permission is already granted.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Sau khi quay lại từ Settings, kiểm tra lại quyền
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                finish()
            } else {
                initPlayer()
            }
        }

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun setupObserver() {
    }

    override fun setupListener() {
        // Each search result replaces the playlist with that one song, rebuilds the list and
        // sheet, selects index 0, sends action 1 and refreshes title and artist; initPlayer starts
        // such a search when the intent carries key_link_song_notification.
        viewModel.resultSearchSong.observe(this) { song ->
            musicManager.playlist = listOf(song)
            setupRecyclerView()
            setupBottomSheet()
            musicManager.currentPosition = 0
            sendAction(1)
            updateSongInfo()
        }
        checkOverlayPermission()
    }

    private fun onPlayPauseClick(v: View) {
        // Picks the action from MusicManager.isPlaying, which handlePlayerState keeps in step with
        // the player: 2 while playing, 3 otherwise.
        if (musicManager.isPlaying) {
            sendAction(2)
        } else {
            sendAction(3)
        }
    }

    private fun onShuffleClick(v: View) {
        val isShuffle = musicManager.isPlayRandom(this)
        musicManager.setPlayRandom(this, !isShuffle)
        updateShuffleIcon()
    }

    private fun onNextClick(v: View) {
        sendAction(4)
    }

    private fun onPreviousClick(v: View) {
        sendAction(5)
    }

    private fun onRepeatClick(v: View) {
        // Cycles the play mode 0 → 1 → 2 → 0; for example, mode 2 gives 3, which wraps to 0.
        // handlePlayerState reads the same value when a track ends, and updateRepeatIcon shows it
        // as the image level.
        val mode = musicManager.getPlayMode(this).plus(1)
        musicManager.setPlayMode(this, if (mode > 2) 0 else mode)
        updateRepeatIcon()
    }

    private fun onCountTimerClick() {
        // Seeds the dialog with the service's remaining time in whole seconds (90500 ms → 90) and
        // whether a countdown runs; these are 0 and false while unbound. Starting converts minutes
        // to milliseconds, e.g. 15 → 900000.
        timerDialog = TimerDialog(this).setUp(
            (musicService?.timeUntilFinished ?: 0L) / 1000,
            musicService?.isCountDown ?: false
        ).onStartTimer { min ->
            updateCountTimerView(true)
            binding.tvCountTimer.text = getString(R.string.timer_min, firstZero(min.toLong()))
            musicService?.startCountDown(min * 60L * 1000)
        }.onStopTimer {
            updateCountTimerView(false)
            musicService?.stopCountDown()
        }.onDismiss {
            // Cleared so countdown ticks stop updating a dialog that is closed.
            timerDialog = null
        }
        timerDialog?.show()
    }

    /**
     * Attached to the service on connect and in onStart and detached in onStop, so ticks only
     * touch views while the screen is visible.
     */
    private val countDownListener = object : FloatingViewMusicOnline.CountDown {
        // Last minute value shown; starting at -1 forces the first tick to write the label.
        private var min: Long = -1
        override fun onFinish() {
            updateCountTimerView(false)
            timerDialog?.dismiss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: 125000 ms → sec 125, minSec 2, label firstZero(2). minSec is the minute
            // within the hour and only gates the redraw, while the label shows total minutes, so
            // 3725 s shows 62.
            val sec = millisUntilFinished / 1000

            val minSec = (sec % 3600) / 60
            // The dialog gets every tick in seconds; the label refreshes only when the minute
            // changes.
            timerDialog?.setViewTime(sec)

            if (minSec != min) {
                min = minSec
                binding.tvCountTimer.text = getString(R.string.timer_min, firstZero(sec / 60))
            }
        }
    }

    private fun updateCountTimerView(isCount: Boolean) {
        // The minutes label shows only while counting, and the tint marks a running countdown on
        // the timer button.
        binding.tvCountTimer.show(isCount)
        if (isCount) {
            binding.viewCountTime.setBgTint(R.color.bg_count_down)
        } else {
            binding.viewCountTime.setBgTint(R.color.transparent)
        }
    }

    private fun onCloseClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onFavoriteClick() {
        // The view model checks the favourite status asynchronously. A favourite is set to status
        // 0, MainApplication.isChangeMusic is raised so the next onStart reloads playlists, and
        // the icon is cleared. Any other song goes through addToPlayList, and the icon turns
        // selected only when its callback reports true.
        val currentSong = musicManager.getCurrentMusic()
        viewModel.checkFavorite(currentSong) { isFavorite ->
            if (isFavorite) {
                viewModel.editStatusMusic(currentSong, 0)
                MainApplication.isChangeMusic = true
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_un)
            } else {
                addToPlayList(ItemMenu(showDes = true), currentSong) { nextData ->
                    if (nextData) {
                        binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_select)
                    }
                }
            }
        }
    }

    private fun onDriveModeClick() {
        // An interstitial comes first, with binding.viewLoading as its loading view; the next
        // screen opens in the completion callback.
        AdsHelperUtils.showAdsInter("it_driving_mode", this, binding.viewLoading) {
            startActivity(
                Intent(
                    this@PlayMusicActivity,
                    DriveModeActivity::class.java
                )
            )
        }
    }

    private fun onEqualizerClick() {
        AdsHelperUtils.showAdsInter("it_driving_mode", this, binding.viewLoading) {
            startActivity(
                Intent(
                    this@PlayMusicActivity,
                    EqualizerActivity::class.java
                )
            )
        }
    }

    private fun onPlayListClick() {
        // Uses viewModel.playlists as currently loaded; onStart reloads them when
        // MainApplication.isChangeMusic is set.
        val currentSong = musicManager.getCurrentMusic()
        showDialogPlaylist(ItemMenu(showDes = true), currentSong, viewModel.playlists)
    }

    private fun checkOverlayPermission() {
        // Settings.canDrawOverlays exists only from M, so older devices go straight to initPlayer;
        // otherwise this package's overlay settings page opens and the launcher decides on return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            overlayPermissionLauncher.launch(intent)
        } else {
            initPlayer()
        }
    }

    private fun initPlayer() {
        // Link song notifi

        intent.getStringExtra("key_link_song_notification")?.let {
            viewModel.searchMusicNoPager(it)
        }
        updateRepeatIcon()
        updateShuffleIcon()

        // Below O the service is started with action 1 and then bound. On O and later only the
        // bind happens here; serviceAction = 1 is delivered by startOverlayService once
        // onServiceConnected fires.
        val intent = Intent(this, FloatingViewMusicOnline::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceAction = 1
        } else {
            intent.putExtra("key_action_bundle", 1)
            startService(intent)
        }
        // BIND_AUTO_CREATE creates the service if it isn't running, so binding alone is enough to
        // reach onServiceConnected.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)

        binding.sbMusicMedia.setOnSeekBarChangeListener(seekBarListener)

        binding.ivMusicPlayOrPause.setOnClickListener { onPlayPauseClick(it) }
        binding.ivMusicPrevious.setOnClickListener { onPreviousClick(it) }
        binding.ivMusicNext.setOnClickListener { onNextClick(it) }
        binding.ivMusicRepeat.setOnClickListener { onRepeatClick(it) }
        binding.ivMusicShuffle.setOnClickListener { onShuffleClick(it) }

        // A header tap toggles the sheet; drags are tracked by the callback added in
        // setupBottomSheet.
        binding.bottomSheetRecommend.layoutTopReconmend.onClick { toggleBottomSheet() }

        binding.ivDriveMode.onClick { onDriveModeClick() }
        binding.viewCountTime.onClick { onCountTimerClick() }
        binding.ivEqualizer.onClick { onEqualizerClick() }
        binding.ivCloseDown.onClick { onCloseClick() }
        binding.ivFavorite.onClick { onFavoriteClick() }
        binding.ivPlaylist.onClick { onPlayListClick() }

    }

    /* SERVICE */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast to the service's own binder type requires the service to run in this
            // process. After registering both listeners, the timer label is restored from the
            // remaining time, e.g. 600000 ms → 10 minutes.
            musicService = (service as FloatingViewMusicOnline.YoutubeBinder).getService()
            musicService?.youtubeListener = this@PlayMusicActivity
            musicService?.countDownListener = countDownListener
            if (musicService?.isCountDown == true) {
                updateCountTimerView(true)
                binding.tvCountTimer.text = getString(
                    R.string.timer_min,
                    firstZero((musicService?.timeUntilFinished ?: 0L) / 1000 / 60)
                )
            } else {
                updateCountTimerView(false)
            }
            // Set before startOverlayService, so later sendAction calls go straight to
            // handlerAction.
            isServiceBound = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later every connection also starts the service in the foreground with
                // the pending serviceAction; this is how actions requested while unbound reach it.
                startOverlayService()
            }
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag is cleared; musicService keeps its old reference, and the next
            // sendAction binds again.
            isServiceBound = false
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun startOverlayService() {
        // startForegroundService exists only from O, hence @RequiresApi; the callers check the SDK
        // first.
        val intent = Intent(this, FloatingViewMusicOnline::class.java)
        intent.putExtra("key_action_bundle", serviceAction)
        startForegroundService(intent)
    }

    /* RECYCLER VIEW */
    private fun setupRecyclerView() {
        // Called from onCreate and on each search result; it attaches the single lazy
        // upNextAdapter, whose data onStart fills from musicManager.playlist.
        binding.bottomSheetRecommend.recycleViewListMusic.setHasFixedSize(true)
        binding.bottomSheetRecommend.recycleViewListMusic.adapter = upNextAdapter
    }

    /**
     * A row tap calls updateSongInfoPlaySong; menu ids map 1 to addToPlayList, 2 to the playlist
     * dialog and 3 to sharing, and any other id is ignored.
     */
    private val upNextAdapter: UpNextAdapter by lazy {
        UpNextAdapter({ _, data ->
            updateSongInfoPlaySong(data)
        }, { data, item, _ ->
            when (item.id) {
                1 -> addToPlayList(item, data)
                2 -> showDialogPlaylist(
                    item,
                    data,
                    viewModel.playlists
                )

                3 -> shareSong(data)
                else -> {}
            }
        })
    }

    private fun updateSongInfoPlaySong(data: Song) {
        // Rebuilds pager, background, labels and favourite icon, sends action 1, then collapses
        // the sheet and restores the collapsed header style.
        initViews()
        sendAction(1)
        // sheetBehavior is lateinit and set by setupBottomSheet, which onCreate runs first.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        setRecommendBackground(true)
    }

    /* INIT VIEWS */

    private fun initViews() {
        // Runs from onStart, after a row tap and on EventBus messages 4 and 5; each call makes a
        // new pager adapter, so the thumbnail and ads fragments are recreated.
        setupPager()
        loadBackground()
        updateSongInfo()
        observeFavorite()
    }

    private fun setupPager() {
        pagerAdapter = PlayingPagerAdapter()
        binding.viewpager.adapter = pagerAdapter
        binding.indicator.setViewPager(binding.viewpager)
    }

    inner class PlayingPagerAdapter : FragmentStateAdapter(supportFragmentManager, lifecycle) {
        /**
         * Two pages (ads, then thumbnail) when online and not purchased, otherwise the thumbnail
         * alone; the condition is evaluated again on every call.
         */
        override fun getItemCount(): Int {
            return if (DeviceUtil.isConnected(this@PlayMusicActivity) && !AppPreference.get(this@PlayMusicActivity).isPurchased()) {
                2
            } else {
                1
            }
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 repeats the item-count condition to choose the ads page or the thumbnail;
            // position 1 exists only in the two-page case.
            return when (position) {
                0 -> {
                    if (DeviceUtil.isConnected(this@PlayMusicActivity) && !AppPreference.get(this@PlayMusicActivity).isPurchased()) {
                        LogUtil.logTheNv("vo day")
                        PlayingMusicAdsFragment()
                    } else {
                        createThumbFragment()
                    }
                }

                1 -> createThumbFragment()
                else -> Fragment()
            }
        }

        private fun createThumbFragment(): PlayingMusicThumbFragment {
            val thumbFrag = PlayingMusicThumbFragment()
            // Stored so play/pause updates can animate the cover of the page currently built.
            thumbFragment = thumbFrag
            return thumbFrag
        }
    }

    private fun loadBackground() {
        backgroundJob?.cancel()
        backgroundJob = viewModel.viewModelScope.launch {
            // Download and blur run on IO, and the bitmap is applied back in viewModelScope's main
            // context. The song is read inside the IO block, so it is the one current when the job
            // runs. A null result from a failed load or decode leaves the old background in place.
            val bitmap = withContext(Dispatchers.IO) {
                val thumb = musicManager.getCurrentMusic().thumb
                blurBitmap(loadBitmap(thumb))
            }
            bitmap?.let {
                binding.root.background = BitmapDrawable(resources, it)
            }
        }
    }

    /**
     * Opens the URL and decodes the stream, which use closes afterwards. An IOException from
     * connecting or reading gives null, as does a stream BitmapFactory can't decode.
     */
    private suspend fun loadBitmap(url: String): Bitmap? =
        withContext(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            try {
                val inputStream = withContext(Dispatchers.IO) {
                    withContext(Dispatchers.IO) { URL(url).openConnection() }.inputStream
                }
                inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
        }

    // Downsamples the image and applies a RenderScript blur to it
    private fun blurBitmap(image: Bitmap?): Bitmap? {
        if (image == null) return null
        // The RenderScript context is created per call and destroyed on both exits, including the
        // early return when decoding fails.
        val rs = RenderScript.create(this)
        val options = BitmapFactory.Options()
        options.inSampleSize = 10
        val stream = ByteArrayOutputStream()
        // The image is re-encoded as full-quality JPEG and decoded again only so inSampleSize can
        // apply; JPEG has no alpha, so transparent areas come out opaque.
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val blurTemplate = BitmapFactory.decodeStream(ByteArrayInputStream(stream.toByteArray()), null, options)
            ?: run {
                rs.destroy()
                return null
            }
        // U8_4 matches the 4-channel 8-bit ARGB_8888 layout that BitmapFactory decodes to by
        // default; radius 10 counts pixels of the downsampled image.
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, blurTemplate)
        val tmpOut = Allocation.createTyped(rs, tmpIn.type)
        blur.setRadius(10.0f)
        blur.setInput(tmpIn)
        blur.forEach(tmpOut)
        // The result is written back into the downsampled bitmap, which is returned once the
        // allocations and script are destroyed.
        tmpOut.copyTo(blurTemplate)
        tmpIn.destroy()
        tmpOut.destroy()
        blur.destroy()
        rs.destroy()
        return blurTemplate
    }

    private fun updateSongInfo() {
        // Title and artist always come from musicManager's current song, which currentPosition
        // selects.
        val currentSong = musicManager.getCurrentMusic()
        binding.tvNameSong.text = currentSong.name
        binding.tvSingleSong.text = currentSong.artist
    }

    private fun resetTimeText() {
        // Fixed start text used by resetProgress; the seek listener overwrites it on the next
        // progress change.
        binding.timeMusicStart.text = "00:00"
    }

    private fun observeFavorite() {
        // Asynchronous lookup through the view model; the icon reflects the song that was current
        // at call time.
        viewModel.checkFavorite(musicManager.getCurrentMusic()) { isFavorite ->
            if (isFavorite) {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_select)
            } else {
                binding.ivFavorite.setImageResource(R.drawable.ic_favorite_playmusic_un)
            }
        }
    }

    /* BOTTOM SHEET */
    private fun setupBottomSheet() {
        // Must run before toggleBottomSheet, onBackPressed or a row tap read the lateinit
        // sheetBehavior.
        sheetBehavior =
            BottomSheetBehavior.from(binding.bottomSheetRecommend.bottomSheet)
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // A drag that starts from expanded switches the header to the collapsed style
                    // early; the icon waits for the settled state.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        if (isSheetExpanded) {
                            setRecommendBackground(true)
                        }
                    }

                    // Settled states keep isSheetExpanded, icon and header background in step;
                    // toggleBottomSheet sets the same three itself.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        isSheetExpanded = true
                        setRecommendIcon(false)
                        setRecommendBackground(false)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        isSheetExpanded = false
                        setRecommendIcon(true)
                        setRecommendBackground(true)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun toggleBottomSheet() {
        // Any state other than expanded (collapsed, dragging, settling) leads to expanding.
        if (sheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            isSheetExpanded = true
            setRecommendIcon(false)
            setRecommendBackground(false)
            // Scrolls to musicManager.currentPosition; any exception is printed and ignored, so a
            // bad index doesn't stop the sheet from opening.
            try {
                binding.bottomSheetRecommend.recycleViewListMusic.scrollToPosition(musicManager.currentPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            isSheetExpanded = false
            setRecommendIcon(true)
            setRecommendBackground(true)
        }
    }

    private fun setRecommendIcon(collapse: Boolean) {
        binding.bottomSheetRecommend.ivStateRecommend.setImageResource(
            if (collapse) R.drawable.ic_up_next_up else R.drawable.ic_up_next_down
        )
    }

    private fun setRecommendBackground(collapse: Boolean) {
        if (collapse) {
            binding.bottomSheetRecommend.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_collapse)
        } else {
            binding.bottomSheetRecommend.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_expand)
        }
    }

    /* MUSIC ACTION */
    private fun sendAction(action: Int) {
        // On O and later a bound service gets handlerAction directly. Otherwise the action is
        // stored in serviceAction and a bind is requested, and onServiceConnected forwards it by
        // starting the service in the foreground. Below O each action is a startService carrying
        // key_action_bundle.
        val intent = Intent(this, FloatingViewMusicOnline::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isServiceBound) {
                musicService?.handlerAction(action)
            } else {
                serviceAction = action
                bindService(intent, serviceConnection, BIND_AUTO_CREATE)
            }
        } else {
            intent.putExtra("key_action_bundle", action)
            startService(intent)
        }
    }

    /* ICON */
    private fun updatePlayPauseIcon() {
        // isPlaying is set from player states by handlePlayerState, which onStateChange runs just
        // before this.
        if (musicManager.isPlaying) {
            showPauseIcon()
        } else {
            showPlayIcon()
        }
    }

    private fun showPauseIcon() {
        // isAdded guards against a fragment not yet attached or already dropped by a pager
        // rebuild.
        thumbFragment?.let {
            if (it.isAdded) it.rotateCover()
        }
        binding.ivMusicPlayOrPause.setImageResource(R.drawable.ic_music_pause)
        // The title is selected only while playing; showPlayIcon and onStop clear it.
        binding.tvNameSong.isSelected = true
    }

    private fun showPlayIcon() {
        thumbFragment?.let {
            if (it.isAdded) it.stopAnimCover()
        }
        binding.ivMusicPlayOrPause.setImageResource(R.drawable.ic_music_play)
        binding.tvNameSong.isSelected = false
    }

    private fun updateShuffleIcon() {
        val isShuffle = musicManager.isPlayRandom(this)
        binding.ivMusicShuffle.isSelected = isShuffle
    }

    private fun updateRepeatIcon() {
        val mode = musicManager.getPlayMode(this)
        // Play mode 0–2 is used directly as the drawable level, so the repeat image switches by
        // level.
        binding.ivMusicRepeat.setImageLevel(mode)
    }

    /* SEEK BAR */
    private val seekBarListener by lazy {
        // Progress is in whole seconds, matching the max set in onVideoDuration.
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for player updates alike, so the elapsed label follows
                // both.
                binding.timeMusicStart.text = Utils.formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            /**
             * The target is recorded only during playback, so onCurrentSecond holds the bar until
             * the player catches up. MusicManager then seeks to the progress in seconds, and
             * clearing isSeeking last lets ticks move the bar again.
             */
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (musicManager.isPlaying) {
                    seekPosition = seekBar.progress
                }
                musicManager.seekTo(seekBar.progress.toFloat())
                isSeeking = false
            }
        }
    }

    override fun onVideoDuration(duration: Float) {
        // Duration is truncated to whole seconds, e.g. 215.8 → 215, for both the total label and
        // the bar maximum.
        binding.timeMusicTotal.text = Utils.formatTime(duration.toInt())
        binding.sbMusicMedia.max = duration.toInt()
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        if (isSeeking) return
        // After a seek during playback, ticks are skipped until the reported second formats like
        // the target. Seeking to 90 while the player still reports 30.4 skips; a tick of 90.3
        // clears the target and moves the bar. A target of 0 is never held, because the check
        // needs seekPosition > 0.
        if (seekPosition > 0 && (Utils.formatTime(second.toInt()) != Utils.formatTime(seekPosition))) {
            return
        }
        seekPosition = -1
        binding.sbMusicMedia.progress = second.toInt()
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // Wraps the ready player in MusicControl, hands it to MusicManager and starts playback.
        musicManager.attachPlayControl(MusicControl(youTubePlayer))
        musicManager.play()
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Any state change ends a pending seek hold, and isPlaying is updated before the icon
        // reads it.
        seekPosition = -1
        handlePlayerState(state)
        updatePlayPauseIcon()
    }

    private fun handlePlayerState(state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.ENDED -> {

                // End-of-track rule: mode 0 replays and mode 1 sends action 4, the next button's
                // action. Other modes send 4 only while MusicManager reports a next song, and
                // otherwise action 2, the one play/pause sends while playing.
                when (musicManager.getPlayMode(this)) {
                    0 -> musicManager.play() // Repeat one
                    1 -> sendAction(4) // Repeat all
                    else -> if (musicManager.hasNext()) {
                        sendAction(4)
                    } else sendAction(2)
                }
                // Set after the next step is chosen; a later PLAYING state sets it true again.
                musicManager.isPlaying = false
            }

            PlayerConstants.PlayerState.PAUSED -> {
                musicManager.isPlaying = false
            }

            PlayerConstants.PlayerState.PLAYING -> {
                musicManager.isPlaying = true
            }

            PlayerConstants.PlayerState.UNSTARTED -> {
                // UNSTARTED clears the bar and label ahead of the next onVideoDuration.
                resetProgress()
            }

            else -> {}
        }
    }

    private fun resetProgress() {
        // Max stays 0 until onVideoDuration sets the new length.
        binding.sbMusicMedia.progress = 0
        binding.sbMusicMedia.max = 0

        // Posted so 00:00 is written after the current pass, and thus after any label update the
        // progress change made through the listener.
        binding.timeMusicStart.post {
            resetTimeText()
        }
    }

    /* EVENT BUS */
    override fun onStart() {
        super.onStart()
        // Reloads playlists only when MainApplication.isChangeMusic is set, as onFavoriteClick
        // does after removing a favourite.
        if (MainApplication.isChangeMusic) {
            viewModel.loadAllPlayLists()
        }
        updatePlayPauseIcon()
        // Each return to the screen refreshes the list and all song views, then reattaches the
        // countdown listener that onStop removed.
        upNextAdapter.setData(musicManager.playlist)
        initViews()
        musicService?.countDownListener = countDownListener
    }

    override fun onStop() {
        super.onStop()
        // Detached so ticks don't write views while stopped; the cover animation and title
        // selection stop too.
        musicService?.countDownListener = null
        thumbFragment?.let {
            if (it.isAdded) it.stopAnimCover()
        }
        binding.tvNameSong.isSelected = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so messages arrive even while the screen
        // is stopped.
        registerBus()
        // The list and sheet are ready before anything can expand the sheet; the timer look starts
        // off until the service reports a running countdown.
        setupRecyclerView()
        setupBottomSheet()
        updateCountTimerView(false)
    }

    override fun onDestroy() {
        // Unregisters from EventBus and unbinds the service before the superclass tears down.
        unregisterBus()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Every close, including the permission-denied path and EventBus message 6, plays the
        // slide-out-top transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    override fun onBackPressed() {
        // Back first collapses an expanded up-next sheet; only a further press finishes.
        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            setRecommendBackground(true)
            return
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.message) {
            4, 5 -> {
                initViews()
            }

            6 -> {
                finish()
            }
        }
    }

    private fun unregisterBus() {
        try {
            // The flag is cleared first, so no later sendAction assumes a live binding.
            // unbindService throws for a connection never bound, e.g. when the permission was
            // refused before initPlayer ran; the catch swallows that and any EventBus error.
            isServiceBound = false
            EventBus.getDefault().unregister(this@PlayMusicActivity)
            unbindService(serviceConnection)
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun registerBus() {
        EventBus.getDefault().register(this@PlayMusicActivity)
    }
}
