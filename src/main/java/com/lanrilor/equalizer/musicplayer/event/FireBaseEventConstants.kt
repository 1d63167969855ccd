/*
 * Holds the string keys that identify user-interaction events, grouped roughly by screen: home,
 * equalizer, devices, edge, peripheral, theme, game, setting and billing. The object has no
 * behaviour or state of its own; callers reference these constants instead of spelling the strings
 * inline. Each value is a `const val`, so it is inlined into the calling code at compile time.
 * Changing a value changes the key every caller emits after rebuilding, while renaming a constant
 * leaves the emitted string unchanged.
 */
package com.lanrilor.equalizer.musicplayer.event

/**
 * A Kotlin `object`, so there is a single instance and no setup is needed before reading a key.
 */
object FireBaseEventConstants {
    /**
     * In this upper-case block each value is exactly its constant name, so searching for either
     * form finds the same key.
     */
    const val MAIN_OPEN = "MAIN_OPEN"
    const val HOME_CLICK_VOLUME = "HOME_CLICK_VOLUME"
    const val HOME_CLICK_EQUALIZER = "HOME_CLICK_EQUALIZER"
    const val HOME_CLICK_BOOST = "HOME_CLICK_BOOST"
    const val HOME_CLICK_EDGE = "HOME_CLICK_EDGE"
    const val HOME_CLICK_MUSIC_PERMISSION = "HOME_CLICK_MUSIC_PERMISSION"
    const val HOME_MUSIC_PERMISSION_GRANT = "HOME_MUSIC_PERMISSION_GRANT"
    const val HOME_CLICK_QUICK_BOOST = "HOME_CLICK_QUICK_BOOST"
    const val SHORTCUT_BOOST_SUCCESS = "SHORTCUT_BOOST_SUCCESS"
    const val ASSISTANCE_CLICK_PERMISSION = "ASSISTANCE_CLICK_PERMISSION"
    const val ASSISTANCE_PERMISSION_GRANT = "ASSISTANCE_PERMISSION_GRANT"

    // Equalizer screen
    const val EQUALIZER_ENABLE = "EQUALIZER_ENABLE"
    /**
     * These keys carry no on/off suffix, so the key alone does not record whether the feature was
     * turned on or off.
     */
    const val EQUALIZER_ENABLE_BASS = "EQUALIZER_ENABLE_BASS"
    const val EQUALIZER_ENABLE_VITUALIZER = "EQUALIZER_ENABLE_VITUALIZER"

    const val MAIN_CLICK_FG = "MAIN_CLICK_FG"
    const val DEVICE_CLICK_BLUETOOTH = "DEVICE_CLICK_BLUETOOTH"
    const val BLUETOOTH_CLICK_SCAN = "BLUETOOTH_CLICK_SCAN"
    const val DEVICE_CLICK_SOUND_MODE = "DEVICE_CLICK_SOUND_MODE"
    const val DEVICE_CLICK_AUDIO_ASSISTANT = "DEVICE_CLICK_AUDIO_ASSISTANT"
    const val DEVICE_CLICK_HEADPHONE = "DEVICE_CLICK_HEADPHONE"
    const val EQUALIZER_OPEN = "EQUALIZER_OPEN"
    const val EQUALIZER_CLICK_BOOST = "EQUALIZER_CLICK_BOOST"
    const val EQUALIZER_CLICK_REVERB = "EQUALIZER_CLICK_REVERB"
    const val EQUALIZER_CLICK_VOLUME = "EQUALIZER_CLICK_VOLUME"
    const val CONTROL_CLICK_ADD = "CONTROL_CLICK_ADD"
    const val CONTROL_CLICK_SAVE = "CONTROL_CLICK_SAVE"

    /**
     * These short keys are plain words rather than screen_action pairs, so the same string could
     * be reused for more than one purpose.
     */
    const val BOOST = "BOOST"
    const val CONTROL = "CONTROL"
    const val DEVICE = "DEVICE"
    const val SETTING = "SETTING"

    // Boost Manager
    const val MAX = "MAX"
    /**
     * `MAX` and `MUTE` are the only entries in the boost group, and both have no screen prefix.
     */
    const val MUTE = "MUTE"

    // Edge screen
    const val EDGE_CLICK_BOTTOM_IN = "EDGE_CLICK_BOTTOM_IN"
    const val EDGE_CLICK_BOTTOM_OUT = "EDGE_CLICK_BOTTOM_OUT"
    const val EDGE_CLICK_TOP_IN = "EDGE_CLICK_TOP_IN"
    const val EDGE_CLICK_TOP_OUT = "EDGE_CLICK_TOP_OUT"
    const val EDGE_CLICK_SPEED = "EDGE_CLICK_SPEED"
    const val EDGE_CLICK_WIDTH = "EDGE_CLICK_WIDTH"
    const val EDGE_CLICK_ENABLE = "EDGE_CLICK_ENABLE"
    const val EDGE_CLICK_DISABLE = "EDGE_CLICK_DISABLE"
    const val EDGE_OVERLAY_DISABLE = "EDGE_OVERLAY_DISABLE"
    const val EDGE_CLICK_OVERLAY_PERMISSION = "EDGE_CLICK_OVERLAY_PERMISSION"
    /**
     * The permission flow uses two keys: one for the click that asks for overlay permission, and
     * one for when it is granted.
     */
    const val EDGE_OVERLAY_PERMISSION_GRANT = "EDGE_OVERLAY_PERMISSION_GRANT"

    // Peripheral
    const val PERIPHERAL_OPEN = "PERIPHERAL_OPEN"
    const val PERIPHERAL_QUICK_BOOST = "PERIPHERAL_QUICK_BOOST"
    const val PERIPHERAL_CLICK_VOLUME = "PERIPHERAL_CLICK_VOLUME"
    const val PERIPHERAL_CLICK_PLAY_DEMO = "PERIPHERAL_CLICK_PLAY_DEMO"
    const val SETTING_ENABLE_PERIPHERAL = "SETTING_ENABLE_PERIPHERAL"
    const val SETTING_CLICK_SHORTCUT = "SETTING_CLICK_SHORTCUT"

    // Game view
    const val HOME_CLICK_BILLING = "home_click_billing"
    /**
     * From here on the values are lower-case snake_case rather than the constant name, so the
     * emitted string differs in case from the identifier.
     */
    const val HOME_CLICK_GAME = "home_click_game"
    const val HOME_CLICK_THEME = "home_click_theme"

    // Theme view
    const val THEME_OPEN = "theme_open"
    const val THEME_CLICK_BILLING = "theme_click_billing"
    /**
     * The numeric suffixes are fixed positions; adding a sixth popular theme or a fifth free theme
     * needs a new constant.
     */
    const val THEME_SELECT_POPULAR1 = "theme_select_popular1"
    const val THEME_SELECT_POPULAR2 = "theme_select_popular2"
    const val THEME_SELECT_POPULAR3 = "theme_select_popular3"
    const val THEME_SELECT_POPULAR4 = "theme_select_popular4"
    const val THEME_SELECT_POPULAR5 = "theme_select_popular5"
    const val THEME_SELECT_FREE1 = "theme_select_free1"
    const val THEME_SELECT_FREE2 = "theme_select_free2"
    const val THEME_SELECT_FREE3 = "theme_select_free3"
    const val THEME_SELECT_FREE4 = "theme_select_free4"
    const val THEME_CLICK_CURRENT_POINT = "theme_click_current_point"

    const val GAME_OPEN = "game_open"
    const val GAME_CLICK_VIEW_REWARD = "game_click_view_reward"
    const val GAME_CLICK_SPIN = "game_click_spin"
    const val GAME_CLICK_CHECKIN = "game_click_checkin"
    const val GAME_CLICK_BILLING = "game_click_billing"
    const val GAME_CLICK_SCRATCH_GAME = "game_click_scratch_game"

    /**
     * Each `*_GET_POINT` key matches one way of earning points in the game section: reward,
     * scratch, spin and check-in.
     */
    const val REWARD_GET_POINT = "reward_get_point"
    const val SCRATCH_GET_POINT = "scratch_get_point"
    const val SPIN_GET_POINT = "spin_get_point"
    const val CHECKIN_GET_POINT = "checkin_get_point"

    // Setting view
    const val SETTING_CLICK_BILLING = "setting_click_billing"

    // Billing view
    const val BILLING_OPEN = "billing_open"
    const val BILLING_CLICK_YEARLY = "billing_click_yearly"
    const val BILLING_CLICK_MONTHLY = "billing_click_monthly"
    const val BILLING_CLICK_LIFETIME = "billing_click_lifetime"
    const val BILLING_CANCEL = "billing_cancel"

    /**
     * The spin count is part of the key string itself, so each purchasable quantity has its own
     * constant.
     */
    const val SPIN_BUY_3_SPIN = "spin_buy_3_spin"
    const val SPIN_BUY_5_SPIN = "spin_buy_5_spin"
}
