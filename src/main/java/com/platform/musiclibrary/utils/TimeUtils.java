/*
 * Formats millisecond durations as minute:second text for music playback.
 */
package com.platform.musiclibrary.utils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    public static String converToTime(long duration) {
        // Keeps only the minutes within the hour: 3,725,000 ms is 62 minutes minus 60, giving
        // "02:05", so the hour is dropped.
        long minute = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration));
        long second = TimeUnit.MILLISECONDS.toSeconds(duration)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    public static String formatMusicTime(long time) {
        String str = "";
        // Minutes are not capped here: 3,725,000 ms gives "62:05".
        long minute = time / (60 * 1000);
        long second = Math.round((int) (time % (60 * 1000)) / 1000);

        if (minute < 10) {
            str += "";
            str += "0";
        }

        str += minute + ":";
        if (second < 10) {
            str += "0";
        }
        str += second;
        return str;
    }
}
