/*
 * Builds a fixed catalogue of nine UI themes and hands them out by string id. Each theme bundles
 * drawable ids, raw audio ids, unresolved color ids, resolved color ints and small arrays of
 * colors. The constructor resolves every color against the given Context once, so an instance
 * keeps the values as they were when it was built. getThemeByID reads that catalogue and falls
 * back to the default entry. The companion functions work without an instance: they map an id to a
 * preview drawable, fetch a two-element price range from AdsInventoryManager, and store or read
 * the selected id through AppPreference. The id read by themeSelect can go straight into
 * getThemeByID or getThemePreview, and both of them accept ids they do not know.
 */
package com.lanrilor.equalizer.musicplayer.theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.theme.model.Theme

/**
 * The context is a plain constructor parameter, not a property, so it is used only while init runs
 * and the instance keeps no reference to it afterwards. Building one instance parses and resolves
 * every color for all nine themes up front, so later lookups do no resource work.
 */
class ThemeManager(context: Context) {
    /**
     * The catalogue stores this object under theme_id_default, and getThemeByID also returns it
     * when a lookup misses. Both paths therefore return the very same Theme instance, not two
     * equal copies.
     */
    val defaultTheme: Theme
    /**
     * Holds nine entries: theme_id_default plus theme_id_1 to theme_id_8. Each key repeats the id
     * passed as that Theme's first argument, and nothing here checks that the two agree, so an
     * edit must change both together.
     */
    val themesById: Map<String, Theme>

    /**
     * Both vals are assigned here instead of at their declarations. defaultTheme has to be
     * assigned before mapOf below reads it, and Kotlin rejects reading a val before its definite
     * assignment, so these two blocks cannot swap places.
     */
    init {
        // ContextCompat.getColor turns a color resource into a final ARGB int using the context's
        // current resources. So this one-element array carries a resolved color, unlike the bare
        // R.color ids passed to Theme further down, which stay resource ids that the reader of the
        // Theme must resolve itself.
        val presetTextSelect0 = intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.dark02
            )
        )

        // Has the same one-color shape as the select array. The matching slot in theme_id_5 holds
        // two parsed colors, so any code that reads this slot must accept arrays of length one or
        // two.
        val presetTextDefault0 = intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.light03
            )
        )

        // Color.parseColor throws IllegalArgumentException on a malformed string. The call runs
        // inside init, so a bad edit to any of these literals makes the whole constructor fail,
        // not just the one theme.
        val colorEQSeekBar0 = intArrayOf(
            Color.parseColor("#719CF4")
        )

        // Holds one resolved color for the button text. theme_id_5 fills the same slot with two
        // parsed colors, so here too arrays of either length appear.
        val colorButton0 = intArrayOf(
            ContextCompat.getColor(
                context,
                R.color.blue_primary02
            )
        )

        // Resolved to a single int, not wrapped in an array and not left as a resource id. This is
        // the only slot in each theme that holds a lone resolved color.
        val statusBarColor0 = ContextCompat.getColor(
            context,
            R.color.dark02
        )

        // Theme receives its values purely by position. Color ids and drawable ids are both plain
        // Ints, so swapping two neighbouring arguments still compiles but shows the wrong
        // resource; every theme below must list its values in exactly this order. The third slot
        // is null here and in every theme except theme_id_2, which passes a bonus drawable. The
        // slot after the seven game and coin color ids is null everywhere except theme_id_5.
        defaultTheme = Theme(
            "theme_id_default",
            R.drawable.ic_home_logo,
            null,
            R.color.light01,
            presetTextSelect0,
            presetTextDefault0,
            R.color.light03,
            R.drawable.view_volume_ic_knot,
            R.drawable.floating_custom_progress_bar_floating,
            R.drawable.fragment_home_bg_item,
            R.raw.music_signal,
            R.raw.music_signal_start_app,
            R.drawable.fragment_home_ic_volume,
            R.drawable.fragment_home_ic_level_boost_volume,
            colorEQSeekBar0,
            R.drawable.fragment_home_bg_preset_default,
            R.drawable.fragment_home_bg_preset_select,
            R.color.light04,
            R.color.dark04,
            R.drawable.view_music_ic_next,
            R.drawable.view_music_ic_next_unknown,
            R.drawable.view_music_ic_previous,
            R.drawable.view_music_ic_previous_unknown,
            R.drawable.view_music_ic_play,
            R.drawable.view_music_ic_play_unknown,
            R.drawable.view_music_ic_pause,
            R.color.backgroundEqualizerDefault,
            R.color.blue_primary05,
            colorButton0,
            R.drawable.fragment_home_bg_music,
            R.color.dark02,
            R.drawable.fragment_home_ic_silent,
            R.drawable.fragment_home_ic_silent_selected,
            statusBarColor0,

            R.drawable.theme_default_bg_view_coin,
            R.drawable.theme_default_ic_game,

            R.color.backgroundIconGame1ThemeDefault,
            R.color.backgroundIconGame2ThemeDefault,
            R.color.backgroundLineCoinThemeDefault,
            R.color.pointColorThemeDefault,
            R.color.textColorGameTitleThemeDefault,
            R.color.textColorGameDesThemeDefault,
            R.color.textColorCoinDesDefault,
            null,

            R.drawable.fragment_home_ic_volume_mute,
            R.drawable.view_volume_ic_volume,
        )

        // mapOf keeps insertion order, and if a key were repeated only the last Theme for it would
        // remain. Each entry builds its Theme inline in the same slot order as defaultTheme, and
        // resolves its colors with this constructor's context. The equalizer seekbar slot holds
        // one parsed color for theme_id_2, theme_id_6, theme_id_7 and theme_id_8, and two for
        // theme_id_1, theme_id_3, theme_id_4 and theme_id_5.
        themesById = mapOf(

            "theme_id_default" to defaultTheme,

            "theme_id_1" to Theme(
                "theme_id_1",
                R.drawable.ic_home_logo,
                null,
                R.color.primaryTextTheme1,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme1)),
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectDefaultTheme1)),
                R.color.subTextTheme1,
                R.drawable.theme1_home_ic_thumb_seekbar,
                R.drawable.theme1_bg_home_progress_seekbar,
                R.drawable.theme1_bg_home_volume,
                R.raw.music_theme1,
                R.raw.start_app_theme1,
                R.drawable.theme1_home_ic_inner_volume,
                R.drawable.theme1_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#19D7FE"),
                    Color.parseColor("#D88AFF"),
                ),
                R.drawable.theme1_bg_home_extra_boost_non,
                R.drawable.theme1_bg_home_extra_boost_select,
                R.color.timeMusicTheme1,
                R.color.backgroundAppMusicTheme1,
                R.drawable.theme1_home_ic_next,
                R.drawable.theme1_home_ic_next_non,
                R.drawable.theme1_home_ic_previous,
                R.drawable.theme1_home_ic_previous_non,
                R.drawable.theme1_home_ic_play,
                R.drawable.theme1_home_ic_play_non,
                R.drawable.theme1_home_ic_pause,
                R.color.BackgroundEqualizerTheme1,
                R.color.backgroundButtonTheme1,
                intArrayOf(ContextCompat.getColor(context, R.color.TextColorButtonTheme1)),
                R.drawable.theme1_bg_home_music,
                R.drawable.theme1_background,
                R.drawable.theme1_home_ic_silent,
                R.drawable.theme1_home_ic_silent,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme1),

                R.drawable.theme1_bg_view_coin,
                R.drawable.theme1_ic_game,

                R.color.backgroundIconGame1Theme1,
                R.color.backgroundIconGame2Theme1,
                R.color.backgroundLineCoinTheme1,
                R.color.pointColorTheme1,
                R.color.textColorGameTitleTheme1,
                R.color.textColorGameDesTheme1,
                R.color.textColorCoinDesTheme1,
                null,

                R.drawable.theme1_icon_volume,
                R.drawable.theme1_ic_volume2
            ),
            "theme_id_2" to Theme(
                "theme_id_2",
                R.drawable.theme2_home_ic_logo,
                R.drawable.theme2_home_ic_bonus,
                R.color.primaryTextTheme2,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme2)),
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectDefaultTheme2)),
                R.color.subTextTheme2,
                R.drawable.theme2_home_ic_thumb_seekbar,
                R.drawable.theme2_bg_home_progress_seekbar,
                R.drawable.theme2_bg_home_volume,
                R.raw.music_theme2,
                R.raw.start_app_theme2,
                R.drawable.theme2_home_ic_inner_volume,
                R.drawable.theme2_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#E30B12"),
                ),
                R.drawable.theme2_bg_home_extra_boost_non,
                R.drawable.theme2_bg_home_extra_boost_select,
                R.color.timeMusicTheme2,
                R.color.backgroundAppMusicTheme2,
                R.drawable.theme2_home_ic_next,
                R.drawable.theme2_home_ic_next_non,
                R.drawable.theme2_home_ic_previous,
                R.drawable.theme2_home_ic_previous_non,
                R.drawable.theme2_home_ic_play,
                R.drawable.theme2_home_ic_play_non,
                R.drawable.theme2_home_ic_pause,
                R.color.BackgroundEqualizerTheme2,
                R.color.backgroundButtonTheme2,
                intArrayOf(ContextCompat.getColor(context, R.color.TextColorButtonTheme2)),
                R.drawable.theme2_bg_home_music,
                R.drawable.theme2_background,
                R.drawable.theme2_home_ic_silent,
                R.drawable.theme2_home_ic_silent,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme2),

                R.drawable.theme2_bg_view_coin,
                R.drawable.theme2_ic_game,

                R.color.backgroundIconGame1Theme2,
                R.color.backgroundIconGame2Theme2,
                R.color.backgroundLineCoinTheme2,
                R.color.pointColorTheme2,
                R.color.textColorGameTitleTheme2,
                R.color.textColorGameDesTheme2,
                R.color.textColorCoinDesTheme2,
                null,

                R.drawable.theme2_icon_volume,
                R.drawable.theme2_ic_volume2
            ),
            "theme_id_3" to Theme(
                "theme_id_3",
                R.drawable.theme3_home_ic_logo,
                null,
                R.color.primaryTextTheme3,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme3)),
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectDefaultTheme3)),
                R.color.subTextTheme3,
                R.drawable.theme3_home_ic_thumb_seekbar,
                R.drawable.theme3_bg_home_progress_seekbar,
                R.drawable.theme3_bg_home_volume,
                R.raw.music_theme3,
                R.raw.start_app_theme3,
                R.drawable.theme3_home_ic_inner_volume,
                R.drawable.theme3_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#D6DB9D"),
                    Color.parseColor("#68DFAF"),
                ),
                R.drawable.theme3_bg_home_extra_boost_non,
                R.drawable.theme3_bg_home_extra_boost_select,
                R.color.timeMusicTheme3,
                R.color.backgroundAppMusicTheme3,
                R.drawable.theme3_home_ic_next,
                R.drawable.theme3_home_ic_next_non,
                R.drawable.theme3_home_ic_previous,
                R.drawable.theme3_home_ic_previous_non,
                R.drawable.theme3_home_ic_play,
                R.drawable.theme3_home_ic_play_non,
                R.drawable.theme3_home_ic_pause,
                R.color.BackgroundEqualizerTheme3,
                R.color.backgroundButtonTheme3,
                intArrayOf(ContextCompat.getColor(context, R.color.TextColorButtonTheme3)),
                R.drawable.theme3_bg_home_music,
                R.drawable.theme3_background,
                R.drawable.theme2_home_ic_silent,
                R.drawable.fragment_home_ic_silent_selected,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme3),

                R.drawable.theme3_bg_view_coin,
                R.drawable.theme3_ic_game,

                R.color.backgroundIconGame1Theme3,
                R.color.backgroundIconGame2Theme3,
                R.color.backgroundLineCoinTheme3,
                R.color.pointColorTheme3,
                R.color.textColorGameTitleTheme3,
                R.color.textColorGameDesTheme3,
                R.color.textColorCoinDesTheme3,
                null,

                R.drawable.theme3_icon_volume,
                R.drawable.theme3_ic_volume2
            ),
            "theme_id_4" to Theme(
                "theme_id_4",
                R.drawable.theme4_home_ic_logo,
                null,
                R.color.primaryTextTheme4,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme4)),
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectDefaultTheme4)),
                R.color.subTextTheme4,
                R.drawable.theme4_home_ic_thumb_seekbar,
                R.drawable.theme4_bg_home_progress_seekbar,
                R.drawable.theme4_bg_home_volume,
                R.raw.music_theme4,
                R.raw.start_app_theme4,
                R.drawable.theme4_home_ic_inner_volume,
                R.drawable.theme4_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#D83727"),
                    Color.parseColor("#E67351"),
                ),
                R.drawable.theme4_bg_home_extra_boost_non,
                R.drawable.theme4_bg_home_extra_boost_select,
                R.color.timeMusicTheme4,
                R.color.backgroundAppMusicTheme4,
                R.drawable.theme4_home_ic_next,
                R.drawable.theme4_home_ic_next_non,
                R.drawable.theme4_home_ic_previous,
                R.drawable.theme4_home_ic_previous_non,
                R.drawable.theme4_home_ic_play,
                R.drawable.theme4_home_ic_play_non,
                R.drawable.theme4_home_ic_pause,
                R.color.BackgroundEqualizerTheme4,
                R.color.backgroundButtonTheme4,
                intArrayOf(ContextCompat.getColor(context, R.color.TextColorButtonTheme4)),
                R.drawable.theme4_bg_home_music,
                R.drawable.theme4_background,
                R.drawable.theme4_home_ic_silent,
                R.drawable.theme4_home_ic_silent,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme4),

                R.drawable.theme4_bg_view_coin,
                R.drawable.theme4_ic_game,

                R.color.backgroundIconGame1Theme4,
                R.color.backgroundIconGame2Theme4,
                R.color.backgroundLineCoinTheme4,
                R.color.pointColorTheme4,
                R.color.textColorGameTitleTheme4,
                R.color.textColorGameDesTheme4,
                R.color.textColorCoinDesTheme4,
                null,

                R.drawable.theme4_icon_volume,
                R.drawable.theme4_ic_volume2
            ),
            "theme_id_5" to Theme(
                "theme_id_5",
                R.drawable.theme5_home_ic_logo,
                null,
                R.color.primaryTextTheme5,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme5)),
                intArrayOf(
                    Color.parseColor("#FFFF70"),
                    Color.parseColor("#449AFF"),
                ),
                R.color.subTextTheme5,
                R.drawable.theme5_home_ic_thumb_seekbar,
                R.drawable.theme5_bg_home_progress_seekbar,
                R.drawable.theme5_bg_home_volume,
                R.raw.music_theme5,
                R.raw.start_app_theme5,
                R.drawable.theme5_home_ic_inner_volume,
                R.drawable.theme5_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#FFFF70"),
                    Color.parseColor("#449AFF"),
                ),
                R.drawable.theme5_bg_home_extra_boost_non,
                R.drawable.theme5_bg_home_extra_boost_select,
                R.color.timeMusicTheme5,
                R.color.backgroundAppMusicTheme5,
                R.drawable.theme5_home_ic_next,
                R.drawable.theme5_home_ic_next_non,
                R.drawable.theme5_home_ic_previous,
                R.drawable.theme5_home_ic_previous_non,
                R.drawable.theme5_home_ic_play,
                R.drawable.theme5_home_ic_play_non,
                R.drawable.theme5_home_ic_pause,
                R.color.BackgroundEqualizerTheme5,
                R.color.backgroundButtonTheme5,
                intArrayOf(
                    Color.parseColor("#FFFF70"),
                    Color.parseColor("#449AFF"),
                ),
                R.drawable.theme5_bg_home_music,
                R.drawable.theme5_background,
                R.drawable.theme5_home_ic_silent,
                R.drawable.fragment_home_ic_silent_selected,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme5),

                R.drawable.theme5_bg_view_coin,
                R.drawable.theme5_ic_game,

                R.color.backgroundIconGame1Theme5,
                R.color.backgroundIconGame2Theme5,
                R.color.backgroundLineCoinTheme5,
                R.color.pointColorTheme5,
                R.color.textColorGameTitleTheme5,
                R.color.textColorGameDesTheme5,
                R.color.textColorCoinDesTheme5,
                R.drawable.ic_equalizer_theme6,

                R.drawable.theme5_icon_volume,
                R.drawable.theme5_ic_volume2
            ),
            "theme_id_6" to Theme(
                "theme_id_6",
                R.drawable.theme6_home_ic_logo,
                null,
                R.color.primaryTextTheme6,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme6)),
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectDefaultTheme6)),
                R.color.subTextTheme6,
                R.drawable.theme6_home_ic_thumb_seekbar,
                R.drawable.theme6_bg_home_progress_seekbar,
                R.drawable.theme6_bg_home_volume,
                R.raw.music_theme6,
                R.raw.start_app_theme6,
                R.drawable.theme6_home_ic_inner_volume,
                R.drawable.theme6_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#FF9DBC"),
                ),
                R.drawable.theme6_bg_home_extra_boost_non,
                R.drawable.theme6_bg_home_extra_boost_select,
                R.color.timeMusicTheme6,
                R.color.backgroundAppMusicTheme6,
                R.drawable.theme6_home_ic_next,
                R.drawable.theme6_home_ic_next_non,
                R.drawable.theme6_home_ic_previous,
                R.drawable.theme6_home_ic_previous_non,
                R.drawable.theme6_home_ic_play,
                R.drawable.theme6_home_ic_play_non,
                R.drawable.theme6_home_ic_pause,
                R.color.BackgroundEqualizerTheme6,
                R.color.backgroundButtonTheme6,
                intArrayOf(ContextCompat.getColor(context, R.color.TextColorButtonTheme6)),
                R.drawable.theme6_bg_home_music,
                R.drawable.theme6_background,
                R.drawable.theme6_home_ic_silent,
                R.drawable.fragment_home_ic_silent_selected,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme6),

                R.drawable.theme6_bg_view_coin,
                R.drawable.theme6_ic_game,

                R.color.backgroundIconGame1Theme6,
                R.color.backgroundIconGame2Theme6,
                R.color.backgroundLineCoinTheme6,
                R.color.pointColorTheme6,
                R.color.textColorGameTitleTheme6,
                R.color.textColorGameDesTheme6,
                R.color.textColorCoinDesTheme6,
                null,

                R.drawable.theme6_icon_volume,
                R.drawable.theme6_ic_volume2
            ),
            "theme_id_7" to Theme(
                "theme_id_7",
                R.drawable.theme7_home_ic_logo,
                null,
                R.color.primaryTextTheme7,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme7)),
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectDefaultTheme7)),
                R.color.subTextTheme7,
                R.drawable.theme7_home_ic_thumb_seekbar,
                R.drawable.theme7_bg_home_progress_seekbar,
                R.drawable.theme7_bg_home_volume,
                R.raw.music_theme7,
                R.raw.start_app_theme7,
                R.drawable.theme7_home_ic_inner_volume,
                R.drawable.theme7_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#C1FC49"),
                ),
                R.drawable.theme7_bg_home_extra_boost_non,
                R.drawable.theme7_bg_home_extra_boost_select,
                R.color.timeMusicTheme7,
                R.color.backgroundAppMusicTheme7,
                R.drawable.theme7_home_ic_next,
                R.drawable.theme7_home_ic_next_non,
                R.drawable.theme7_home_ic_previous,
                R.drawable.theme7_home_ic_previous_non,
                R.drawable.theme7_home_ic_play,
                R.drawable.theme7_home_ic_play_non,
                R.drawable.theme7_home_ic_pause,
                R.color.BackgroundEqualizerTheme7,
                R.color.backgroundButtonTheme7,
                intArrayOf(ContextCompat.getColor(context, R.color.TextColorButtonTheme7)),
                R.drawable.theme7_bg_home_music,
                R.drawable.theme7_background,
                R.drawable.theme7_home_ic_silent,
                R.drawable.fragment_home_ic_silent_selected,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme7),

                R.drawable.theme7_bg_view_coin,
                R.drawable.theme8_ic_game,

                R.color.backgroundIconGame1Theme7,
                R.color.backgroundIconGame2Theme7,
                R.color.backgroundLineCoinTheme7,
                R.color.pointColorTheme7,
                R.color.textColorGameTitleTheme7,
                R.color.textColorGameDesTheme7,
                R.color.textColorCoinDesTheme7,
                null,

                R.drawable.theme7_icon_volume,
                R.drawable.theme7_ic_volume2
            ),
            "theme_id_8" to Theme(
                "theme_id_8",
                R.drawable.theme8_home_ic_logo,
                null,
                R.color.primaryTextTheme8,
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectTheme8)),
                intArrayOf(ContextCompat.getColor(context, R.color.presetTextSelectDefaultTheme8)),
                R.color.subTextTheme8,
                R.drawable.theme8_home_ic_thumb_seekbar,
                R.drawable.theme8_bg_home_progress_seekbar,
                R.drawable.theme8_bg_home_volume,
                R.raw.music_theme8,
                R.raw.start_app_theme8,
                R.drawable.theme8_home_ic_inner_volume,
                R.drawable.theme8_home_ic_outer_volume,
                intArrayOf(
                    Color.parseColor("#2C48CB"),
                ),
                R.drawable.theme8_bg_home_extra_boost_non,
                R.drawable.theme8_bg_home_extra_boost_select,
                R.color.timeMusicTheme8,
                R.color.backgroundAppMusicTheme8,
                R.drawable.theme8_home_ic_next,
                R.drawable.theme8_home_ic_next_non,
                R.drawable.theme8_home_ic_previous,
                R.drawable.theme8_home_ic_previous_non,
                R.drawable.theme8_home_ic_play,
                R.drawable.theme8_home_ic_play_non,
                R.drawable.theme8_home_ic_pause,
                R.color.BackgroundEqualizerTheme8,
                R.color.backgroundButtonTheme8,
                intArrayOf(ContextCompat.getColor(context, R.color.TextColorButtonTheme8)),
                R.drawable.theme8_bg_home_music,
                R.drawable.theme8_background,
                R.drawable.theme8_home_ic_silent,
                R.drawable.theme8_home_ic_silent_selected,
                ContextCompat.getColor(context, R.color.StatusBarColorTheme8),

                R.drawable.theme8_bg_view_coin,
                R.drawable.theme7_ic_game,

                R.color.backgroundIconGame1Theme8,
                R.color.backgroundIconGame2Theme8,
                R.color.backgroundLineCoinTheme8,
                R.color.pointColorTheme8,
                R.color.textColorGameTitleTheme8,
                R.color.textColorGameDesTheme8,
                R.color.textColorCoinDesTheme8,
                null,

                R.drawable.theme8_icon_volume,
                R.drawable.theme8_ic_volume2
            ),
        )
    }

    // Unknown ids fall back to the default theme
    fun getThemeByID(id: String): Theme {
        // The lookup is exact and case-sensitive. For example, a stored "Theme_id_1" misses the
        // map and yields defaultTheme, the same object that theme_id_default maps to. The map and
        // defaultTheme are only read here, never written, so repeated calls with one id return one
        // instance.
        return themesById[id] ?: defaultTheme
    }

    /**
     * Companion members need no ThemeManager instance, so they never touch the resolved catalogue.
     * They work from id strings alone, and each one handles its own set of known ids.
     */
    companion object {
        /**
         * ContextCompat.getDrawable is typed nullable, so this returns Drawable? and callers must
         * handle null. The drawable is resolved with the caller's context on every call, unlike
         * the colors cached by the constructor.
         */
        fun getThemePreview(context: Context, themeID: String): Drawable? {
            // Covers the same eight numbered ids as themesById. theme_id_default and any unknown
            // id both fall into else and get the default preview, which matches the fallback in
            // getThemeByID. A new theme added to the map also needs its own branch here, or it
            // will show the default preview.
            return when (themeID) {
                "theme_id_1" -> ContextCompat.getDrawable(context, R.drawable.theme1_preview)
                "theme_id_2" -> ContextCompat.getDrawable(context, R.drawable.theme2_preview)
                "theme_id_3" -> ContextCompat.getDrawable(context, R.drawable.theme3_preview)
                "theme_id_4" -> ContextCompat.getDrawable(context, R.drawable.theme4_preview)
                "theme_id_5" -> ContextCompat.getDrawable(context, R.drawable.theme5_preview)
                "theme_id_6" -> ContextCompat.getDrawable(context, R.drawable.theme6_preview)
                "theme_id_7" -> ContextCompat.getDrawable(context, R.drawable.theme7_preview)
                "theme_id_8" -> ContextCompat.getDrawable(context, R.drawable.theme8_preview)
                else -> ContextCompat.getDrawable(context, R.drawable.theme_default_preview)
            }
        }

        /**
         * Returns a two-element array: index 0 is minPrice and index 1 is maxPrice of the record
         * AdsInventoryManager gives for that id. Only theme_id_1 to theme_id_5 get a range.
         * theme_id_6, theme_id_7, theme_id_8, theme_id_default and unknown ids all get [0, 0],
         * which a caller cannot tell apart from a listed range whose min and max are both 0.
         */
        fun getThemePrice(themeID: String): IntArray {
            // All five records are fetched on every call, before themeID is checked. So a request
            // for theme_id_7 still makes five lookups through AdsInventoryManager.get(), and an
            // exception from any one of them reaches every caller, whatever id it asked for.
            val rewardItem1 = AdsInventoryManager.get().getThemIdPrice("theme_id_1")
            val rewardItem2 = AdsInventoryManager.get().getThemIdPrice("theme_id_2")
            val rewardItem3 = AdsInventoryManager.get().getThemIdPrice("theme_id_3")
            val rewardItem4 = AdsInventoryManager.get().getThemIdPrice("theme_id_4")
            val rewardItem5 = AdsInventoryManager.get().getThemIdPrice("theme_id_5")
            // For example, "theme_id_3" yields intArrayOf(rewardItem3.minPrice,
            // rewardItem3.maxPrice) exactly as stored. Nothing here makes sure min is not above
            // max, and nothing clamps negative values.
            return when (themeID) {
                "theme_id_1" -> intArrayOf(rewardItem1.minPrice, rewardItem1.maxPrice)
                "theme_id_2" -> intArrayOf(rewardItem2.minPrice, rewardItem2.maxPrice)
                "theme_id_3" -> intArrayOf(rewardItem3.minPrice, rewardItem3.maxPrice)
                "theme_id_4" -> intArrayOf(rewardItem4.minPrice, rewardItem4.maxPrice)
                "theme_id_5" -> intArrayOf(rewardItem5.minPrice, rewardItem5.maxPrice)
                else -> intArrayOf(0, 0)
            }
        }

        /**
         * Stores the id through AppPreference without checking it against themesById or the
         * preview list. An unknown id is still stored, and later resolves to the default theme in
         * getThemeByID and to the default preview in getThemePreview.
         */
        fun setThemeSelect(context: Context, value: String) {
            AppPreference.get(context).setThemeSelect(value)
        }

        /**
         * Reads back whatever setThemeSelect last stored. What comes back when nothing has been
         * stored yet is decided by AppPreference, not here, and getThemeByID turns any id it does
         * not know into the default theme.
         */
        fun themeSelect(context: Context): String {
            return AppPreference.get(context).themeSelect()
        }
    }
}
