package com.lib.volume.boostperipheral;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int bpp_gradient_arc_color = 0x7f030009;
    }
    public static final class color {
        public static final int ppr_boost_text = 0x7f060275;
        public static final int bpp_background = 0x7f0600c5;
        public static final int bpp_bg_1 = 0x7f0600c6;
        public static final int bpp_bg_2 = 0x7f0600c7;
        public static final int bpp_bg_3 = 0x7f0600c8;
        public static final int bpp_bg_5 = 0x7f0600c9;
        public static final int bpp_bg_gradient_end = 0x7f0600ca;
        public static final int bpp_bg_gradient_start = 0x7f0600cb;
        public static final int bpp_black_gray_1 = 0x7f0600cc;
        public static final int bpp_color_text_toolbar = 0x7f0600cd;
        public static final int bpp_dl_boost_text_action = 0x7f0600ce;
        public static final int bpp_dl_boost_text_boosting = 0x7f0600cf;
        public static final int bpp_dl_boost_text_connected = 0x7f0600d0;
        public static final int bpp_dl_boost_text_device = 0x7f0600d1;
        public static final int bpp_dl_boost_text_explain_bottom = 0x7f0600d2;
        public static final int bpp_dl_result_congratulation = 0x7f0600d3;
        public static final int bpp_dl_result_value_boosted = 0x7f0600d4;
        public static final int bpp_no_bluetooth_des = 0x7f0600d5;
        public static final int bpp_no_bluetooth_name_device = 0x7f0600d6;
        public static final int bpp_no_headphone_text = 0x7f0600d7;
        public static final int bpp_scan_bluetooth_bg_bottom = 0x7f0600d8;
        public static final int bpp_scan_bluetooth_bg_text_available = 0x7f0600d9;
        public static final int bpp_scan_bluetooth_text_available = 0x7f0600da;
        public static final int bpp_scan_bluetooth_text_status = 0x7f0600db;
        public static final int bpp_scan_bluetooth_text_value = 0x7f0600dc;
        public static final int bpp_text_boost_your_device = 0x7f0600dd;
        public static final int bpp_text_explain_bottom = 0x7f0600de;
        public static final int bpp_text_name_device = 0x7f0600df;
        public static final int bpp_text_state_connected = 0x7f0600e0;
        public static final int bpp_value_text_progress_boost = 0x7f0600e1;
        public static final int colorAccent = 0x7f060100;
        public static final int colorPrimary = 0x7f060105;
        public static final int colorPrimaryDark = 0x7f060106;
        public static final int white = 0x7f060336;
    }
    public static final class dimen {
        public static final int all_height_toolbar = 0x7f070079;
        public static final int bluetooth_scan_size_anim = 0x7f070089;
        public static final int dialog_headphone_height = 0x7f0700d8;
        public static final int dialog_headphone_height_bottom = 0x7f0700d9;
        public static final int dialog_headphone_height_robot = 0x7f0700da;
        public static final int dialog_headphone_margin_left_bottom = 0x7f0700db;
        public static final int dialog_headphone_result_close = 0x7f0700dc;
        public static final int dialog_headphone_size_icon_boost = 0x7f0700dd;
        public static final int dialog_headphone_size_progress = 0x7f0700de;
        public static final int dialog_headphone_text_center = 0x7f0700df;
        public static final int dialog_headphone_width = 0x7f0700e0;
        public static final int dialog_headphone_width_flares = 0x7f0700e1;
        public static final int dialog_headphone_width_robot = 0x7f0700e2;
        public static final int dialog_resutl_height_top = 0x7f0700e3;
        public static final int dp10 = 0x7f0700e7;
        public static final int dp12 = 0x7f0700ea;
        public static final int dp14 = 0x7f0700ed;
        public static final int dp16 = 0x7f0700f0;
        public static final int dp20 = 0x7f0700f7;
        public static final int dp22 = 0x7f0700f9;
        public static final int dp26 = 0x7f070100;
        public static final int dp30 = 0x7f070105;
        public static final int dp4 = 0x7f07010e;
        public static final int dp40 = 0x7f07010f;
        public static final int dp6 = 0x7f07011b;
        public static final int dp70 = 0x7f07011f;
        public static final int dp8 = 0x7f070122;
        public static final int no_bluetooth_size_icon = 0x7f070288;
        public static final int no_bluetooth_width_soundbar = 0x7f070289;
        public static final int no_headphone_height_dot = 0x7f07028a;
        public static final int no_headphone_height_jack = 0x7f07028b;
        public static final int no_headphone_width_dot = 0x7f07028c;
        public static final int no_headphone_width_jack = 0x7f07028d;
        public static final int no_headphone_width_phone = 0x7f07028e;
        public static final int no_headphone_width_phone_style2 = 0x7f07028f;
        public static final int peripheral_height_bg_bottom = 0x7f0702a9;
        public static final int peripheral_height_robot = 0x7f0702aa;
        public static final int peripheral_size_icon_boost = 0x7f0702ab;
        public static final int peripheral_textboost_margin_bottom = 0x7f0702ac;
        public static final int peripheral_textsize_value_boost = 0x7f0702ad;
        public static final int peripheral_width_robot = 0x7f0702ae;
        public static final int scan_bluetooth_height_bottom = 0x7f07038c;
        public static final int scan_bluetooth_height_item = 0x7f07038d;
        public static final int scan_bluetooth_margin_bottom = 0x7f07038e;
        public static final int scan_bluetooth_size_loading = 0x7f07038f;
        public static final int textsize_16 = 0x7f0703d0;
        public static final int textsize_18 = 0x7f0703d1;
        public static final int textsize_20 = 0x7f0703d2;
        public static final int textsize_22 = 0x7f0703d4;
        public static final int textsize_24 = 0x7f0703d5;
        public static final int textsize_26 = 0x7f0703d6;
        public static final int textsize_36 = 0x7f0703d8;
        public static final int your_device_icon_size = 0x7f0703ed;
    }
    public static final class drawable {
        public static final int ppr_ic_bluetooth_scan_bg = 0x7f080407;
        public static final int ppr_ic_bluetooth_scan_radar1 = 0x7f080408;
        public static final int all_selector_back = 0x7f0800c8;
        public static final int all_vector_back = 0x7f0800cd;
        public static final int all_vector_back_pr = 0x7f0800cf;
        public static final int bpp_shape_bg_root = 0x7f080188;
    }
    public static final class id {
        public static final int tv_status_scan = 0x7f0a05f9;
        public static final int view_scan_bluetooth = 0x7f0a06b6;
        public static final int iv_scan_radar = 0x7f0a02cc;
        public static final int iv_scan_bg_radar = 0x7f0a02cb;
        public static final int layout_toolbar = 0x7f0a030a;
        public static final int layout_toolbar_root = 0x7f0a030b;
        public static final int tv_cancel = 0x7f0a05bf;
        public static final int tv_ok = 0x7f0a05ea;
        public static final int tv_des = 0x7f0a05c6;
        public static final int tv_title = 0x7f0a05ff;
        public static final int tv_toolbar_title = 0x7f0a0602;
        public static final int tv_value_scan = 0x7f0a0607;
        public static final int view_toolbar_back = 0x7f0a06bc;

    }
    public static final class layout {
        public static final int bpp_activity_scan_bluetooth = 0x7f0d0065;
        public static final int bpp_dialog_enable_bluetooth = 0x7f0d0066;
        public static final int all_toolbar = 0x7f0d004d;
    }
    public static final class string {
        public static final int app_name = 0x7f13008e;
        public static final int dialog_bluetooth_bt_no = 0x7f13011f;
        public static final int dialog_bluetooth_bt_yes = 0x7f130120;
        public static final int peripheral_unknown = 0x7f1302dd;
        public static final int scan_bluetooth_title = 0x7f13034c;
        public static final int dialog_bluetooth_des = 0x7f130121;
        public static final int dialog_bluetooth_title = 0x7f130122;
        public static final int boost_now = 0x7f1300d6;
        public static final int floating_mute_15_minutes = 0x7f1301cb;
        public static final int floating_mute_1_hours = 0x7f1301cc;
        public static final int floating_mute_24_hours = 0x7f1301cd;
        public static final int floating_mute_8_hours = 0x7f1301ce;
        public static final int mode_control_alarm = 0x7f13025f;
        public static final int mode_control_media = 0x7f130260;
        public static final int mode_control_notifications = 0x7f130261;
        public static final int mode_control_phone = 0x7f130262;
        public static final int mode_control_system = 0x7f130263;
        public static final int mode_control_voice_call = 0x7f130264;
        public static final int mode_customize = 0x7f130265;
        public static final int mode_dialog_disturb_des = 0x7f130266;
        public static final int mode_dialog_disturb_title = 0x7f130267;
        public static final int mode_meeting = 0x7f130268;
        public static final int mode_music = 0x7f130269;
        public static final int mode_outdoor = 0x7f13026a;
        public static final int mode_silent = 0x7f13026b;
        public static final int mode_sleep = 0x7f13026c;
        public static final int mode_title = 0x7f13026d;
        public static final int no_bluetooth_cap = 0x7f1302a4;
        public static final int no_bluetooth_earphone = 0x7f1302a5;
        public static final int no_bluetooth_headphone = 0x7f1302a6;
        public static final int no_bluetooth_sorry = 0x7f1302a7;
        public static final int no_bluetooth_soundbar = 0x7f1302a8;
        public static final int no_bluetooth_speaker = 0x7f1302a9;
        public static final int no_bluetooth_support = 0x7f1302aa;
        public static final int no_bluetooth_tivi = 0x7f1302ab;
        public static final int no_headphone_status = 0x7f1302ad;
        public static final int peripheral_bluetooth = 0x7f1302cd;
        public static final int peripheral_bluetooth_disconnect = 0x7f1302ce;
        public static final int peripheral_boost_bluetooth_device = 0x7f1302cf;
        public static final int peripheral_boost_headphone = 0x7f1302d0;
        public static final int peripheral_device = 0x7f1302d1;
        public static final int peripheral_dialog_boosted = 0x7f1302d2;
        public static final int peripheral_dialog_congra = 0x7f1302d3;
        public static final int peripheral_dialog_optimized = 0x7f1302d4;
        public static final int peripheral_dialog_status_connected = 0x7f1302d5;
        public static final int peripheral_enable_bluetooth = 0x7f1302d6;
        public static final int peripheral_headphone = 0x7f1302d7;
        public static final int peripheral_history = 0x7f1302d8;
        public static final int peripheral_home = 0x7f1302d9;
        public static final int peripheral_quick_boost = 0x7f1302da;
        public static final int peripheral_status_bottom = 0x7f1302db;
        public static final int peripheral_status_connected = 0x7f1302dc;
        public static final int peripheral_value_boost = 0x7f1302de;
        public static final int result_bluetooth_text_boost_width_value = 0x7f1302fc;
        public static final int result_bluetooth_text_boosted = 0x7f1302fd;
        public static final int result_headphone_text_boost_width_value = 0x7f1302ff;
        public static final int result_headphone_text_boosted = 0x7f130300;
        public static final int scan_bluetooth_available_device = 0x7f130349;
        public static final int scan_bluetooth_not_support = 0x7f13034a;
        public static final int scan_bluetooth_status = 0x7f13034b;

    }
    public static final class style {
        public static final int AppTheme = 0x7f14002b;
        public static final int Theme_Activity_Dialog = 0x7f140264;

    }
}
