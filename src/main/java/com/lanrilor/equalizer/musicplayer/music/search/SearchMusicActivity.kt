/*
 * Runs the music search screen: a text field whose every edit requests suggestions from
 * SearchViewModel, and a paged result list fed by viewModel.searchMusic. A search can start from
 * the keyboard's search action, a tapped suggestion, or a voice recognition result, and every
 * route goes through performSearch. The LiveData flag showSuggest switches between the suggestion
 * panel and the results panel; it is set true when the keyboard opens and false when a search
 * runs. Picking a result or "listen now" opens the player, or drive mode when the screen was
 * opened from it, and finish always reports MainApplication.isChangeMusic to the caller.
 */
package com.lanrilor.equalizer.musicplayer.music.search

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData

import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeSmall
import com.lanrilor.equalizer.musicplayer.base.BaseActivityBinding
import com.lanrilor.equalizer.musicplayer.controlmusic.MusicManager
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.Cc
import com.lanrilor.equalizer.musicplayer.databinding.ActivitySearchMusicBinding
import com.lanrilor.equalizer.musicplayer.databinding.LayoutAdsTrendingBinding
import com.lanrilor.equalizer.musicplayer.music.PlayMusicActivity
import com.lanrilor.equalizer.musicplayer.music.drivemode.DriveModeActivity
import com.lanrilor.equalizer.musicplayer.music.model.ItemMenu
import com.lanrilor.equalizer.musicplayer.music.viewmodel.SearchViewModel
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil
import com.lanrilor.equalizer.musicplayer.utils.gone
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.show
import com.lanrilor.equalizer.musicplayer.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import java.util.Locale

class SearchMusicActivity : BaseActivityBinding<ActivitySearchMusicBinding, SearchViewModel>(ActivitySearchMusicBinding::inflate) {

    /**
     * Intent extra keys; readIntentExtras reads the voice-search and drive-mode flags, and both
     * default to false when absent.
     */
    companion object {
        const val K_EXTRA_SEARCH_QUERY = "search"
        const val K_EXTRA_VOICE_SEARCH = "is_voice_search"
        const val K_EXTRA_FROM_DRIVE_MODE = "is_from_drive_mode"
    }

    /**
     * Menu shown on each result row; menuClick dispatches on the first argument (5, 2, 1), so ids
     * here and there must stay in step.
     */
    private val menuItems = listOf(
        ItemMenu(5, R.string.listen_now, R.drawable.ic_listen_now),
        ItemMenu(2, R.string.add_playlist, R.drawable.ic_add_playlist, isDrawableDependsOnTheme = true),
        ItemMenu(1, R.string.add_favorites, R.drawable.ic_favorite, isDrawableDependsOnTheme = true)
    )

    /**
     * Empty until the first search; the back handler returns to the results panel only when this
     * is non-empty.
     */
    private var lastQuery = ""
    private val nativeHomeSmall = NativeHomeSmall()

    /**
     * Footer for the result list whose retry button re-runs the failed page load of searchAdapter.
     */
    private val stateAdapter by lazy { SearchStateAdapter { searchAdapter.retry() } }
    private val searchAdapter by lazy { SearchAdapter() }

    private var suggestAdapter: SearchSuggestAdapter? = null

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the activity is started.
     */
    private val voiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onVoiceResult)

    private var isFromDriveMode = false

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Wires the adapters before reading extras, so a voice search launched from the intent has a
     * result list ready when its result arrives.
     */
    override fun setupListener() {
        binding.svSearchMusic.requestFocus()
        viewModel.getHistorySearch()

        setupRecyclerViews()
        readIntentExtras()
        setupSearchInput()

        binding.apply {
            ivMicSearch.onClick { startVoiceRecognition() }

            imgBack.onClick {
                onBackPressedDispatcher.onBackPressed()
            }

            imgClear.onClick {
                svSearchMusic.setText("")
            }
        }
    }

    private fun setupSearchInput() {
        binding.svSearchMusic.setOnEditorActionListener(::onEditorAction)
        binding.svSearchMusic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reads the field directly rather than the callback argument; an empty query shows the
            // mic and hides the clear button, otherwise the reverse, and suggestions are requested
            // even for the empty string.
            override fun afterTextChanged(newText: Editable?) {
                val query = binding.svSearchMusic.text.toString()
                val isEmptyQuery = query.isEmpty()

                binding.imgClear.show(!isEmptyQuery)
                binding.ivMicSearch.show(isEmptyQuery)

                viewModel.suggestVideo(query)
            }
        })
    }

    /**
     * Returns true to consume only the search action when both checks pass; any other action falls
     * through to default handling. The adapter is emptied first so old results do not show while
     * the new search loads.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && APIUtils.isn() && Cc.kp()) {
            searchAdapter.submitData(lifecycle, PagingData.empty())
            DeviceUtil.hideKeyboard(this)
            performSearch(binding.svSearchMusic.text.toString())
            return true
        }
        return false
    }

    /**
     * Free-form model with the device locale tag, e.g. "en-US"; when no app can handle the
     * recognition intent, launch throws ActivityNotFoundException and a toast is shown instead.
     */
    private fun startVoiceRecognition() {
        DeviceUtil.hideKeyboard(this)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Need to speak")
        }
        try {
            voiceLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, resources.getString(R.string.no_support_voice), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only the first, most likely alternative in EXTRA_RESULTS is used; a cancelled result, a
     * missing list or an empty first string runs no search.
     */
    private fun onVoiceResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && APIUtils.isn() && Cc.kp()) {
            val voiceInText = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            voiceInText?.takeIf { it.isNotEmpty() }?.get(0)?.toString()?.also {
                if(it.isNotEmpty() || !it.isBlank()) {
                    performSearch(it)
                }
            }
        }
    }

    private fun readIntentExtras() {
        intent.apply {
            if (getBooleanExtra(K_EXTRA_VOICE_SEARCH, false) && APIUtils.isn() && Cc.kp()) {
                startVoiceRecognition()
            }

            isFromDriveMode = getBooleanExtra(K_EXTRA_FROM_DRIVE_MODE, false)
        }
    }

    /**
     * Reloads playlists on every start so viewModel.playlists is current when the playlist dialog
     * opens from menu id 2.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadAllPlayLists()
    }

    private fun setupRecyclerViews() {
        binding.rcvSearchMusic.adapter = searchAdapter.withLoadStateFooter(stateAdapter)

        searchAdapter.setItem(menuItems)
        suggestAdapter = SearchSuggestAdapter { query, isRunSearchWhenClickSuggest ->
            binding.svSearchMusic.setText(query)
            binding.svSearchMusic.setSelection(query.length)

            if (isRunSearchWhenClickSuggest) {
                hideSoftKeyboard()
                performSearch(query)
            }
        }
        binding.rcSuggest.adapter = suggestAdapter

        searchAdapter.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.source.refresh is LoadState.Loading && APIUtils.isn() && Cc.kp()) {
                binding.run {
                    pbLoading.visible()
                    layoutNoResourceSearch.gone()
                    rcvSearchMusic.gone()
                }
            } else {
                binding.pbLoading.gone()

                // A result counts as empty only when loading is finished, either with the last
                // page reached or with an error, and the adapter holds no items. Example:
                // NotLoading, end reached, 0 items shows the no-result layout; the same with 3
                // items shows the list; an append still in progress also shows the list.
                val notLoading = combinedLoadStates.source.refresh is LoadState.NotLoading && combinedLoadStates.append.endOfPaginationReached
                val error = combinedLoadStates.source.refresh is LoadState.Error

                val isEmptyResult = if (notLoading || error) {
                    searchAdapter.itemCount < 1
                } else {
                    false
                }

                if (isEmptyResult) {
                    binding.rcvSearchMusic.gone()
                    binding.layoutNoResourceSearch.visible()
                } else {
                    binding.layoutNoResourceSearch.gone()
                    binding.rcvSearchMusic.visible()
                }
            }
        }

        // Result tap only navigates; unlike "listen now", it does not replace the MusicManager
        // playlist.
        searchAdapter.itemClick = { _, data ->
            if (isFromDriveMode && APIUtils.isn() && Cc.kp()) {
                val intent = Intent(this@SearchMusicActivity, DriveModeActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this@SearchMusicActivity, PlayMusicActivity::class.java)
                startActivity(intent)
            }
        }

        // Menu ids: 1 = add to favourites, 2 = add to playlist, 5 = listen now
        searchAdapter.menuClick = { data, menuItem, position ->
            when (menuItem.id) {
                1 -> addToPlayList(menuItem, data)
                2 -> showDialogPlaylist(menuItem, data, viewModel.playlists)
                // Makes the current result snapshot the playing queue and starts at the tapped
                // row, then opens the player. Drive mode is opened and this screen closed when it
                // was the caller.
                5 -> {
                    MusicManager.get().apply {
                        val songs = searchAdapter.snapshot().items
                        playlist = songs
                        currentPosition = position
                    }
                    if (isFromDriveMode) {
                        val intent = Intent(this@SearchMusicActivity, DriveModeActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        val intent = Intent(this@SearchMusicActivity, PlayMusicActivity::class.java)
                        startActivity(intent)
                    }

                }
            }
        }

        searchAdapter.setupAds = { adBinding ->
            showTrendingAds(adBinding)
        }
    }

    /**
     * Called by the adapter for each ad row binding; every ad row shares the single
     * nativeHomeSmall instance.
     */
    private fun showTrendingAds(adBinding: LayoutAdsTrendingBinding) {
        AdsHelperUtils.showNativeAd(
            adBinding.nativeAdView,
            this,
            R.color.dark02,
            "ca-app-pub-0000000000000000/0000000000",
            "000000000",
            nativeHomeSmall,
            adBinding.viewAds,
            "nt_music",
            8
        ) {
            // Falls back to the cross-promotion view when no native ad is shown
            adBinding.nativeAdView.visibility = View.GONE
            adBinding.nativeCpViewTrending.visibility = View.VISIBLE
            adBinding.nativeCpViewTrending.showView(
                this, "cp_home"
            )
        }
    }

    /**
     * Stores the query for the back handler and leaves the suggestion panel before the
     * interstitial. The query is written back into the field and the search observed only in the
     * ad callback. Setting the text fires the TextWatcher, so suggestions are refreshed for the
     * new query as well.
     */
    private fun performSearch(query: String) {
        lastQuery = query
        binding.svSearchMusic.clearFocus()
        viewModel.showSuggest.postValue(false)

        AdsHelperUtils.showAdsInter("it_music_toolbar", this, binding.viewLoading) {
            binding.svSearchMusic.run {
                setText(query)
                setSelection(query.length)
            }

            viewModel.searchMusic(query).observe(this@SearchMusicActivity) {
                it?.run {
                    // submitData suspends until the next submission, so it runs in a
                    // lifecycle-bound coroutine rather than on the observer's thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        searchAdapter.submitData(it)
                    }
                }
            }
        }
    }

    override fun setupObserver() {
        // The two panels are always shown in opposite states, so exactly one of suggestions or
        // results is visible.
        viewModel.showSuggest.observe(this) { showSuggest ->
            binding.llSuggest.show(showSuggest)
            binding.llResult.show(!showSuggest)
        }

        viewModel.lstSuggest.observe(this) { newList ->
            suggestAdapter?.replaceAll(newList)
        }

        // Back first leaves the suggestion panel and restores the last searched text while a
        // search exists; otherwise it closes the screen.
        onBackPressedDispatcher.addCallback {
            hideSoftKeyboard()
            binding.svSearchMusic.clearFocus()
            if (binding.llSuggest.visibility == View.VISIBLE && lastQuery.isNotEmpty() && APIUtils.isn()) {
                viewModel.showSuggest.postValue(false)
                binding.svSearchMusic.setText(lastQuery)
            } else {
                finish()
            }

        }

        // Keyboard opening shows suggestions only while the search field has focus and no playlist
        // dialog is showing, so a dialog's own input does not switch panels.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                val isShowDialog = addPlaylistDialog?.isShowing == true
                if (isOpen && !isShowDialog && binding.svSearchMusic.hasFocus()) {
                    viewModel.showSuggest.postValue(true)
                }
            }
        })
    }

    /**
     * Every close path, including back and the drive-mode hand-off, passes through here, so the
     * caller always receives result code 10111 with the current change flag.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("activity_result_music_is_change", MainApplication.isChangeMusic)
        }
        setResult(10111, intent)
        super.finish()
    }
}
