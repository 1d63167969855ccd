/*
 * Preference key names shared by the code that reads and writes CommonsPref.
 */
package com.lib.volume.boostcommon.pref;

public class CommonsConstant {

    public static final String KEY_MODE_OPEN = "mode_open";
    public static final String KEY_MODE_SOUND_SELECTED = "mode_sound_selected";

}
