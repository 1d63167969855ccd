/*
 * Hosts the theme shop screen: two tab pages (popular and free themes) in a ViewPager2, a points
 * counter, a banner ad slot and a shared loading overlay. The binding is inflated lazily on first
 * use in onCreate, and every later access reuses that same instance. Points are re-read from
 * AppPreference in each onResume, so the counter is current after returning from GameActivity. The
 * Intent passed back on finish is the one exposed through intentTheme, so whatever is put into it
 * before closing is what the caller receives.
 */
package com.lanrilor.equalizer.musicplayer.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.databinding.ActivityThemeBinding
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.game.GameActivity
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.theme.adapter.ThemeViewPagerAdapter
import com.lanrilor.equalizer.musicplayer.theme.tabfagment.FreeThemeFragment
import com.lanrilor.equalizer.musicplayer.theme.tabfagment.PopularFragment
import com.lanrilor.equalizer.musicplayer.theme.view.TabViewItem
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

class ThemeActivity : AppCompatActivity() {
    private val themeResultIntent = Intent()
    /**
     * Returns the same Intent object that finish sends as the result, not a copy.
     */
    val intentTheme get() = themeResultIntent
    private val bindingLazy: Lazy<ActivityThemeBinding> = lazy { ActivityThemeBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    override fun finish() {
        // Result code the caller expects when the theme screen closes
        setResult(10110, themeResultIntent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        FireBaseLogEvents.getInstance().log("theme_open")

        val popularFragment = PopularFragment()
        val freeThemeFragment = FreeThemeFragment()

        val listFragment = listOf<Fragment>(popularFragment, freeThemeFragment)
        val adapterVp2 = ThemeViewPagerAdapter(this, listFragment)
        binding.apply {
            vpTheme.adapter = adapterVp2

            // Tab positions follow the order of listFragment, so tab 0 labels PopularFragment and
            // tab 1 labels FreeThemeFragment.
            TabLayoutMediator(tabTheme, vpTheme) { tab, position ->
                when (position) {
                    0 -> {
                        tab.customView = TabViewItem(this@ThemeActivity, getString(R.string.tab_title_popular), true, true)
                    }

                    1 -> {
                        tab.customView = TabViewItem(this@ThemeActivity, getString(R.string.tab_title_free), false, false)
                    }
                }
            }.attach()

            // Passes true to the custom view of the newly selected tab and false to the one being
            // left, so only one tab view is updated as active at a time.
            tabTheme.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.customView as TabViewItem).update(true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as TabViewItem).update(false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            toolbar.tvToolbarTitle.text = getString(R.string.title_theme_shop)
            toolbar.viewToolbarBack.setOnClickListener { finish() }
            // Tapping the points area logs the click, then goes to the game through the
            // interstitial ad flow.
            binding.viewPoint.setOnClickListener {
                FireBaseLogEvents.getInstance().log("theme_click_current_point")
                openGameWithAds()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a point change made on another screen shows
        // up here.
        updatePoint(AppPreference.get(this).point())
    }

    override fun onStart() {
        super.onStart()
        // This check only hides the banner; nothing here makes it visible again if the purchase
        // flag later turns false.
        if (AppPreference.get(this).isPurchased) {
            binding.viewBannerAds.visibility = View.GONE
        }
    }

    private fun openGameWithAds() {

        // The lambda opens GameActivity, and showAdsInter decides when it runs; the loading view
        // passed in is the same one that showViewLoading and hideViewLoading toggle.
        AdsHelperUtils.showAdsInter(
            "it_theme_open_game",
            this,
            binding.viewAdsLoadingRoot.viewAdsLoading
        ) {
            startActivity(Intent(this, GameActivity::class.java))
        }
    }

    fun updatePoint(point: Int) {
        binding.tvPoint.text = point.toString()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the context through the locale delegate and falls back to newBase when the
        // delegate returns null.
        try {
            super.attachBaseContext(
                LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase) ?: newBase
            )
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            // If the delegate throws, the raw context is attached, but only when no base context
            // has been attached yet, so a second attach is avoided.
            if (baseContext == null) super.attachBaseContext(newBase)
        }
    }

    fun showViewLoading() {
        binding.viewAdsLoadingRoot.viewAdsLoading.visibility = View.VISIBLE

    }

    fun hideViewLoading() {
        binding.viewAdsLoadingRoot.viewAdsLoading.visibility = View.GONE
    }
}
