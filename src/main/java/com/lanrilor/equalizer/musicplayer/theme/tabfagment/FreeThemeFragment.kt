/*
 * Shows a fixed list of four free themes in a RecyclerView. Tapping one logs an analytics event
 * and shows an interstitial ad. The ad helper's callback then writes the chosen id into the host
 * ThemeActivity's result intent, moves the adapter's highlight, stores the selection through
 * ThemeManager and finishes the activity. The host must be a ThemeActivity, because onViewCreated
 * casts it without a check.
 */
package com.lanrilor.equalizer.musicplayer.theme.tabfagment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils
import com.lanrilor.equalizer.musicplayer.databinding.FragmentFreeThemeBinding
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents
import com.lanrilor.equalizer.musicplayer.theme.ThemeActivity
import com.lanrilor.equalizer.musicplayer.theme.ThemeManager
import com.lanrilor.equalizer.musicplayer.theme.adapter.ThemeAdapter
import com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo

class FreeThemeFragment : Fragment() {
    var themeActivity: ThemeActivity? = null
    /**
     * Created once per fragment instance and reused by every onCreateView call.
     */
    val bindingLazy: Lazy<FragmentFreeThemeBinding> = lazy {
        FragmentFreeThemeBinding.inflate(layoutInflater)
    }
    val binding get() = bindingLazy.value

    /**
     * Does nothing when the fragment is detached; the selection is applied only from the callback
     * passed to the ad helper.
     */
    fun showAdsThenSelect(themeInfo: ThemeInfo, position: Int) {
        activity?.let { act ->
            AdsHelperUtils.showAdsInter(
                "it_theme_open_game",
                act,
                binding.viewAdsLoadingRoot.viewAdsLoading
            ) {
                applyThemeSelection(themeInfo, position, act)
            }
        }
    }

    /**
     * Has no effect until onViewCreated has set themeActivity.
     */
    fun applyThemeSelection(themeInfo: ThemeInfo, position: Int, act: Context) {
        themeActivity?.let { mActivity ->
            mActivity.intentTheme.putExtra("activity_result_theme_id", themeInfo.idTheme)
            (binding.rvTheme.adapter as ThemeAdapter).updateSelect(themeInfo.idTheme, position)
            ThemeManager.setThemeSelect(act, themeInfo.idTheme)
            mActivity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a ThemeActivity.
        activity?.let { themeActivity = it as ThemeActivity }
        context?.let { cx ->
            val listTheme = arrayListOf(
                ThemeInfo(
                    "theme_id_default",
                    "theme mặc định",
                    ContextCompat.getDrawable(cx, R.drawable.theme_default_preview),
                    null, 0, 0, true
                ),
                ThemeInfo(
                    "theme_id_6",
                    "theme6",
                    ContextCompat.getDrawable(cx, R.drawable.theme6_preview),
                    null, 0, 0, true
                ),
                ThemeInfo(
                    "theme_id_7",
                    "theme7",
                    ContextCompat.getDrawable(cx, R.drawable.theme7_preview),
                    null, 0, 0, true
                ),
                ThemeInfo(
                    "theme_id_8",
                    "theme8",
                    ContextCompat.getDrawable(cx, R.drawable.theme8_preview),
                    null, 0, 0, true
                )
            )
            // The last argument passes the currently stored selection so that the adapter can mark
            // it on first display.
            binding.rvTheme.adapter = ThemeAdapter(listTheme, object : ThemeAdapter.ThemeOnClick {
                override fun onClick(themeInfo: ThemeInfo, position: Int) {

                    // Maps the list's ids to event names; theme_id_8 and any unlisted id fall
                    // through to theme_select_free4.
                    FireBaseLogEvents.getInstance().log(
                        when (themeInfo.idTheme) {
                            "theme_id_default" -> "theme_select_free1"
                            "theme_id_6" -> "theme_select_free2"
                            "theme_id_7" -> "theme_select_free3"
                            else -> "theme_select_free4"
                        }
                    )
                    showAdsThenSelect(themeInfo, position)
                }

            }, ThemeManager.themeSelect(cx))

        }
    }

}
