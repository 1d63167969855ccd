package com.elralio.volumeboost.modern;

/**
 * 리소스(R) ID 정의
 */
public final class R {
    private R() {
    }

    /**
     * 문자열 리소스 정의
     */
    public static final class string {
        public static final int app_name = 2131951758;
        public static final int default_db = 2131951883;
        public static final int custom_db = 2131951880;
        public static final int eq_band_60Hz = 2131951962;
        public static final int eq_band_230Hz = 2131951957;
        public static final int eq_band_910Hz = 2131951964;
        public static final int eq_band_14kHz = 2131951956;
        public static final int eq_band_36kHz = 2131951960;
        public static final int eq_default = 2131951966;
        public static final int eq_custom = 2131951965;
        public static final int eq_band_130hz = 2131951955;
        public static final int eq_band_800Hz = 2131951963;
        public static final int eq_band_320Hz = 2131951959;
        public static final int eq_band_5kHz = 2131951961;
        public static final int eq_band_2kHz = 2131951958;
        public static final int equalizer = 2131951968;
        public static final int save = 2131952456;
        public static final int equalizer_custom = 2131951971;
        public static final int equalizer_db = 2131951973;
        public static final int enable = 2131951948;
        public static final int inactive_time = 2131952144;
        public static final int preset = 2131952358;
        public static final int mode_control_media = 2131952224;
        public static final int mode_control_alarm = 2131952223;
        public static final int mode_control_notifications = 2131952225;
        public static final int mode_control_system = 2131952227;
        public static final int mode_control_voice_call = 2131952228;
        public static final int mode_control_phone = 2131952226;
        public static final int mode_customize = 2131952229;
        public static final int mode_meeting = 2131952232;
        public static final int mode_music = 2131952233;
        public static final int mode_outdoor = 2131952234;
        public static final int mode_silent = 2131952235;
        public static final int mode_sleep = 2131952236;
        public static final int floating_phone_volume = 2131952082;
        public static final int floating_boost_volume = 2131952064;
        public static final int floating_time = 2131952086;
        public static final int floating_time_always = 2131952090;
        public static final int floating_notify_title = 2131952081;
        public static final int floating_notification_description = 2131952080;
        public static final int setting_floating = 2131952475;
        public static final int floating_setting_enable = 2131952085;
        public static final int floating_setting_disable = 2131952084;
        public static final int floating_setting_des_enable = 2131952083;
        public static final int floating_view_dl_permis_on_draw_title = 2131952092;
        public static final int floating_view_dl_permis_on_draw_des = 2131952091;
        public static final int floating_time_5s = 2131952089;
        public static final int floating_time_3s = 2131952088;
        public static final int floating_time_15s = 2131952087;
        public static final int floating_assistant_title = 2131952063;
        public static final int floating_hide_time = 2131952069;
        public static final int floating_hide_time_15m = 2131952070;
        public static final int floating_hide_time_1h = 2131952071;
        public static final int floating_hide_time_8h = 2131952073;
        public static final int floating_hide_time_24h = 2131952072;
        public static final int floating_hide_time_manual = 2131952074;
        public static final int floating_hide_cancel = 2131952066;
        public static final int floating_hide_ok = 2131952068;
        public static final int floating_change_vol = 2131952065;
        public static final int floating_mute_until = 2131952079;
        public static final int floating_hide_off_until = 2131952067;
        public static final int floating_mute_15_minutes = 2131952075;
        public static final int floating_mute_1_hours = 2131952076;
        public static final int floating_mute_8_hours = 2131952078;
        public static final int floating_mute_24_hours = 2131952077;
        public static final int audio_assistant_enable = 2131951795;
        public static final int audio_assistant_always_show = 2131951794;
        public static final int audio_assistant_set_time = 2131951798;
        public static final int audio_assistant_three_seconds = 2131951801;
        public static final int audio_assistant_five_seconds = 2131951797;
        public static final int audio_assistant_fifteen_seconds = 2131951796;
        public static final int audio_assistant_set_time_enable = 2131951800;
        public static final int audio_assistant_set_time_disable = 2131951799;
    }

    /**
     * 색상 리소스 정의
     */
    public static final class color {
        public static final int grey = 2131100049;
        public static final int background = 2131099745;
        public static final int bg_3 = 2131099801;
        public static final int yellow = 2131100471;
        public static final int bg_gradient_start = 2131099819;
        public static final int bg_gradient_end = 2131099818;
        public static final int colorPrimary = 2131099909;
        public static final int colorAccent = 2131099904;
        public static final int colorPrimaryDark = 2131099910;
        public static final int white = 2131100470;
        public static final int dark_1 = 2131099960;
        public static final int dark_2 = 2131099961;
        public static final int green_color = 2131100048;
        public static final int blue_3_60 = 2131099832;
        public static final int yellow_dark = 2131100472;
        public static final int bg_1 = 2131099799;
        public static final int bg_2 = 2131099800;
        public static final int blue_3 = 2131099831;
        public static final int bg_5 = 2131099802;
        public static final int blue_5 = 2131099833;
        public static final int dark_gray = 2131099965;
        public static final int floating_text_color = 2131100031;
        public static final int light_4 = 2131100088;
        public static final int floating_time_bg_color_unselected = 2131100033;
        public static final int floating_time_bg_color_selected = 2131100032;
        public static final int floating_time_text_color = 2131100034;
        public static final int floating_time_text_color_selected = 2131100035;
        public static final int floating_title_text_color = 2131100036;
        public static final int floating_positive_dialog = 2131100019;
        public static final int floating_negative_dialog = 2131100018;
        public static final int floating_setting_pressed_btn_enable = 2131100025;
        public static final int floating_setting_pressed_btn_disable = 2131100024;
        public static final int floating_setting_normal_btn_enable = 2131100023;
        public static final int floating_setting_normal_btn_disable = 2131100022;
        public static final int floating_setting_text = 2131100027;
        public static final int floating_setting_text_des = 2131100030;
        public static final int floating_setting_text_btn_disable = 2131100028;
        public static final int floating_setting_text_btn_enable = 2131100029;
        public static final int floating_setting_background = 2131100021;
        public static final int floating_setting_radio_button = 2131100026;
        public static final int floating_preset_text_color = 2131100020;
        public static final int blue_light = 2131099836;
        public static final int mode_text_setlected = 2131100193;
        public static final int dark_5 = 2131099964;
        public static final int dark_3 = 2131099962;
        public static final int dark_4 = 2131099963;
        public static final int light_1 = 2131100087;
        public static final int blue_2 = 2131099829;
        public static final int black_gray_1 = 2131099827;
        public static final int blue_dark = 2131099835;
    }

    /**
     * 차원 리소스 정의 (간격, 크기 등)
     */
    public static final class dimen {
        public static final int dp50 = 2131165462;
        public static final int dp26 = 2131165440;
        public static final int textsize_36 = 2131166168;
        public static final int textsize_26 = 2131166166;
        public static final int textsize_24 = 2131166165;
        public static final int textsize_22 = 2131166164;
        public static final int textsize_20 = 2131166162;
        public static final int textsize_18 = 2131166161;
        public static final int textsize_16 = 2131166160;
        public static final int dp32 = 2131165447;
        public static final int dp75 = 2131165473;
        public static final int dp30 = 2131165445;
        public static final int dp16 = 2131165424;
        public static final int dp22 = 2131165433;
        public static final int dp10 = 2131165415;
        public static final int dp20 = 2131165431;
        public static final int dp2 = 2131165429;
        public static final int dp28 = 2131165441;
        public static final int dp8 = 2131165474;
        public static final int dp40 = 2131165455;
        public static final int dp6 = 2131165467;
        public static final int dp18 = 2131165427;
        public static final int dp12 = 2131165418;
        public static final int dp14 = 2131165421;
        public static final int dp70 = 2131165471;
        public static final int dp60 = 2131165468;
        public static final int dp4 = 2131165454;
        public static final int setting_floating_iv_h = 2131166096;
        public static final int all_height_toolbar = 2131165305;
        public static final int equalizer_view = 2131165487;
        public static final int equalizer_view_h = 2131165488;
        public static final int equalizer_cta_preset = 2131165480;
        public static final int floating_size_icon = 2131165533;
        public static final int floating_setting_heitht_flare =  2131165532;
        public static final int floating_height_mode =  2131165531;
        public static final int floating_window_delete_box_height =  2131165534;
        public static final int floating_window_delete_box_width =  2131165535;
    }

    /**
     * 애니메이션 리소스 정의
     */
    public static final class anim {
        public static final int blank = 2130968588;
    }

    /**
     * 폰트 리소스 정의
     */
    public static final class font  {
        public static final int inter_medium = 2131296258;
        public static final int inter_regular = 2131296259;
        public static final int inter_semibold = 2131296260;
    }

    /**
     * 드로어블 리소스 정의
     */
    public static final class drawable {
        public static final int button_big = 2131231126;
        public static final int all_vector_back = 2131230925;
        public static final int all_vector_back_pr = 2131230927;
        public static final int floating_x_icon = 2131231286;
        public static final int all_selector_back = 2131230920;
        public static final int floating_custom_progress_bar_floating = 2131231279;
        public static final int floating_custom_progress_bar_equalizer = 2131231278;
        public static final int floating_custom_thumb = 2131231280;
        public static final int floating_seekbar_progress = 2131231284;
        public static final int floating_selector_button_equalizer = 2131231285;
        public static final int floating_bg_equlizer = 2131231268;
        public static final int floating_bg_equlizer_disable = 2131231269;
        public static final int floating_bg_assistant = 2131231267;
        public static final int floating_bg_root = 2131231270;
        public static final int floating_bg_switch = 2131231272;
        public static final int floating_bg_seekbar_custom = 2131231271;
        public static final int floating_ic_thumb_seek = 2131231282;
        public static final int floating_ic_thumb_seek_hori = 2131231283;
        public static final int ic_floatingbutton = 2131231389;
        public static final int floatmode_selector_default = 2131231287;
        public static final int floatmode_selector_silent = 2131231291;
        public static final int floatmode_selector_music = 2131231289;
        public static final int floatmode_selector_meeting = 2131231288;
        public static final int floatmode_selector_outdoor = 2131231290;
        public static final int floatmode_selector_sleep = 2131231292;
        public static final int floating_ic_notify_service_volume = 2131231281;
        public static final int shape_floating_setting_bg_dialog = 2131231791;
        public static final int selector_floating_setting_btn_enable = 2131231789;
        public static final int selector_floating_setting_btn_disable = 2131231788;
        public static final int bg_setting_floating_tv_enable = 2131231103;
        public static final int assistant_selector_vol = 2131231020;
        public static final int assistant_selector_equalizer = 2131231017;
        public static final int assistant_selector_setting = 2131231019;
        public static final int assistant_selector_mode = 2131231018;
        public static final int ic_audio_assistant_clock = 2131231353;
        public static final int ic_audio_assistant = 2131231352;
        public static final int bg_audio_assistant_time = 2131231068;
        public static final int bg_audio_assistant_set_time = 2131231067;
        public static final int bg_floating_sound_assistant_option = 2131231091;
        public static final int ic_switch_on = 2131231462;
        public static final int ic_switch_off = 2131231461;
        public static final int bg_audio_assistant_volume = 2131231069;
        public static final int ic_soundassistant_settings = 2131231454;
        public static final int ic_soundassistant_speaker = 2131231456;
        public static final int ic_soundassistant_equalizer = 2131231438;
        public static final int ic_soundassistant_mode = 2131231440;
        public static final int ic_soundassistant_settings_pr = 2131231455;
        public static final int ic_soundassistant_speaker_pr = 2131231457;
        public static final int ic_soundassistant_equalizer_pr = 2131231439;
        public static final int ic_soundassistant_mode_pr = 2131231449;
        public static final int ic_soundassistant_close = 2131231437;
        public static final int ic_soundassistant_mode_silent = 2131231450;
        public static final int ic_soundassistant_mode_meeting = 2131231443;
        public static final int ic_soundassistant_mode_default = 2131231441;
        public static final int ic_soundassistant_mode_music = 2131231445;
        public static final int ic_soundassistant_mode_sleep = 2131231452;
        public static final int ic_soundassistant_mode_outdoor = 2131231447;
        public static final int ic_soundassistant_mode_silent_pr = 2131231451;
        public static final int ic_soundassistant_mode_meeting_pr = 2131231444;
        public static final int ic_soundassistant_mode_default_pr = 2131231442;
        public static final int ic_soundassistant_mode_music_pr = 2131231446;
        public static final int ic_soundassistant_mode_sleep_pr = 2131231453;
        public static final int ic_soundassistant_mode_outdoor_pr = 2131231448;
        public static final int ic_toolbar_back = 2131231466;
        public static final int ic_equalizer_arrow_down = 2131231370;
        public static final int ic_equalizer_preset_dance = 2131231373;
        public static final int ic_equalizer_preset_flat = 2131231374;
        public static final int ic_equalizer_preset_metal = 2131231378;
        public static final int ic_equalizer_preset_folk = 2131231375;
        public static final int ic_equalizer_preset_jazz = 2131231377;
        public static final int ic_equalizer_preset_rock = 2131231381;
        public static final int ic_equalizer_preset_nomal = 2131231379;
        public static final int ic_equalizer_preset_classical = 2131231371;
        public static final int ic_equalizer_preset_hiphop = 2131231376;
        public static final int ic_equalizer_preset_pop = 2131231380;
        public static final int ic_equalizer_preset_custom = 2131231372;
        public static final int nc_delete_background = 2131231712;
        public static final int delete_background = 2131231160;
        public static final int custom_checkbox = 2131231157;
        public static final int ic_checkbox_selected = 2131231359;
        public static final int ic_checkbox_unselected = 2131231360;
    }

    /**
     * 레이아웃 리소스 정의
     */
    public static final class layout {
        public static final int activity_setting_floating = 2131558447;
        public static final int all_toolbar = 2131558477;
        public static final int floating_icon = 2131558561;
        public static final int floating_sound_assistant = 2131558562;
        public static final int item_dialog_equalizer_headphone = 2131558584;
        public static final int dialog_floating_mute = 2131558536;
        public static final int floating_delete_box = 2131558560;
        public static final int view_floating_equalizer = 2131558754;
        public static final int view_floating_mode = 2131558755;
        public static final int nc_floating_delete_box = 2131558707;
    }

    /**
     * 밉맵 리소스 정의
     */
    public static final class mipmap {
        public static final int speaker = 2131689476;
    }

    /**
     * 스타일 리소스 정의
     */
    public static final class style {
        public static final int AlertDialogStyle = 2132017154;
        public static final int AppTheme = 2132017195;
        public static final int CustomDialogConfirm = 2132017431;
        public static final int EqualizerBandTitle = 2132017437;
        public static final int RadioButtonDarkStyle = 2132017531;
        public static final int RadioButtonStyle = 2132017532;
        public static final int ThemeBackgroundGift = 2132017846;
        public static final int Theme_Activity_Dialog = 2132017764;
    }

    /**
     * ID 리소스 정의 (요소 식별)
     */
    public static final class id {
        public static final int iv_floating = 2131362469;
        public static final int iv_floating_music = 2131362472;
        public static final int tv_floating_music = 2131363280;
        public static final int iv_floating_silent = 2131362474;
        public static final int iv_floating_meeting = 2131362471;
        public static final int iv_floating_outdoor = 2131362473;
        public static final int iv_floating_sleep = 2131362475;
        public static final int tv_floating_silent = 2131363282;
        public static final int tv_floating_meeting = 2131363279;
        public static final int tv_floating_outdoor = 2131363281;
        public static final int tv_floating_sleep = 2131363283;
        public static final int layout_floating_music = 2131362550;
        public static final int layout_floating_silent = 2131362552;
        public static final int layout_floating_meeting = 2131362549;
        public static final int layout_floating_outdoor = 2131362551;
        public static final int layout_floating_sleep = 2131362553;
        public static final int toolBarAudioAssistant = 2131363130;
        public static final int ivAudioAssistant = 2131362389;
        public static final int tv_title_assistant = 2131363328;
        public static final int layout_vol_booster = 2131362574;
        public static final int layout_phone_vol = 2131362564;
        public static final int layout_switch_equalizer = 2131362569;
        public static final int tv_phone_volume = 2131363308;
        public static final int group_equalizer = 2131362333;
        public static final int group_mode = 2131362334;
        public static final int iv_assistant_vol = 2131362446;
        public static final int iv_assistant_equalizer = 2131362443;
        public static final int iv_assistant_setting = 2131362445;
        public static final int iv_assistant_mode = 2131362444;
        public static final int ivClockAudioAssistant = 2131362404;
        public static final int iv_arrow_down = 2131362442;
        public static final int llUntil = 2131362601;
        public static final int layoutSetTime = 2131362535;
        public static final int tvSaveFloatingMute = 2131363228;
        public static final int iv_floating_custom = 2131362470;
        public static final int tv_floating_custom = 2131363278;
        public static final int tvSetTimeFloatingMute = 2131363231;
        public static final int tvSetTimeAudioAssistant = 2131363230;
        public static final int tvEnableAudioAssistant = 2131363197;
        public static final int tvDisableAudioAssistant = 2131363191;
        public static final int tvUntilloatingMute = 2131363246;
        public static final int layout_floating_custom = 2131362548;
        public static final int layout_sound = 2131362568;
        public static final int view_seekbar = 2131363512;
        public static final int ib_alertdialog_item_image_equalizer = 2131362348;
        public static final int tv_alertdialog_item_text_equalizer = 2131363253;
        public static final int view_clickable = 2131363435;
        public static final int btn_preset = 2131362110;
        public static final int image_on_off = 2131362360;
        public static final int eq_band130hz_gain_text = 2131362223;
        public static final int eq_band130hz_seekbar = 2131362224;
        public static final int eq_band130hz_text = 2131362225;
        public static final int eq_band2khz_gain_text = 2131362226;
        public static final int eq_band2khz_seekbar = 2131362227;
        public static final int eq_band2khz_text = 2131362228;
        public static final int eq_band320hz_gain_text = 2131362229;
        public static final int eq_band320hz_seekbar = 2131362230;
        public static final int eq_band320hz_text = 2131362231;
        public static final int eq_band5khz_gain_text = 2131362232;
        public static final int eq_band5khz_seekbar = 2131362233;
        public static final int eq_band5khz_text = 2131362234;
        public static final int eq_band800hz_gain_text = 2131362235;
        public static final int eq_band800hz_seekbar = 2131362236;
        public static final int eq_band800hz_text = 2131362237;
        public static final int view_sb_130 = 2131363505;
        public static final int view_sb_2k = 2131363506;
        public static final int view_sb_320 = 2131363507;
        public static final int view_sb_5k = 2131363508;
        public static final int view_sb_800 = 2131363509;
        public static final int sb_boost = 2131362992;
        public static final int view_preset = 2131363486;
        public static final int tv_equalizer_title = 2131363277;
        public static final int view_title_top = 2131363515;
        public static final int view_title_bottom = 2131363514;
        public static final int box = 2131362101;
        public static final int delete_icon_holder = 2131362183;
        public static final int delete_icon = 2131362182;
        public static final int sb_sound = 2131363000;
        public static final int tv_progress_sound = 2131363310;
        public static final int tv_boost = 2131363259;
        public static final int tv_value_boost = 2131363334;
        public static final int layout_toolbar_root = 2131362571;
        public static final int view_toolbar_back = 2131363516;
        public static final int tv_toolbar_title = 2131363330;

        public static final int tv5SAudioAssistant = 2131363163;
        public static final int tv3SAudioAssistant = 2131363162;
        public static final int tv15SAudioAssistant = 2131363159;
        public static final int tvAlwaysSAudioAssistant = 2131363167;

        public static final int cbFloatingMute = 2131362121;
        public static final int tv15MFloatingMute = 2131363158;
        public static final int tv1HFloatingMute = 2131363160;
        public static final int tv8HFloatingMute = 2131363164;
        public static final int tv24HFloatingMute = 2131363161;
    }
}
