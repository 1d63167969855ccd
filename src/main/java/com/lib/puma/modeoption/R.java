package com.lib.puma.modeoption;

public final class R {

    public static final class color {
        public static final int colorAccent = 2131099904;
        public static final int colorPrimary = 2131099909;
        public static final int colorPrimaryDark = 2131099910;
        public static final int mode_background = 2131100190;
        public static final int mode_text_item_normal = 2131100191;
        public static final int mode_text_item_selected = 2131100192;
        public static final int mode_text_toolbar = 2131100194;
    }
    public static final class raw {
        public static final int congrats= 2131886086;


    }

    public static final class dimen {
        public static final int all_height_toolbar = 2131165305;
        public static final int dp10 = 2131165415;
        public static final int dp12 = 2131165418;
        public static final int dp14 = 2131165421;
        public static final int dp16 = 2131165424;
        public static final int dp18 = 2131165427;
        public static final int dp2 = 2131165429;
        public static final int dp20 = 2131165431;
        public static final int dp22 = 2131165433;
        public static final int dp26 = 2131165440;
        public static final int dp30 = 2131165445;
        public static final int dp4 = 2131165454;
        public static final int dp40 = 2131165455;
        public static final int dp50 = 2131165462;
        public static final int dp6 = 2131165467;
        public static final int dp60 = 2131165468;
        public static final int dp70 = 2131165471;
        public static final int dp75 = 2131165473;
        public static final int dp8 = 2131165474;
        public static final int mode_detail_height_seekbar = 2131165635;
        public static final int textsize_16 = 2131166160;
        public static final int textsize_18 = 2131166161;
        public static final int textsize_20 = 2131166162;
        public static final int textsize_22 = 2131166164;
        public static final int textsize_24 = 2131166165;
        public static final int textsize_26 = 2131166166;
        public static final int textsize_36 = 2131166168;
        public static final int volume_control_height_seekbar = 2131166186;
    }

    public static final class drawable {
        public static final int all_selector_back = 2131230920;
        public static final int all_vector_back_normal = 2131230926;
        public static final int all_vector_back_pr = 2131230927;
        public static final int ic_launcher_background = 2131231397;
        public static final int mode_bg_item_normal = 2131231662;
        public static final int mode_bg_item_selected = 2131231663;
        public static final int mode_bg_root = 2131231664;
        public static final int mode_detail_ic_slider = 2131231665;
        public static final int mode_detail_ic_thumb_progress = 2131231666;
        public static final int mode_detail_slider_bg = 2131231667;
        public static final int mode_ic_default_normal = 2131231669;
        public static final int mode_ic_default_pr = 2131231670;
        public static final int mode_ic_meeting_normal = 2131231671;
        public static final int mode_ic_meeting_pr = 2131231672;
        public static final int mode_ic_music_normal = 2131231674;
        public static final int mode_ic_music_pr = 2131231675;
        public static final int mode_ic_outdoor_normal = 2131231677;
        public static final int mode_ic_outdoor_pr = 2131231678;
        public static final int mode_ic_settings = 2131231680;
        public static final int mode_ic_silent_normal = 2131231681;
        public static final int mode_ic_silent_pr = 2131231682;
        public static final int mode_ic_sleep_normal = 2131231683;
        public static final int mode_ic_sleep_pr = 2131231684;
        public static final int mode_seekbar_progress = 2131231686;
        public static final int mode_selector_default = 2131231687;
        public static final int mode_selector_meeting = 2131231688;
        public static final int mode_selector_music = 2131231689;
        public static final int mode_selector_outdoor = 2131231690;
        public static final int mode_selector_silent = 2131231691;
        public static final int mode_selector_sleep = 2131231692;
    }

    public static final class id {
        public static final int iv_channel_alarm = 2131362450;
        public static final int iv_channel_call = 2131362451;
        public static final int iv_channel_media = 2131362452;
        public static final int iv_channel_notify = 2131362453;
        public static final int iv_channel_phone = 2131362454;
        public static final int iv_channel_system = 2131362455;
        public static final int iv_mode_default = 2131362481;
        public static final int iv_mode_meeting = 2131362482;
        public static final int iv_mode_music = 2131362483;
        public static final int iv_mode_outdoor = 2131362484;
        public static final int iv_mode_setting = 2131362485;
        public static final int iv_mode_silent = 2131362486;
        public static final int iv_mode_sleep = 2131362487;
        public static final int iv_mode_title = 2131362488;
        public static final int layout_mode_default = 2131362555;
        public static final int layout_mode_meeting = 2131362556;
        public static final int layout_mode_music = 2131362557;
        public static final int layout_mode_outdoor = 2131362558;
        public static final int layout_mode_silent = 2131362559;
        public static final int layout_mode_sleep = 2131362560;
        public static final int layout_toolbar_root = 2131362571;
        public static final int sb_alarm = 2131362990;
        public static final int sb_media = 2131362995;
        public static final int sb_notify = 2131362997;
        public static final int sb_phone = 2131362998;
        public static final int sb_system = 2131363001;
        public static final int sb_voice_call = 2131363003;
        public static final int tv_mode_default = 2131363291;
        public static final int tv_mode_meeting = 2131363292;
        public static final int tv_mode_music = 2131363293;
        public static final int tv_mode_outdoor = 2131363294;
        public static final int tv_mode_silent = 2131363295;
        public static final int tv_mode_sleep = 2131363296;
        public static final int tv_mode_title = 2131363297;
        public static final int tv_toolbar_title = 2131363330;
        public static final int view_mode_notification = 2131363451;
        public static final int view_mode_system = 2131363452;
        public static final int view_toolbar_back = 2131363516;
    }

    public static final class layout {
        public static final int activity_mode = 2131558440;
        public static final int activity_volume_control = 2131558452;
        public static final int all_toolbar = 2131558477;
    }

    public static final class string {
        public static final int mode_control_alarm = 2131952223;
        public static final int mode_control_media = 2131952224;
        public static final int mode_control_notifications = 2131952225;
        public static final int mode_control_phone = 2131952226;
        public static final int mode_control_system = 2131952227;
        public static final int mode_control_voice_call = 2131952228;
        public static final int mode_customize = 2131952229;
        public static final int mode_dialog_disturb_des = 2131952230;
        public static final int mode_dialog_disturb_title = 2131952231;
        public static final int mode_meeting = 2131952232;
        public static final int mode_music = 2131952233;
        public static final int mode_outdoor = 2131952234;
        public static final int mode_silent = 2131952235;
        public static final int mode_sleep = 2131952236;
        public static final int mode_title = 2131952237;
    }

    public static final class style {
        public static final int AppTheme = 2132017195;
    }

    private R() {
    }
}
