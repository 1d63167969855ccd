/*
 * Shows a paged list of trending songs inside a parent MusicOnlineFragment and switches between a
 * loading spinner, the list and an error panel. onCreatedView wires the adapter callbacks and the
 * load-state listener first. It then subscribes to the parent for playlist changes and may forward
 * a pending song link from MainActivity to PlayMusicActivity once. Trending data is only requested
 * from the connectivity receiver, and only while the adapter is empty; when offline, the receiver
 * shows the network error instead. The receiver, the load-state listener and the ad binding are
 * released in onDestroyView, and the parent subscription is released in onDestroy.
 */
package com.lanrilor.equalizer.musicplayer.music.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.lanrilor.equalizer.musicplayer.MainActivity
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeSmall
import com.lanrilor.equalizer.musicplayer.base.BaseFragmentBinding
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicTrendingBinding
import com.lanrilor.equalizer.musicplayer.databinding.LayoutAdsTrendingBinding
import com.lanrilor.equalizer.musicplayer.music.PlayMusicActivity
import com.lanrilor.equalizer.musicplayer.music.search.SearchAdapter
import com.lanrilor.equalizer.musicplayer.music.search.SearchMusicActivity
import com.lanrilor.equalizer.musicplayer.music.search.SearchStateAdapter
import com.lanrilor.equalizer.musicplayer.music.viewmodel.MusicTrendingViewModel
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil
import com.lanrilor.equalizer.musicplayer.utils.gone
import com.lanrilor.equalizer.musicplayer.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicTrendingFragment : BaseFragmentBinding<FragmentMusicTrendingBinding, MusicTrendingViewModel>(
    FragmentMusicTrendingBinding::inflate
), MusicOnlineFragment.CallBackMusic {
    /**
     * Set only when the parent fragment is a MusicOnlineFragment; while it is null, favorite
     * notifications and point updates are silently skipped.
     */
    private var musicOnlineFragment: MusicOnlineFragment? = null
    private lateinit var connectReceiver: BroadcastReceiver
    private var trendingAdsBinding: LayoutAdsTrendingBinding? = null
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Lives on the fragment rather than the view, so a recreated view does not start
     * PlayMusicActivity a second time for the same link.
     */
    private var linkHandled = false

    private val nativeHomeSmall = NativeHomeSmall()
    private val searchAdapter by lazy { SearchAdapter() }
    /**
     * The footer's retry re-runs the failed page load through searchAdapter.retry.
     */
    private val stateAdapter by lazy { SearchStateAdapter { searchAdapter.retry() } }

    /**
     * Playlist-level changes reload the playlists so the playlist dialog offers current entries;
     * other actions, such as song favorites, are ignored.
     */
    override fun onChangeSong(action: MusicOnlineFragment.ActionChangeMusic) {
        when (action) {
            MusicOnlineFragment.ActionChangeMusic.REMOVE_LIST,
            MusicOnlineFragment.ActionChangeMusic.ADD_LIST,
            MusicOnlineFragment.ActionChangeMusic.CREATE_LIST,
            MusicOnlineFragment.ActionChangeMusic.RENAME_LIST,
            MusicOnlineFragment.ActionChangeMusic.ALL -> viewModel.loadAllPlayLists()
            else -> {}
        }
    }

    override fun getViewModelClass(): Class<MusicTrendingViewModel> = MusicTrendingViewModel::class.java

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        // Runs before any data is submitted, so the listener observes the very first refresh.
        setupAdapterCallbacks()
        (parentFragment as? MusicOnlineFragment)?.apply {
            musicOnlineFragment = this
            subscribeFileObserve(this@MusicTrendingFragment)
        }

        // Returns early when the host is not MainActivity or there is no link. linkHandled is only
        // set once a link actually exists.
        val mainActivity = activity as? MainActivity ?: return
        val deepLink = mainActivity.getMusicLink() ?: return
        if (linkHandled) return
        linkHandled = true
        val intent = Intent(mainActivity, PlayMusicActivity::class.java).apply {
            putExtra("key_link_song_notification", deepLink)
        }
        startActivity(intent)
    }

    override fun setupObserver() {
        registerConnectReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        musicOnlineFragment?.unsubscribeFileObservation(this)
    }

    override fun setupListener() {
        binding.layoutSearchTrending.setOnClickListener(::openSearch)
    }

    private fun registerConnectReceiver() {
        try {
            connectReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // A non-empty list is left untouched, so repeated connectivity broadcasts do
                    // not reload rows that are already shown.
                    if (searchAdapter.itemCount != 0) return
                    if (DeviceUtil.isConnected(context)) {
                        viewModel.trendingMusic().observe(viewLifecycleOwner) { result ->
                            if (result != null) {
                                // submitData suspends while the paging stream is active, so it
                                // runs in a coroutine instead of blocking the observer.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    searchAdapter.submitData(result)
                                }
                            }
                        }
                    } else {
                        // Offline with an empty list: hides both the spinner and the list, then
                        // shows the network variant of the error panel.
                        binding.apply {
                            pbLoading.gone()
                            rcvTrending.gone()
                            showErrorState(true)
                            layoutErrorTrending.visible()
                        }
                    }
                }
            }
            // The receiver touches binding, so it is unregistered in onDestroyView to match this
            // registration made during setup.
            activity?.registerReceiver(connectReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        } catch (e: Exception) {

        }

    }

    private fun setupAdapterCallbacks() {
        searchAdapter.apply {
            itemClick = { _, _ ->
                activity?.let { startActivity(Intent(it, PlayMusicActivity::class.java)) }
            }

            // Keeps the ad row's binding so onResume can hide or show the ad according to purchase
            // state.
            setupAds = { binding ->
                trendingAdsBinding = binding
                binding.showNativeAd()
            }

            // Menu id 1 adds the song to favorites, 2 opens the playlist dialog and 3 shares the
            // song; any other id does nothing.
            menuClick = { item, actionMenu, position ->
                when (actionMenu.id) {
                    1 -> {
                        // Proceeds only if checkPoint accepts the action. The value from
                        // pointDeduction is sent to the parent only when the song was newly added.
                        if (checkPoint(actionMenu)) {
                            viewModel.addMusicFavorite(item) { isAdded ->
                                context?.let { ctx ->
                                    if (isAdded) {
                                        musicOnlineFragment?.notificationMusicChange(
                                            MusicOnlineFragment.ActionChangeMusic.ADD_SONG_FAVORITE,
                                            this@MusicTrendingFragment
                                        )
                                        musicOnlineFragment?.updatePoint(this@MusicTrendingFragment.pointDeduction(actionMenu))
                                        Toast.makeText(ctx, getString(R.string.des_add_favorite_added), Toast.LENGTH_SHORT)
                                            .show()
                                    } else {
                                        Toast.makeText(
                                            ctx,
                                            getString(R.string.des_add_favorite_exists),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }

                    2 -> showDialogPlaylist(actionMenu, item, viewModel.playlists)
                    3 -> shareSong(item)
                }
            }
        }


        binding.rcvTrending.apply {
            setHasFixedSize(true)
            // The footer adapter displays the append load state and its retry control below the
            // songs.
            adapter = searchAdapter.withLoadStateFooter(stateAdapter)
        }

        // While a refresh is loading, only the spinner shows. Otherwise the spinner hides and the
        // choice falls between the list and the empty-data panel.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    binding.pbLoading.visibility = View.VISIBLE
                    binding.layoutErrorTrending.gone()
                    binding.rcvTrending.gone()
                }
                else -> {
                    binding.pbLoading.gone()

                    // Loading finished with no items at all: show the empty-data error
                    val error = when {
                        // Example: refresh NotLoading, append endOfPaginationReached true and
                        // itemCount 0 gives true, so the empty panel shows. With itemCount 5, the
                        // result is false and the list shows.
                        loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && searchAdapter.itemCount < 1 -> true
                        else -> false
                    }

                    if (error) {
                        binding.rcvTrending.gone()
                        // Passing false selects the no-resource image and the refresh-data text,
                        // distinguishing an empty result from an offline device.
                        showErrorState(false)
                        binding.layoutErrorTrending.visible()
                    } else {
                        binding.layoutErrorTrending.gone()
                        binding.rcvTrending.visible()
                    }
                }
            }
        }
        loadStateListener = listener
        searchAdapter.addLoadStateListener(listener)
    }

    private fun openSearch(view: View) {
        activity?.let { startActivity(Intent(it, SearchMusicActivity::class.java)) }
    }

    /**
     * Shared by the offline branch of the receiver and the empty-result branch of the load-state
     * listener; the flag chooses both the image and the message together.
     */
    private fun showErrorState(isNetworkError: Boolean) {
        binding.apply {
            ivErrorTrending.setImageResource(
                if (isNetworkError) R.drawable.img_no_network_music else R.drawable.img_no_resource_music
            )
            tvDesErrorTrending.text = getString(
                if (isNetworkError) R.string.check_networking else R.string.refresh_data
            )
        }
    }

    /**
     * Only runs while the fragment is attached to an activity. The trailing block swaps
     * nativeAdView for nativeCpViewTrending, shown with the "cp_home" key.
     */
    private fun LayoutAdsTrendingBinding.showNativeAd() {
        activity?.let {
            AdsHelperUtils.showNativeAd(
                nativeAdView, it,
                R.color.dark02,
                "ca-app-pub-0000000000000000/0000000000",
                "000000000",
                nativeHomeSmall,
                viewAds,
                "nt_music",
                8
            ) {
                nativeAdView.visibility = View.GONE
                nativeCpViewTrending.visibility = View.VISIBLE
                nativeCpViewTrending.showView(it, "cp_home")
            }
        }
    }

    override fun onDestroyView() {
        activity?.unregisterReceiver(connectReceiver)
        // The lazily created adapter lives as long as the fragment, so the listener is removed
        // here to stop it from touching the destroyed view's binding.
        loadStateListener?.let { searchAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        // Cleared so onResume does not act on an ad row that belonged to the destroyed view.
        trendingAdsBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Purchase state is checked again on every resume, so a purchase made elsewhere hides the
        // ad when the user returns; nothing happens if no ad row has been bound.
        trendingAdsBinding?.apply {
            val isPurchase = AppPreference.get(root.context).isPurchased
            if (isPurchase) {
                nativeAdView.gone()
            } else {
                nativeAdView.visible()
            }
        }
    }
}
