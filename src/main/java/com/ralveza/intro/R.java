package com.ralveza.intro;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int introAdfDefaultBackground = 2131100061;
        public static final int introBackGround = 2131100062;
        public static final int introBackgroundButtonClose = 2131100063;
        public static final int introBackgroundCardViewAds = 2131100064;
        public static final int introBackgroundNativeCP = 2131100065;
        public static final int introBackgroundTextAd = 2131100066;
        public static final int introBackgroundThird = 2131100067;
        public static final int introCircleSelect = 2131100068;
        public static final int introCircleUnSelect = 2131100069;
        public static final int introColorBgCircleIndicator = 2131100070;
        public static final int introColorButtonCTA = 2131100071;
        public static final int introColorDesAds = 2131100072;
        public static final int introColorHighLight = 2131100073;
        public static final int introColorPrimaryButtonPress = 2131100074;
        public static final int introColorTitleAds = 2131100075;
        public static final int introColorTitleToolbar = 2131100076;
        public static final int introDefaultIconBackground = 2131100077;
        public static final int introTextNext = 2131100078;
        public static final int introTextSkip = 2131100079;
        public static final int introTvSecond = 2131100080;
        public static final int introWindowBackground = 2131100081;
    }

    public static final class animator {
        public static final int intro_circle_animator = 2130837524;
    }

    public static final class integer {
        public static final int rtl_automirror_scale = 2131427363;
    }

    public static final class string {
        public static final int about_share = 2131951646;
        public static final int intro_des1 = 2131952145;
        public static final int intro_des2 = 2131952146;
        public static final int intro_des3 = 2131952147;
        public static final int intro_des4 = 2131952148;
        public static final int intro_next = 2131952149;
        public static final int intro_skip = 2131952150;
        public static final int intro_start = 2131952151;
        public static final int seting_intro = 2131952471;
    }

    public static final class style {
        public static final int FullScreenTheme = 2132017485;
        public static final int TextViewContentGuide = 2132017756;
    }

    public static final class dimen {
        public static final int introDefaultIconCorner = 2131165563;
    }

    public static final class layout {
        public static final int activity_intro = 2131558437;
        public static final int ads_layout_admob_native_large_intro = 2131558456;
        public static final int ads_layout_admob_native_medium_intro = 2131558458;
        public static final int ads_layout_admob_native_small_intro = 2131558460;
        public static final int item_intro = 2131558586;
        public static final int view_native_cp_intro_large = 2131558763;
        public static final int view_native_cp_intro_medium = 2131558764;
        public static final int view_native_cp_intro_small = 2131558765;
    }

    public static final class drawable {
        public static final int ads_shape_label_background = 2131230857;
        public static final int intro_bg_button_colse = 2131231485;
        public static final int intro_bg_circle_indicator = 2131231486;
        public static final int intro_bg_native_cp = 2131231487;
        public static final int intro_bg_text_ad = 2131231488;
        public static final int intro_ic_back = 2131231489;
        public static final int intro_ic_indicator_selected = 2131231490;
        public static final int intro_ic_indicator_unselected = 2131231491;
        public static final int intro_ripple_circle = 2131231492;
        public static final int intro_ripple_not_corner = 2131231493;
        public static final int intro_tv_ad_large_native = 2131231494;
    }

    public static final class id {
        public static final int ad_notification_view = 2131361962;
        public static final int background = 2131362071;
        public static final int body = 2131362087;
        public static final int btnGotoStore = 2131362108;
        public static final int cardBanner = 2131362115;
        public static final int cardIcon = 2131362117;
        public static final int cta = 2131362158;
        public static final int ctlLeft = 2131362160;
        public static final int icon = 2131362349;
        public static final int indicatorGuide = 2131362375;
        public static final int ivActionbarBack = 2131362387;
        public static final int ivBanner = 2131362395;
        public static final int ivIcon = 2131362414;
        public static final int ivItemGuide = 2131362420;
        public static final int layoutAdsGuide = 2131362524;
        public static final int layoutToolbarGuide = 2131362536;
        public static final int layout_ad_choice = 2131362539;
        public static final int media_view = 2131362809;
        public static final int middle = 2131362816;
        public static final int nativeAdViewGuide = 2131362857;
        public static final int native_ad_view = 2131362866;
        public static final int primary = 2131362930;
        public static final int tvContentGuide = 2131363175;
        public static final int tvDes = 2131363184;
        public static final int tvNextGuide = 2131363214;
        public static final int tvSkipGuide = 2131363233;
        public static final int tvTitle = 2131363242;
        public static final int viewCTA = 2131363361;
        public static final int viewpagerGuide = 2131363531;
    }
}
