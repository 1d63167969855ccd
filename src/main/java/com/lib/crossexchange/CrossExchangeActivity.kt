/*
 * Shows a screen with two tabbed pages of cross-exchange categories. The pages are fed by a
 * LiveData list that comes either from a cached copy in CPCrossExInventoryManager or, when that is
 * empty, from a Firebase Remote Config fetch. open() records the caller's source and package in
 * companion fields and then starts the activity. onCreate builds the pager and both tabs first,
 * registers the observer next, and only then supplies data, so tab renames and removals act on a
 * pager that is already attached. A loading overlay covers the screen during a fetch and is hidden
 * by a delayed runnable after the fetch completes.
 */
package com.lib.crossexchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.example.crossexchange.R
import com.example.crossexchange.databinding.ActivityCrossExchangeBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lib.crossexchange.adapter.ViewPagerAdapter
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.lib.crossexchange.model.CategoryCrossExchange

class CrossExchangeActivity : AppCompatActivity() {
    private val binding: ActivityCrossExchangeBinding by lazy {
        ActivityCrossExchangeBinding.inflate(layoutInflater)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Passing true hides the overlay. It is kept as a single Runnable instance so it can be
     * cancelled before it is posted again.
     */
    private val hideLoadingTask = Runnable { setLoadingVisibility(true) }

    /**
     * Written with postValue, so a value can be published from any thread and the observer still
     * receives it on the main thread.
     */
    val data = MutableLiveData<List<CategoryCrossExchange>>()

    companion object {
        var source = ""
        var currentPackageName = ""

        fun open(
            context: Context,
            currentSource: String? = null,
        ) {
            // A null argument keeps the earlier source and falls back to the package name only
            // while none is set: open(ctx) first gives the package name, open(ctx, "x") gives "x",
            // and a later open(ctx) keeps "x".
            source = currentSource ?: source.ifEmpty {
                context.packageName
            }
            currentPackageName = context.packageName

            Intent(context, CrossExchangeActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupStatusBar()
        setupClickListeners()
        setupViewPager()

        // The first category names tab 0. If the second category has no apps, or there is no
        // second category at all, tab 1 is removed from both the pager and the tab strip.
        data.observe(this@CrossExchangeActivity) { categories ->
            if (categories.isNullOrEmpty()) return@observe

            binding.tabLayout.getTabAt(0)?.text = categories[0].title

            if (categories.size >= 2) {
                if (categories[1].apps.isEmpty()) {
                    binding.tabLayout.removeTabAt(1)
                    removeTab(1)
                } else {
                    binding.tabLayout.getTabAt(1)?.text = categories[1].title
                }
            } else {
                removeTab(1)
            }
        }

        val cachedCategories =
            CPCrossExInventoryManager.get().getCategoryCrossExchanges(this@CrossExchangeActivity)

        // A network fetch runs only when the cache is missing or empty; otherwise the loading
        // overlay is never shown.
        if (cachedCategories.isNullOrEmpty()) {
            loadDataAgain()
        } else {
            data.postValue(cachedCategories)
        }
    }

    /**
     * This is called with no arguments, so both tabs start with their string-resource titles until
     * the data observer renames them.
     */
    private fun setupViewPager(categoryCrossExchanges: List<CategoryCrossExchange> = arrayListOf()) {
        val adapter = ViewPagerAdapter(
            this, arrayListOf(AllFragment(), OtherFragment())
        )

        // With only two pages, a limit of 2 keeps both pages alive, so neither is rebuilt when the
        // user switches tabs.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter

        binding.apply {
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text =
                        if (categoryCrossExchanges.size > 1) categoryCrossExchanges[0].title else getString(
                            R.string.title_tab_all_cross_exchange
                        )

                    1 -> tab.text =
                        if (categoryCrossExchanges.size > 2) categoryCrossExchanges[1].title else getString(
                            R.string.title_tab_other_cross_exchange
                        )
                }
            }.attach()
        }
    }

    /**
     * Shows the overlay before anything else, and initialises Firebase before Remote Config is
     * used. The result is handled in the completion listener.
     */
    fun loadDataAgain() {
        setLoadingVisibility(false)
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().apply {

            fetchAndActivate().addOnCompleteListener {
                handleRemoteConfigFetchResult(it)
            }
        }
    }

    private fun handleRemoteConfigFetchResult(task: Task<Boolean>?) {
        // Cancelling before re-posting means repeated completions leave only one pending hide, 500
        // ms after the latest one.
        handler.removeCallbacks(hideLoadingTask)
        handler.postDelayed(hideLoadingTask, 500)
        // A null task is not treated as a failure. Even after a failed fetch the manager is still
        // asked for categories, and a null result leaves the current data unchanged.
        if (task?.isSuccessful == false) {
            Toast.makeText(
                this,
                getString(R.string.error_load_data_cross_exchange),
                Toast.LENGTH_SHORT
            ).show()
        }
        val categories = CPCrossExInventoryManager.get().fetchConfig(this@CrossExchangeActivity)
        categories?.let { data.postValue(categories) }
    }

    private fun setupStatusBar() {
        window.apply {
            // Without this flag, the statusBarColor set below has no effect.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@CrossExchangeActivity, R.color.crossExchangeStatusBarColor
            )
        }
    }

    private fun setLoadingVisibility(isHide: Boolean) {
        binding.apply {
            if (isHide) {
                viewLoading.visibility = View.GONE
                prLoading.visibility = View.GONE
            } else {
                viewLoading.visibility = View.VISIBLE
                prLoading.visibility = View.VISIBLE
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            ivBack.setOnClickListener { finish() }
            // Empty listener: the loading overlay consumes clicks
            viewLoading.setOnClickListener { }
        }
    }

    private fun removeTab(index: Int) {
        (binding.viewPager.adapter as ViewPagerAdapter).removeItem(index)
        binding.tabLayout.getTabAt(index)?.let {
            binding.tabLayout.removeTab(it)
        }

        // The tab strip is hidden once it has at most one child view left.
        if (binding.tabLayout.childCount <= 1) {
            binding.tabLayout.visibility = View.GONE
        }
    }
}
