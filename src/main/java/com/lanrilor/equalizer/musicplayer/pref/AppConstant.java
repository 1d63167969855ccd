/*
 * Holds shared constants: day labels, device labels, intent extra and result keys,
 * detection-source codes and music type codes, none of which carry behaviour.
 */
package com.lanrilor.equalizer.musicplayer.pref;

public class AppConstant {
    /**
     * Seven three-letter day labels, Sun through Sat.
     */
    public static final String SUNDAY = "Sun";
    public static final String MONDAY = "Mon";
    public static final String TUESDAY = "Tue";
    public static final String WEDNESDAY = "Wed";
    public static final String THURSDAY = "Thu";
    public static final String FRIDAY = "Fri";
    public static final String SATURDAY = "Sat";

    public static final int MAX_VOLUME_BOOST_VALUE = 5000;
    public static final String BLUETOOTH_DEVICE = "Bluetooth Deice";
    public static final String HEADPHONE_DEVICE = "Headphone Deice";
    public static final String KEY_CALL_DETECT_HEADPHONE_ACTIVITY = "call_detect_device";
    public static final String KEY_BOOST_WITH_VALUE = "width_value_boost";
    public static final String KEY_RESULT_TYPE_RECOMMEND = "call_visualizer";
    /**
     * These two result codes differ, 1 and 2, so a switch on them can tell the two requests apart.
     */
    public static final int KEY_RESULT_CALL_VISUALIZER = 1;
    public static final int KEY_RESULT_CALL_EUALIZER = 2;

    public static final String EXTRA_VALUE_CHANGE = "value_change";

    // call
    public static final int KEY_CALL_DETECT_FROM_DEVICE = 3;
    /**
     * The three detection-source codes are 1, 2 and 3, so a new source needs a value not already
     * in use.
     */
    public static final int KEY_CALL_DETECT_FROM_HEADPHONE = 2;
    public static final int KEY_CALL_DETECT_FROM_BLUETOOTH = 1;

    /**
     * Two-letter codes that separate a song entry from a playlist entry.
     */
    public static final String MUSIC_TYPE_SONG = "sg";
    public static final String MUSIC_TYPE_PLAYLIST = "pl";

    public static final String EXTRAS_ALARM_REMINDER = "extras_alarm_reminder";
}
