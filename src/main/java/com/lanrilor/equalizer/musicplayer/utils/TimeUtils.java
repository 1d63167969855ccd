/*
 * Formats dates, times and durations as strings and builds Calendar-based times for today and
 * yesterday. All date formatting goes through one shared static SimpleDateFormat whose pattern
 * each method replaces just before formatting, so its state carries over from call to call.
 * Duration helpers instead do integer arithmetic on a number of seconds.
 */
package com.lanrilor.equalizer.musicplayer.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Shared by every method; because each method applies its own pattern immediately before
     * formatting, no call relies on the pattern a previous call left behind.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM HH:mm", Locale.getDefault());

    @NonNull
    public static String formatDate(long inputDate) {
        Date outputStart = new Date(inputDate);
        dateFormat.applyPattern("MMM dd, yyyy");
        return dateFormat.format(outputStart);
    }

    @NonNull
    public static String formatDateDay(long inputDate) {
        Date outputStart = new Date(inputDate);
        dateFormat.applyPattern("dd-MM-yyyy");
        return dateFormat.format(outputStart);
    }

    @NonNull
    public static String getTitleWeekQuery(@NonNull Date calendarStart, @NonNull Date calendarEnd) {
        dateFormat.applyPattern("dd/MM, yyyy");
        String title = dateFormat.format(calendarEnd);
        dateFormat.applyPattern("dd/MM - ");
        title = dateFormat.format(calendarStart) + title;
        return title;
    }

    @NonNull
    public static String getMonthDate(@NonNull Date currentDay) {
        dateFormat.applyPattern("MMMM, yyyy");
        return dateFormat.format(currentDay);
    }

    @NonNull
    public static String getYearQuery(@NonNull Date currentDay) {
        dateFormat.applyPattern("yyyy");
        return dateFormat.format(currentDay);
    }

    @NonNull
    public static String getMonthQuery(@NonNull Date currentDay) {
        dateFormat.applyPattern("yyyy-MM");
        return dateFormat.format(currentDay);
    }

    /**
     * Both dates are reduced to day-month-year strings in the default time zone, so any two times
     * on the same calendar day compare equal.
     */
    public static boolean isSameDay(@NonNull Date dateNew, @NonNull Date dateOld) {
        try {
            dateFormat.applyPattern("dd-MM-yyyy");
            String s1 = dateFormat.format(dateNew);
            String s2 = dateFormat.format(dateOld);
            return TextUtils.equals(s1, s2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    public static Date getYesterday() {
        // The result is yesterday at 23:59:59, with milliseconds carried over from the current
        // time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    @NonNull
    public static String getTotalTime(int total) {
        StringBuilder stringBuilder = new StringBuilder();
        int hour = total / 3600;
        int minutes = (total - 3600 * hour) / 60;
        if (hour < 10) {
            stringBuilder.append("0").append(hour);
        } else {
            stringBuilder.append(hour);
        }
        stringBuilder.append(":");
        if (minutes < 10) {
            stringBuilder.append("0").append(minutes);
        } else {
            stringBuilder.append(minutes);
        }
        return stringBuilder.toString();
    }

    @NonNull
    public static String getTotalTimeMusic(int total) {
        StringBuilder stringBuilder = new StringBuilder();
        int hour = total / 3600;
        int minutes = (total - 3600 * hour) / 60;
        int second = total - 3600 * hour - minutes * 60;
        // The hour part is shown only when nonzero: 3725 gives "01:02:05", while 125 gives
        // "02:05".
        if (hour > 0) {
            if (hour < 10) {
                stringBuilder.append("0").append(hour);
            } else {
                stringBuilder.append(hour);
            }
            stringBuilder.append(":");
        }
        if (minutes < 10) {
            stringBuilder.append("0").append(minutes);
        } else {
            stringBuilder.append(minutes);
        }
        stringBuilder.append(":");
        if (second < 10) {
            stringBuilder.append("0").append(second);
        } else {
            stringBuilder.append(second);
        }
        return stringBuilder.toString();
    }

    @NonNull
    public static String getTimeStart(@NonNull Date startTime) {
        dateFormat.applyPattern("HH:mm");
        return dateFormat.format(startTime);
    }

    @NonNull
    public static String getDateStr(@NonNull Date date) {
        dateFormat.applyPattern("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    @NonNull
    public static String getTodayDateId(@NonNull Date currentDay) {
        dateFormat.applyPattern("yyyyMMdd");
        return dateFormat.format(currentDay);
    }

    /**
     * Reads the int as HHMM, so 930 becomes 09:30 today; values under 100 are minutes only, for
     * example 45 becomes 00:45, which the division branch would also give.
     */
    public static Date getTimeFromHourMinute(int hourMinute) {
        int hour;
        int minute;
        if (hourMinute < 100) {
            hour = 0;
            minute = hourMinute;
        } else {
            hour = hourMinute / 100;
            minute = hourMinute % 100;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    /**
     * Keeps only the hour and minute of the given time and moves them onto today's date with
     * seconds zeroed; milliseconds stay those of the current time.
     */
    public static long getCurrentTimeLimit(long mNotifyTime) {
        long timeCurrent = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mNotifyTime);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        calendar.setTimeInMillis(timeCurrent);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean checkLeftTime(long last) {
        // 500 * 60 / 100 evaluates to 300, so this is true when at most 300 ms have passed since
        // last.
        return System.currentTimeMillis() - last <= 500 * 60 / 100L;
    }

    public static boolean checkLeftTime(long last, long delay) {
        return System.currentTimeMillis() - last <= delay;
    }

    public static String convertMinuteNumberToString(int minute) {
        if (minute < 10) {
            return "0" + minute;
        } else {
            return String.valueOf(minute);
        }
    }

    @NonNull
    public static String formatDateTime(@NonNull Date outputStart) {
        dateFormat.applyPattern("dd-MM-yyyy HH:mm:ss");
        return dateFormat.format(outputStart);
    }

    @NonNull
    public static String formattedDateFromTimes(String inputDate, @NonNull Date outputStart) {
        // An empty or null pattern falls back to the field's initial "dd-MM HH:mm"; an invalid
        // pattern makes applyPattern throw IllegalArgumentException.
        if (TextUtils.isEmpty(inputDate)) {
            inputDate = "dd-MM HH:mm";
        }
        dateFormat.applyPattern(inputDate);
        return dateFormat.format(outputStart);
    }

    @NonNull
    public static String formatDateTime(long inputDate) {
        Date outputStart = new Date(inputDate);
        dateFormat.applyPattern("MMM dd, yyyy HH:mm");
        return dateFormat.format(outputStart);
    }

    @NonNull
    public static String formattedDateFromTimes(String inputDate, long timestamp) {
        if (TextUtils.isEmpty(inputDate)) {
            inputDate = "dd-MM HH:mm";
        }
        Date date = new Date();
        date.setTime(timestamp);
        dateFormat.applyPattern(inputDate);
        return dateFormat.format(date);
    }

    @NonNull
    public static String timeCount(long sc) {
        long seconds, minutes, hours;
        seconds = sc % 60;
        minutes = sc / 60 % 60;
        // Hours wrap at 24, so 90000 seconds (25 hours) shows as "01:00:00".
        hours = sc / 3600 % 24;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    @NonNull
    public static String formatDrinkTime(@NonNull Date date) {
        // Uses a 12-hour clock with an AM/PM marker in the default locale.
        dateFormat.applyPattern("hh:mm aa");
        return dateFormat.format(date);
    }
}
