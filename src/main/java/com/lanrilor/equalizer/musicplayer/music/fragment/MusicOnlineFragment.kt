/*
 * Hosts a three-tab music screen (trending, playlists, favorites) in a ViewPager2 and passes music
 * change actions on to registered receivers. onCreatedView builds the pager, then initView loads
 * the edge icon, wires the new-app badge and captures the host activity, and then the click
 * listeners are attached. Each toolbar click shows an interstitial through AdsHelperUtils and
 * navigates in its callback. Receivers register through subscribeFileObserve and get
 * ActionChangeMusic values from notificationMusicChange, which onStart also calls with ALL when
 * the application-wide change flag is set.
 */
package com.lanrilor.equalizer.musicplayer.music.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences
import com.lanrilor.equalizer.musicplayer.MainActivity
import com.lanrilor.equalizer.musicplayer.MainApplication
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.ads.adsutils.AdUtil
import com.lanrilor.equalizer.musicplayer.base.BaseFragmentBinding
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck
import com.lanrilor.equalizer.musicplayer.databinding.FragmentMusicOnlineBinding
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.game.GameActivity
import com.lanrilor.equalizer.musicplayer.music.viewmodel.MusicOnlineViewModel
import com.lanrilor.equalizer.musicplayer.other.EdgeLightingActivity

class MusicOnlineFragment : BaseFragmentBinding<FragmentMusicOnlineBinding, MusicOnlineViewModel>(FragmentMusicOnlineBinding::inflate) {

    /**
     * Set only in initView, when the host is a MainActivity and both environment checks pass.
     * While it stays null, every toolbar click handler does nothing.
     */
    var mainActivity: MainActivity? = null

    /**
     * Registered receivers of music change actions. subscribeFileObserve keeps out duplicates, and
     * notificationMusicChange walks the list in insertion order.
     */
    val listeners = ArrayList<CallBackMusic>()

    private fun onEdgeClick(binding: FragmentMusicOnlineBinding, view: View) {
        FireBaseLogEvents.getInstance().log("HOME_CLICK_EDGE")
        val mainActivity = this.mainActivity
        if (mainActivity != null) {
            AdsHelperUtils.showAdsInter(
                "it_music_toolbar",
                mainActivity,
                binding.viewLoading
            ) { mainActivity.startActivityForResult(Intent(mainActivity, EdgeLightingActivity::class.java)) }
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions follow the adapter order. Index 2 and any unexpected index both get the
        // favorites title.
        tab.text = when (position) {
            0 -> getString(R.string.trending)
            1 -> getString(R.string.playlists)
            2 -> getString(R.string.favorites)
            else -> getString(R.string.favorites)
        }
    }

    private fun onCoinClick(binding: FragmentMusicOnlineBinding, view: View) {
        val mainActivity = this.mainActivity
        if (mainActivity != null) {
            AdsHelperUtils.showAdsInter(
                "it_music_toolbar",
                mainActivity,
                binding.viewLoading
            ) {
                // The ad callback can run after the fragment has been detached. Calling
                // startActivity on a detached fragment throws IllegalStateException, so the launch
                // is skipped in that case.
                if (isAdded) {
                    startActivity(Intent(mainActivity, GameActivity::class.java))
                }
            }
        }
    }
    
    private fun onCrossExchangeClick(binding: FragmentMusicOnlineBinding, view: View) {
        val mainActivity = this.mainActivity
        if (mainActivity != null) {
            AdsHelperUtils.showAdsInter(
                "it_music_toolbar",
                mainActivity,
                binding.viewLoading
            ) {
                CrossExchangeActivity.open(mainActivity, AdUtil.CP_SOURCE)
            }
        }
    }

    private fun setClickListeners() {
        binding.viewCrossExchange.setOnClickListener { view: View ->
            onCrossExchangeClick(binding, view)
        }
        binding.ivEdge.setOnClickListener { view: View ->
            onEdgeClick(binding, view)
        }
        binding.viewCoin.setOnClickListener { view: View ->
            onCoinClick(binding, view)
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = MusicOnlinePagerAdapter(this)
        // With three pages and a limit of 3, every tab fragment stays alive instead of being
        // recreated when the user swipes.
        binding.viewPager.offscreenPageLimit = 3
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
    }

    fun initView() {
        val circleCrop = CircleCrop()
        // optionalTransform is applied twice so the circle crop covers both static bitmaps and
        // animated WebP drawables. It is skipped, rather than failing, for resource types it
        // cannot transform.
        Glide.with(binding.ivEdge).load(R.drawable.fragment_home_ic_edge_lighting)
            .optionalTransform(circleCrop).optionalTransform(
                WebpDrawable::class.java, WebpDrawableTransformation(circleCrop)
            ).into(binding.ivEdge)

        val liveData = CPCrossExInventoryManager.get().countNewApp
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and never
        // touch a stale binding.
        liveData.observe(viewLifecycleOwner, Observer { num ->
            updateNewAppCount(num)
        })
        getActivity()?.let { activity ->
            if (activity is MainActivity && APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                mainActivity = activity
            }
            // Seeds the badge from the stored count, or 0 if none is stored, so a value shows
            // before the LiveData emits.
            val countNew = CPCrossExPreferences.getInstance(activity)
                .getInt("key_new_app_cross_exchange", 0)
            updateNewAppCount(countNew)
        }
    }


    fun notificationMusicChange(
        action: ActionChangeMusic,
        callFrom: CallBackMusic? = null,
        informMyself: Boolean = false
    ) {
        for (callBackMusic in listeners) {
            // Example: with listeners [A, B] and callFrom A, only B is told. Passing informMyself
            // true tells both. A null callFrom never matches, so every listener is told.
            if (callFrom == callBackMusic && !informMyself) {
                continue
            }
            callBackMusic.onChangeSong(action)
        }
    }


    override fun setupObserver() {

    }

    override fun setupListener() {

    }

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        initView()
        setClickListeners()
    }

    override fun getViewModelClass(): Class<MusicOnlineViewModel> = MusicOnlineViewModel::class.java

    override fun onStart() {
        super.onStart()
        // One-shot flag: a pending change is broadcast as ALL to every listener, then cleared so
        // the next start does not repeat it.
        if (MainApplication.isChangeMusic) {
            notificationMusicChange(ActionChangeMusic.ALL)
            MainApplication.isChangeMusic = false
        }
        // Refreshes the coin count from preferences on each start, so values changed while away
        // show on return.
        binding.tvCoin.text = appPreference.point().toString()

    }

    fun updatePoint(point: Int) {
        binding.tvCoin.text = point.toString()
    }

    fun updateNewAppCount(countApp: Int) {
        // A count of 0 or below hides the badge, and 5 shows "5".
        if (countApp > 0) {
            binding.tvNewApp.visibility = View.VISIBLE
            binding.tvNewApp.text = countApp.toString()
        } else {
            binding.tvNewApp.visibility = View.GONE
        }
    }

    fun subscribeFileObserve(callBackMusic: CallBackMusic) {
        // The duplicate check uses equals, so subscribing the same receiver again does nothing.
        if (listeners.contains(callBackMusic)) {
            return
        }
        listeners.add(callBackMusic)
    }

    fun unsubscribeFileObservation(musicListener: CallBackMusic) {
        for (callBackMusic in listeners) {
            if (callBackMusic == musicListener) {
                // Breaking right after remove ends the loop before the iterator advances again.
                // Advancing after the removal would throw ConcurrentModificationException.
                listeners.remove(callBackMusic)
                break
            }
        }
    }

    interface CallBackMusic {
        fun onChangeSong(action: ActionChangeMusic)
    }

    /**
     * onStart sends ALL. notificationMusicChange passes every value to receivers unchanged.
     */
    enum class ActionChangeMusic {
        ADD_LIST,
        REMOVE_LIST,
        RENAME_LIST,
        CREATE_LIST,
        ADD_SONG_FAVORITE,
        REMOVE_SONG_FAVORITE,
        ALL
    }

    inner class MusicOnlinePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * The count is fixed at three, so ViewPager2 only requests positions 0 to 2. The else
         * branch's blank Fragment would be reached only if this count grew.
         */
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> MusicTrendingFragment()
            1 -> MusicPlaylistsFragment()
            2 -> MusicFavoritesFragment()
            else -> Fragment()
        }
    }
}
