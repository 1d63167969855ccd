package ralveza.training.localize.helper;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorBgIcCheckToolbarLanguage = 2131099905;
        public static final int colorBgItemLanguage = 2131099906;
        public static final int colorBgLanguage = 2131099907;
        public static final int colorToolbarLanguage = 2131099911;
        public static final int colorTvItemLanguage = 2131099912;
        public static final int colorTvTitleToolbarLanguage = 2131099913;
        public static final int introWindowBackground = 2131100081;
        public static final int localeHelperBackgroundButtonCTA = 2131100089;
        public static final int localeHelperBackgroundNativeAds = 2131100090;
        public static final int localeHelperBackgroundTextAd = 2131100091;
        public static final int localeHelperColorDesAds = 2131100092;
        public static final int localeHelperColorPrimaryButtonPress = 2131100093;
        public static final int localeHelperColorTextButtonCTA = 2131100094;
        public static final int localeHelperColorTitleAds = 2131100095;
    }

    public static final class dimen {
        public static final int heightAvatarItemLanguage = 2131165553;
        public static final int heightCbItemLanguage = 2131165554;
        public static final int localeHelperDefaultIconCorner = 2131165570;
        public static final int marginEndCbItemLanguage = 2131165581;
        public static final int marginHorizontalContentActivityLanguage = 2131165582;
        public static final int marginStartTvItemLanguage = 2131165583;
        public static final int marginTopItemLanguage = 2131165584;
        public static final int paddingHorizontalIcCheckToolbarLanguage = 2131165858;
        public static final int paddingHorizontalItemLanguage = 2131165859;
        public static final int paddingHorizontalToolbarLanguage = 2131165860;
        public static final int paddingVerticaIcCheckToolbarLanguage = 2131165862;
        public static final int paddingVerticalItemLanguage = 2131165863;
        public static final int paddingVerticalToolbarLanguage = 2131165864;
        public static final int radiusBgIcCheckToolbarLanguage = 2131166083;
        public static final int radiusBgItemLanguage = 2131166084;
        public static final int textSizeItemLanguage = 2131166154;
        public static final int textSizeTitleToolbarLanguage = 2131166155;
        public static final int widthAvatarItemLanguage = 2131166187;
        public static final int widthCbItemLanguage = 2131166188;
    }

    public static final class drawable {
        public static final int ads_shape_label_background = 2131230857;
        public static final int bg_cta_ads = 2131231082;
        public static final int bg_ic_check_toolbar_language = 2131231094;
        public static final int bg_item_language = 2131231097;
        public static final int flag_de = 2131231247;
        public static final int flag_es = 2131231248;
        public static final int flag_fr = 2131231249;
        public static final int flag_gb = 2131231250;
        public static final int flag_gr = 2131231251;
        public static final int flag_id = 2131231252;
        public static final int flag_in = 2131231253;
        public static final int flag_it = 2131231254;
        public static final int flag_jp = 2131231255;
        public static final int flag_kr = 2131231256;
        public static final int flag_ms = 2131231257;
        public static final int flag_pl = 2131231258;
        public static final int flag_pt = 2131231259;
        public static final int flag_ru = 2131231260;
        public static final int flag_sv = 2131231261;
        public static final int flag_th = 2131231262;
        public static final int flag_tr = 2131231263;
        public static final int flag_tw = 2131231264;
        public static final int flag_ua = 2131231265;
        public static final int flag_vn = 2131231266;
        public static final int ic_cb_language_checked = 2131231357;
        public static final int ic_check_toolbar_language = 2131231358;
        public static final int locale_helper_bg_button_colse = 2131231496;
        public static final int locale_helper_bg_native_cp = 2131231497;
        public static final int locale_helper_bg_text_ad = 2131231498;
        public static final int locale_helper_ic_back = 2131231499;
        public static final int locale_helper_ripple_circle = 2131231500;
        public static final int locale_helper_ripple_not_corner = 2131231501;
        public static final int locale_helper_tv_ad_large_native = 2131231502;
    }

    public static final class font {
        public static final int font_item_language = 2131296256;
        public static final int font_title_toolbar = 2131296257;
    }

    public static final class id {
        public static final int ad_notification_view = 2131361962;
        public static final int background = 2131362071;
        public static final int body = 2131362087;
        public static final int btnGotoStore = 2131362108;
        public static final int cardBanner = 2131362115;
        public static final int cardIcon = 2131362117;
        public static final int cbItemLanguage = 2131362122;
        public static final int cta = 2131362158;
        public static final int ctlLeft = 2131362160;
        public static final int icon = 2131362349;
        public static final int ivBackToolbarLanguage = 2131362393;
        public static final int ivBanner = 2131362395;
        public static final int ivCheckToolbarLanguage = 2131362401;
        public static final int ivFlagItemLanguage = 2131362412;
        public static final int ivIcon = 2131362414;
        public static final int layoutAdsLanguage = 2131362525;
        public static final int layoutToolbarLanguage = 2131362537;
        public static final int layout_ad_choice = 2131362539;
        public static final int media_view = 2131362809;
        public static final int middle = 2131362816;
        public static final int nativeAdViewLanguage = 2131362858;
        public static final int native_ad_view = 2131362866;
        public static final int primary = 2131362930;
        public static final int rcvLanguage = 2131362943;
        public static final int tvDes = 2131363184;
        public static final int tvNameLanguage = 2131363209;
        public static final int tvTitle = 2131363242;
        public static final int viewCTA = 2131363361;
    }

    public static final class layout {
        public static final int activity_locale_helper = 2131558438;
        public static final int ads_layout_admob_native_large_locale_helper = 2131558457;
        public static final int ads_layout_admob_native_medium_locale_helper = 2131558459;
        public static final int ads_layout_admob_native_small_locale_helper = 2131558461;
        public static final int item_language = 2131558587;
        public static final int view_native_cp_large_locale_helper = 2131558766;
        public static final int view_native_cp_medium_locale_helper = 2131558767;
        public static final int view_native_cp_small_locale_helper = 2131558768;
    }

    public static final class string {
        public static final int localize_auto = 2131952163;
        public static final int localize_change_language_title = 2131952164;
        public static final int localize_language = 2131952165;
    }

    public static final class style {
        public static final int FullScreenTheme = 2132017485;
        public static final int MaterialThemeDialog = 2132017509;
        public static final int roundedImageViewRounded = 2132018143;
    }
}
