/*
 * Collects string keys as compile-time constants, with loose keys at class level and position
 * names in AdPosition. Every IT_ and NT_ key has a _LIVE partner whose value adds "_live" to the
 * base value. Because the values are literals, the compiler copies them into calling classes, so
 * changing one means recompiling those callers.
 */
package com.lanrilor.equalizer.musicplayer.ads;

public class AdsConstant {
    public static final String KEY_HOME_AD_INTERVAL = "home_ad_interval";
    public static final String IS_ALLOW_CLOSE_LANDING_PAGE = "allow_close_landing_page";
    public static final String IS_SHOW_CP_MP3_DOWNLOAD = "is_show_cp_mp3_download";
    public static final String KEY_FORCE_UPDATE = "force_update";
    /**
     * The field name and the value differ here, so code reading this key uses the text "extra_es".
     */
    public static final String KEY_EMAIL = "extra_es";
    public static final String IT_QUICK_BOOST = "it_quick_boost";
    public static final String IT_QUICK_BOOST_LIVE = "it_quick_boost_live";
    /**
     * This key is camel case, unlike the snake_case keys around it, so lookups must use this exact
     * spelling.
     */
    public static final String NET_PRIORITY = "netPriority";
    public static final String IT_MUSIC_PLAYER_ONLINE = "it_music_player_online";
    public static final String IT_MUSIC_PLAYER_ONLINE_LIVE = "it_music_player_online_live";
    public static final String IT_MEDIA_PLAYER = "it_media_player";
    public static final String IT_MEDIA_PLAYER_LIVE = "it_media_player_live";
    public static final String IT_MUSIC_ONLINE = "it_music_online";
    public static final String IT_MUSIC_ONLINE_LIVE = "it_music_online_live";
    public static final String ENABLE_FLOATING_BUTTON = "enable_floating_button";
    public static final String ENABLE_BOOST_PERIPHERALS = "enable_boost_peripherals";
    public static final String AD_SPLASH_TYPE = "ad_splash_type";
    public static final String NT_SPLASH = "nt_splash";
    public static final String NT_SPLASH_LIVE = "nt_splash_live";
    /**
     * This is the same text as AdUnit.Placement.nt_home, so the two constants are equal under
     * equals.
     */
    public static final String NT_HOME = "nt_home";
    public static final String NT_HOME_LIVE = "nt_home_live";
    public static final String NT_SHORTCUT = "nt_shortcut";
    public static final String NT_SHORTCUT_LIVE = "nt_shortcut_live";
    public static final String NT_MUSIC_ONLINE = "nt_music_online";
    public static final String NT_MUSIC_ONLINE_LIVE = "nt_music_online_live";
    /**
     * The value is "nt_music_player", not "nt_music_play_online", so the key cannot be rebuilt
     * from the field name.
     */
    public static final String NT_MUSIC_PLAY_ONLINE = "nt_music_player";
    public static final String NT_MUSIC_PLAY_ONLINE_LIVE = "nt_music_player_live";
    public static final String NT_MUSIC_STORY = "nt_music_story";
    public static final String NT_MUSIC_STORY_LIVE = "nt_music_story_live";
    public static final String NT_RESULT = "nt_result";
    public static final String NT_RESULT_LIVE = "nt_result_live";
    public static final String NT_EXIT_APP = "nt_exit_app";
    public static final String NT_EXIT_APP_LIVE = "nt_exit_app_live";
    public static final String NT_MESSAGE_CENTER = "nt_message_center";
    public static final String NT_MESSAGE_CENTER_LIVE = "nt_message_center_live";

    public static final String TT = "TT";

    /**
     * The explicit public static final on some of these fields changes nothing, because every
     * interface field already has those modifiers.
     */
    public interface AdPosition {
        String SPLASH = "splash";
        String CONNECT = "connect";
        String EXIT_APP = "exit_app";
        public static final String MEDIA_PLAYER = "media_player";
        public static final String QUICK_BOOST = "quick_boost";
        public static final String STORIES = "stories";
        public static final String MESSAGE_CENTER = "message_center";
        public static final String MUSIC_PLAYER_ONLINE = "music_player_online";
        public static final String SEARCH_ONLINE = "search_online";
        public static final String PLAYLIST_ONLINE = "playlist_online";
        public static final String MUSIC_ONLINE = "music_online";
        public static final String HOME = "home";
        public static final String SHORTCUT = "shortcut";
    }
}
