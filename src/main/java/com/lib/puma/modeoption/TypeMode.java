/*
 * Intent extra keys read and written by ModeControlActivity, plus a shared result code.
 */
package com.lib.puma.modeoption;

public interface TypeMode {
    String KEY_TYPE_MODE = "key_type_mode";
    String KEY_IS_HIDE_BG_SLIDER = "is_hide_bg_slider";
    String KEY_RESULT_INTENT = "key_result_intent";
    int KEY_CODE_RESULT = 123;
}
