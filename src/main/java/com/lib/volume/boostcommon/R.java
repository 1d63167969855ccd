package com.lib.volume.boostcommon;

public final class R {

  private R() {
  }

  public static final class color {
    public static final int bcm_bg_dl_permission = 0x7f060092;
    public static final int bcm_bg_item_equalizer = 0x7f060093;
    public static final int bcm_text_button_dl_permission = 0x7f060094;
    public static final int bcm_text_des_dl_permission = 0x7f060095;
    public static final int bcm_text_title_dl_permission = 0x7f060096;
  }

  public static final class attr {
    public static final int selected = 0x7f0103bb;
    public static final int textStyle = 0x7f010477;
  }

  public static final class layout {
    public static final int bcm_dialog = 0x7f0d0061;
    public static final int bcm_item_preset_eq = 0x7f0d0062;
  }

  public static final class string {
    public static final int bcm_eq_acoustic = 0x7f1300bc;
    public static final int bcm_eq_bassonly = 0x7f1300bd;
    public static final int bcm_eq_blues = 0x7f1300be;
    public static final int bcm_eq_classical = 0x7f1300bf;
    public static final int bcm_eq_country = 0x7f1300c0;
    public static final int bcm_eq_dance = 0x7f1300c1;
    public static final int bcm_eq_default = 0x7f1300c2;
    public static final int bcm_eq_flat = 0x7f1300c3;
    public static final int bcm_eq_grunge = 0x7f1300c4;
    public static final int bcm_eq_jazz = 0x7f1300c5;
    public static final int bcm_eq_metal = 0x7f1300c6;
    public static final int bcm_eq_newage = 0x7f1300c7;
    public static final int bcm_eq_opera = 0x7f1300c8;
    public static final int bcm_eq_rock = 0x7f1300c9;
    public static final int bcm_eq_speech = 0x7f1300ca;
    public static final int bcm_eq_swing = 0x7f1300cb;
    public static final int bcm_eq_trebbleonly = 0x7f1300cc;
  }

  public static final class id {
    public static final int normal = 0x7f0a0446;
    public static final int preset_icon = 0x7f0a0470;
    public static final int preset_title = 0x7f0a0471;
    public static final int title = 0x7f0a0534;
    public static final int tv_cancel = 0x7f0a05bf;
    public static final int tv_des = 0x7f0a05c6;
    public static final int tv_ok = 0x7f0a05ea;
    public static final int tv_title = 0x7f0a05ff;
  }

  public static final class drawable {
    public static final int bcm_bg_dialog_permission = 0x7f080130;
    public static final int bcm_ic_preset_acoustic = 0x7f080131;
    public static final int bcm_ic_preset_bass = 0x7f080132;
    public static final int bcm_ic_preset_blue = 0x7f080133;
    public static final int bcm_ic_preset_classical = 0x7f080134;
    public static final int bcm_ic_preset_country = 0x7f080135;
    public static final int bcm_ic_preset_dance = 0x7f080136;
    public static final int bcm_ic_preset_default = 0x7f080137;
    public static final int bcm_ic_preset_flat = 0x7f080138;
    public static final int bcm_ic_preset_grunge = 0x7f080139;
    public static final int bcm_ic_preset_jazz = 0x7f08013a;
    public static final int bcm_ic_preset_metal = 0x7f08013b;
    public static final int bcm_ic_preset_new_age = 0x7f08013c;
    public static final int bcm_ic_preset_opera = 0x7f08013d;
    public static final int bcm_ic_preset_rock = 0x7f08013e;
    public static final int bcm_ic_preset_speech = 0x7f08013f;
    public static final int bcm_ic_preset_swing = 0x7f080140;
    public static final int bcm_ic_preset_treble = 0x7f080141;
  }

  public static final class array {
    public static final int acoustic_arr = 0x7f030000;
    public static final int bcm_bassonly_arr = 0x7f030004;
    public static final int bcm_flat_arr = 0x7f030005;
    public static final int bcm_presets_array = 0x7f030006;
    public static final int bcm_trebleonly_arr = 0x7f030007;
    public static final int blues_arr = 0x7f030008;
    public static final int classical_arr = 0x7f03000a;
    public static final int country_arr = 0x7f03000b;
    public static final int dance_arr = 0x7f03000c;
    public static final int grunge_arr = 0x7f03000f;
    public static final int jazz_arr = 0x7f030010;
    public static final int metal_arr = 0x7f030011;
    public static final int newage_arr = 0x7f030012;
    public static final int opera_arr = 0x7f030013;
    public static final int rock_arr = 0x7f030014;
    public static final int speech_arr = 0x7f030015;
    public static final int swing_arr = 0x7f030016;
  }

  public static final class dimen {
    public static final int all_height_toolbar = 0x7f070079;
    public static final int dp10 = 0x7f0700e7;
    public static final int dp100 = 0x7f0700e8;
    public static final int dp12 = 0x7f0700ea;
    public static final int dp14 = 0x7f0700ed;
    public static final int dp16 = 0x7f0700f0;
    public static final int dp18 = 0x7f0700f3;
    public static final int dp2 = 0x7f0700f5;
    public static final int dp20 = 0x7f0700f7;
    public static final int dp22 = 0x7f0700f9;
    public static final int dp26 = 0x7f070100;
    public static final int dp30 = 0x7f070105;
    public static final int dp4 = 0x7f07010e;
    public static final int dp40 = 0x7f07010f;
    public static final int dp50 = 0x7f070116;
    public static final int dp6 = 0x7f07011b;
    public static final int dp60 = 0x7f07011c;
    public static final int dp70 = 0x7f07011f;
    public static final int dp75 = 0x7f070121;
    public static final int dp8 = 0x7f070122;
    public static final int dp80 = 0x7f070123;
    public static final int dp90 = 0x7f070125;
    public static final int equalizer_cta_preset = 0x7f070128;
    public static final int equalizer_view_h = 0x7f070130;
    public static final int floating_setting_heitht_flare = 0x7f07015c;
    public static final int mode_detail_height_seekbar = 0x7f0701c3;
    public static final int setting_floating_iv_h = 0x7f070390;
    public static final int textsize_16 = 0x7f0703d0;
    public static final int textsize_18 = 0x7f0703d1;
    public static final int textsize_20 = 0x7f0703d2;
    public static final int textsize_22 = 0x7f0703d4;
    public static final int textsize_24 = 0x7f0703d5;
    public static final int textsize_26 = 0x7f0703d6;
    public static final int textsize_36 = 0x7f0703d8;
  }

  public static final class styleable {

    public static final int[] CommonCustomFont = {0x7f0103bb, 0x7f010477};

    public static final int CommonCustomFont_selected = 0;
    public static final int CommonCustomFont_textStyle = 1;
  }
}
