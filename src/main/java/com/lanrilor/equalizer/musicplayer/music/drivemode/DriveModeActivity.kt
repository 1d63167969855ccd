/*
 * Runs a full-screen drive-mode player that controls playback through the FloatingViewMusicOnline
 * service, sending integer action codes as the "key_action_bundle" intent extra. onCreate binds
 * the service and registers for EventBus events; onStart loads the playlist into the up-next list
 * and either sends action 1 straight to the bound service or binds again. Playback state arrives
 * from two paths, YouTube player callbacks and MessageEvent codes, and both flow through the
 * shared musicManager.isPlaying flag into the play button and cover animation. refreshContent
 * rebuilds the pager, blurred background and song text, and a bottom sheet shows the up-next list.
 */
package com.lanrilor.equalizer.musicplayer.music.drivemode

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseActivityBinding
import com.lanrilor.equalizer.musicplayer.controlmusic.FloatingViewMusicOnline
import com.lanrilor.equalizer.musicplayer.controlmusic.MessageEvent
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager
import com.lanrilor.equalizer.musicplayer.controlmusic.YoutubeListener
import com.lanrilor.equalizer.musicplayer.databinding.ActivityDriveModeBinding
import com.lanrilor.equalizer.musicplayer.music.adpter.UpNextAdapter
import com.lanrilor.equalizer.musicplayer.music.play.tab.PlayingMusicAdsFragment
import com.lanrilor.equalizer.musicplayer.music.play.tab.PlayingMusicThumbFragment
import com.lanrilor.equalizer.musicplayer.music.search.SearchMusicActivity
import com.lanrilor.equalizer.musicplayer.music.viewmodel.SearchViewModel
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil
import com.lanrilor.equalizer.musicplayer.utils.onClick
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriveModeActivity :
    BaseActivityBinding<ActivityDriveModeBinding, SearchViewModel>(ActivityDriveModeBinding::inflate),
    YoutubeListener {

    /**
     * Shared player state: the playlist, current position and isPlaying flag that this screen
     * reads and writes.
     */
    private val musicManager = MusicManager.get()
    private lateinit var audioManager: AudioManager

    /**
     * Set in onServiceConnected; isServiceBound decides whether onStart calls it directly and
     * whether sendServiceAction starts the service on API 26+.
     */
    private var musicService: FloatingViewMusicOnline? = null
    private var isServiceBound = false

    private lateinit var pagerAdapter: DrivePagerAdapter
    /**
     * The most recently created thumb page; used only for cover animation, and only while it is
     * added to the activity.
     */
    private var thumbFragment: PlayingMusicThumbFragment? = null

    private lateinit var sheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Records whether the sheet last settled expanded, so a drag that starts from the expanded
     * state switches the header background.
     */
    private var isSheetExpanded = false
    /**
     * Volume is kept in hundredths of a system step, so a stream maximum of 15 becomes 1500 on the
     * seek bar.
     */
    private var maxVolume = 0
    private var currentVolume = 0
    /**
     * Last background load, cancelled before each new one so an older thumbnail cannot overwrite a
     * newer one.
     */
    private var backgroundJob: Job? = null

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    // ============================================================
    // LIFECYCLE
    // ============================================================

    override fun onStart() {
        super.onStart()
        // This intent is used only on the pre-API-26 path below.
        val intent = Intent(this, FloatingViewMusicOnline::class.java).apply {
            putExtra("key_action_bundle", 1)
        }
        // Reloads the up-next list from the manager each time the screen becomes visible.
        upNextAdapter.setData(musicManager.playlist)

        // On API 26+, a bound service gets action 1 directly; otherwise binding is requested and
        // onServiceConnected sends action 1 once it arrives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isServiceBound && musicService != null) {
                musicService?.handlerAction(1)
            } else bindMusicService()

        } else startService(intent)
        // Rebuilds pager, background and song text for whatever song the manager now holds.
        refreshContent()
    }

    override fun onStop() {
        super.onStop()
        // Stops the cover rotation while hidden; the isAdded check skips a fragment that is no
        // longer attached.
        thumbFragment?.takeIf { it.isAdded }?.stopAnimCover()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top,R.anim.slide_out_top)
    }

    override fun onDestroy() {
        // Cleared before unbinding so sendServiceAction no longer starts the service from a
        // destroyed screen.
        isServiceBound = false
        unbindService(serviceConnection)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets onEvent receive MessageEvents until onDestroy unregisters.
        EventBus.getDefault().register(this)
        bindMusicService()
        setupRecyclerView()
        // Must be assigned before setupVolumeSeekBar, which reads the stream volumes through
        // initVolume.
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        setupBottomSheet()
        setupVolumeSeekBar()
    }

    // ============================================================
    // SERVICE BINDING
    // ============================================================

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Depends on the service returning a YoutubeBinder; any other binder type throws
            // ClassCastException here.
            val binder = service as FloatingViewMusicOnline.YoutubeBinder
            musicService = binder.getService()
            // Registers this activity for player callbacks, which reach onStateChange.
            musicService?.youtubeDriveModeListener = this@DriveModeActivity
            isServiceBound = true
            // Sends the same action 1 that onStart sends, now that the bound flag lets it through
            // on API 26+.
            sendServiceAction(1)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the flag is cleared; musicService keeps its last reference.
            isServiceBound = false
        }
    }

    private fun bindMusicService() {
        val intent = Intent(this, FloatingViewMusicOnline::class.java)
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    private fun sendServiceAction(action: Int) {
        val intent = Intent(this, FloatingViewMusicOnline::class.java).apply {
            putExtra("key_action_bundle", action)
        }
        // On API 26+ an action is started as a foreground service only while bound and is dropped
        // otherwise; older versions always use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isServiceBound) ContextCompat.startForegroundService(this, intent)
        } else startService(intent)
    }

    // ============================================================
    // YOUTUBE PLAYER
    // ============================================================
    override fun onReady(youTubePlayer: YouTubePlayer) {

    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // Updates the shared flag first, because updatePlayButton reads only
        // musicManager.isPlaying.
        applyPlayerState(state)
        updatePlayButton()
    }

    override fun onVideoDuration(duration: Float) {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    }

    override fun setupObserver() {

    }

    // ============================================================
    // UI BINDING
    // ============================================================

    override fun setupListener() {
        updatePlayButton()

        binding.ivPlay.setOnClickListener {
            // Sends 2 while playing and 3 while paused; onEvent treats incoming 3 as playing and 2
            // as paused.
            if (musicManager.isPlaying) sendServiceAction(2)
            else sendServiceAction(3)

        }

        binding.ivPrevious.setOnClickListener {
            sendServiceAction(5)
        }

        binding.ivNext.setOnClickListener {
            sendServiceAction(4)
        }

        binding.ivPlaylist.onClick { toggleBottomSheet() }

        binding.ivSearch.onClick {
            // Opens search with an empty query, flagged as coming from drive mode and as a voice
            // search.
            val intent = Intent(this, SearchMusicActivity::class.java).apply {
                putExtra("search", "")
                putExtra("is_from_drive_mode", true)
                putExtra("is_voice_search", true)
            }
            startActivity(intent)
        }

        binding.bottomSheetDriveMode.layoutTopReconmend.onClick {
            toggleBottomSheet()
        }

        binding.viewToolbarBack.onClick {
            // Goes through the dispatcher, which falls back to the onBackPressed override below
            // when no other callback handles it.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun updatePlayButton() {
        if (musicManager.isPlaying) showPlayingState()
        else showPausedState()
    }

    private fun showPlayingState() {
        thumbFragment?.takeIf { it.isAdded }?.rotateCover()
        binding.ivPlay.setImageResource(R.drawable.ic_music_pause)
        binding.tvSongName.isSelected = true
    }

    private fun showPausedState() {
        thumbFragment?.takeIf { it.isAdded }?.stopAnimCover()
        binding.ivPlay.setImageResource(R.drawable.ic_music_play)
        binding.tvSongName.isSelected = false
    }

    private fun applyPlayerState(state: PlayerConstants.PlayerState) {
        when (state) {
            // ENDED and PAUSED both clear the flag; other states such as buffering leave it
            // unchanged.
            PlayerConstants.PlayerState.ENDED -> musicManager.isPlaying = false
            PlayerConstants.PlayerState.PAUSED -> musicManager.isPlaying = false
            PlayerConstants.PlayerState.PLAYING -> musicManager.isPlaying = true
            else -> {}
        }
    }

    private fun updateSongInfo() {
        // Shows the name and artist of the song the manager reports as current.
        val mSong = musicManager.getCurrentMusic()
        binding.tvSongName.text = mSong.name
        binding.tvSingerName.text = mSong.artist
    }

    // ============================================================
    // PAGER
    // ============================================================

    private fun setupPager() {
        // A new adapter on every refresh recreates the pages, which also reassigns thumbFragment.
        pagerAdapter = DrivePagerAdapter()
        binding.viewpagerDriveMode.adapter = pagerAdapter
        binding.indicatorDriveMode.setViewPager(binding.viewpagerDriveMode)
    }

    /**
     * Page count and content depend on network state and purchase status, which both methods check
     * on every call.
     */
    inner class DrivePagerAdapter : FragmentStateAdapter(supportFragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> {
                // With a connection and no purchase, page 0 is the ad page and page 1 the thumb
                // page; otherwise the single page 0 is the thumb page.
                if (DeviceUtil.isConnected(this@DriveModeActivity) && !AppPreference.get(this@DriveModeActivity).isPurchased()) {
                    PlayingMusicAdsFragment()
                } else {
                    createThumbFragment()
                }
            }

            1 -> createThumbFragment()
            else -> Fragment()
        }

        private fun createThumbFragment(): PlayingMusicThumbFragment =
            PlayingMusicThumbFragment().also { thumbFragment = it }

        override fun getItemCount(): Int {
            // Mirrors the createFragment condition: 2 pages with ads, 1 without.
            return if (DeviceUtil.isConnected(this@DriveModeActivity) && !AppPreference.get(this@DriveModeActivity).isPurchased()) 2 else 1
        }
    }

    // ============================================================
    // BOTTOM SHEET
    // ============================================================

    private fun setupBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetDriveMode.bottomSheet)

        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Settling on expanded or collapsed updates the arrow and header background; a
                // drag changes the background only when it starts from expanded.
                when (newState) {
                    STATE_EXPANDED -> {
                        isSheetExpanded = true
                        updateRecommendIcon(false)
                        setRecommendBackground(false)
                    }

                    STATE_DRAGGING -> {
                        if (isSheetExpanded) setRecommendBackground(true)
                    }

                    STATE_COLLAPSED -> {
                        isSheetExpanded = false
                        updateRecommendIcon(true)
                        setRecommendBackground(true)
                    }

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * true shows the up arrow used when collapsed; false shows the down arrow.
     */
    private fun updateRecommendIcon(collapsed: Boolean) {
        binding.bottomSheetDriveMode.ivStateRecommend.setImageResource(
            if (collapsed) R.drawable.ic_up_next_up else R.drawable.ic_up_next_down
        )
    }

    /**
     * true selects the collapse background; callers pass true when collapsing or when dragging
     * away from expanded.
     */
    private fun setRecommendBackground(expanded: Boolean) {
        if (expanded) binding.bottomSheetDriveMode.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_collapse)
        else binding.bottomSheetDriveMode.layoutTopReconmend.setBackgroundResource(R.drawable.bg_up_next_expand)
    }

    private fun toggleBottomSheet() {
        // Any state other than expanded, including dragging or settling, is treated as closed and
        // expands the sheet.
        if (sheetBehavior.state != STATE_EXPANDED) {
            sheetBehavior.state = STATE_EXPANDED
            isSheetExpanded = true
            updateRecommendIcon(false)
            setRecommendBackground(false)
            try {
                // Scrolls so the current song is visible; an exception here is printed and the
                // sheet stays expanded.
                binding.bottomSheetDriveMode.recycleViewListMusic.scrollToPosition(musicManager.currentPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            sheetBehavior.state = STATE_COLLAPSED
            isSheetExpanded = false
            updateRecommendIcon(true)
            setRecommendBackground(true)
        }
    }

    private fun setupRecyclerView() {
        binding.bottomSheetDriveMode.recycleViewListMusic.apply {
            // Tells the RecyclerView that its size does not depend on adapter contents.
            setHasFixedSize(true)
            adapter = upNextAdapter
        }
    }

    /**
     * Lazy, so it is created on first use in setupRecyclerView during onCreate, and onStart then
     * reuses the same instance.
     */
    private val upNextAdapter by lazy {
        // A tap on a song refreshes the screen, sends action 1 and collapses the sheet.
        UpNextAdapter( { position, item ->
            refreshContent()
            sendServiceAction(1)
            sheetBehavior.state = STATE_COLLAPSED
            setRecommendBackground(true)
        }, { song, item, position ->
            when (item.id) {
                1 -> addToPlayList(item, song)
                2 -> showDialogPlaylist(item, song, viewModel.playlists)
                3 -> shareSong(song)
            }
        })
    }

    /**
     * Delivered on the main thread, so handlers can touch views; codes 4 and 5 refresh, 3 and 2
     * set playing and paused, 6 closes, and others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.message) {
            4, 5 -> refreshContent()
            3 -> showPlayingState()
            2 -> showPausedState()
            6 -> finish()
            else -> {}
        }
    }

    private fun refreshContent() {
        setupPager()
        loadBlurredBackground()
        updateSongInfo()
    }

    override fun onBackPressed() {
        // Back first collapses an expanded sheet and closes the screen only when the sheet is not
        // expanded.
        if (sheetBehavior.state == STATE_EXPANDED) {
            sheetBehavior.state = STATE_COLLAPSED
            setRecommendBackground(true)
        } else finish()
    }

    private fun setupVolumeSeekBar() {
        initVolume()
        // Scaled max and current value, so each system step is 100 seek bar units.
        binding.sbPhoneVolume.max = maxVolume
        binding.sbPhoneVolume.progress = currentVolume
        binding.sbPhoneVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires for user and programmatic changes alike, so every progress update writes
                // the stream volume.
                setPhoneVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun initVolume() {
        // Example: max index 15 and current index 2 give 1500 and 200; 200 is raised to 300, so
        // opening the screen sets the volume to index 3.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100
        if (currentVolume < 300) currentVolume = 300
        setPhoneVolume(currentVolume)
    }

    private fun setPhoneVolume(value: Int) {
        // Integer division drops the fraction: progress 750 sets index 7, and any value under 100
        // sets 0.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC, value / 100, AudioManager.FLAG_VIBRATE
        )
        updateRingtoneIcon(value)
    }

    private fun updateRingtoneIcon(value: Int) {
        // Level 0 at zero, level 1 up to 75% of the max (1125 when max is 1500), and level 2 above
        // that.
        if (value <= 0) {
            binding.ivRingtone.setImageLevel(0)
        } else if (value in 1..((maxVolume * 0.75).toInt())) {
            binding.ivRingtone.setImageLevel(1)
        } else {
            binding.ivRingtone.setImageLevel(2)
        }
    }

    // ============================================================
    // BACKGROUND BLUR
    // ============================================================

    fun blurBitmap(image: Bitmap?): Bitmap? {
        // A null image, such as a failed download, yields null without creating RenderScript.
        image?: return null
        val radiusBlur = 10f
        val rs = RenderScript.create(this)

        // Decodes at one tenth of each dimension, which shrinks the work the blur has to do.
        val options = BitmapFactory.Options().apply { inSampleSize = 10 }

        val byteArrayOutputStream = ByteArrayOutputStream()
        // Re-encodes to JPEG at quality 100 so the bitmap can be decoded again with the sampling
        // option.
        image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val inputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())

        // If decoding fails, the RenderScript context is destroyed before returning null.
        val original = BitmapFactory.decodeStream(inputStream, null, options)
            ?: run { rs.destroy(); return null }

        val alloc = Allocation.createFromBitmap(rs, original)
        val allocOut = Allocation.createTyped(rs, alloc.type)

        // The intrinsic blur uses a 10-pixel radius on 8-bit RGBA pixels and writes into allocOut.
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
            setRadius(radiusBlur)
            setInput(alloc)
            forEach(allocOut)
        }

        // The blurred pixels are written back into the downsampled bitmap
        allocOut.copyTo(original)
        // Frees the native allocations, script and context in this order once the pixels are
        // copied back.
        alloc.destroy()
        allocOut.destroy()
        script.destroy()
        rs.destroy()
        return original
    }

    private suspend fun fetchThumbnail(url: String): Bitmap? {
        // Runs the network read on the IO dispatcher; an IOException gives null instead of a
        // bitmap.
        return withContext(viewModel.viewModelScope.coroutineContext + Dispatchers.IO) {
            try {
                val connection = withContext(Dispatchers.IO) { URL(url).openConnection() }
                // The stream is closed by use; decodeStream returns null for data that is not an
                // image.
                connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
        }
    }
    private fun loadBlurredBackground() {
        // Cancels the previous load before starting the next, so rapid song changes keep only the
        // latest request running.
        backgroundJob?.cancel()
        backgroundJob = viewModel.viewModelScope.launch {
            // The fetch switches to IO, while the blur and the background update run in the
            // launching coroutine on viewModelScope's main dispatcher.
            val blurred = blurBitmap(fetchThumbnail(musicManager.getCurrentMusic().thumb))
            blurred?.let {
                binding.root.background = BitmapDrawable(resources, it)
            }
        }
    }

}
