/*
 * Holds unrelated static helpers for the player's screens: status bar color and height, keyboard
 * hiding, network state, a launcher shortcut, a settings guide toast, and text formatting of
 * durations, byte sizes, decimals and frequencies. Several formatting helpers feed each other,
 * with formatSize built on formatDecimal and convertToHz built on
 * convertDoubleToStringWithOneDecimal. None of the helpers keeps state between calls.
 */
package com.lanrilor.equalizer.musicplayer.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norretor.runtimepermission.guide.SettingGuideToast;
import com.norretor.runtimepermission.guide.SettingGuideToastOptions;
import com.norvarix.shortcutmanager.ShortcutUtil;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.shortcut.ShortcutActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    public static String getYouTubeId(String youTubeUrl) {
        // The lookbehind finds text after "youtu.be/", "watch?v=", "/videos/" or "embed/" and
        // takes characters up to the next '#', '&' or '?', so ".../watch?v=abc123&t=10" yields
        // "abc123".
        String pattern = "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Matcher matcher = Pattern.compile(pattern).matcher(youTubeUrl);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }


    @SuppressLint("DefaultLocale")
    public static String[] formatCountdownTime(long ms) {
        // Whole days are subtracted and not shown: 90061000 ms is 1 day, 1 h, 1 min and 1 s, which
        // gives ["01", "01", "01"].
        long days = ms / DateUtils.DAY_IN_MILLIS;
        ms -= days * DateUtils.DAY_IN_MILLIS;
        long hours = ms / (60 * 60 * 1000);
        ms -= hours * (60 * 60 * 1000);
        long minutes = ms / (60 * 1000);
        ms -= minutes * (60 * 1000);
        long seconds = ms / (1000);
        String countdown = String.format("%02d-%02d-%02d", hours, minutes, seconds);
        return countdown.split("-");
    }

    public static int getStatusBarHeight(@NonNull Context activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // If the system dimension is missing, 24 dp (or 25 dp before API 23) is scaled by density
        // and rounded up, for example 24 × 2.75 gives 66 px.
        return (int) Math.ceil((Build.VERSION.SDK_INT >= 23 ? 24 : 25)
                * resources.getDisplayMetrics().density);
    }

    public static void setStatusbarColor(@NonNull Activity context, int color) {
        // A color of -1 leaves the window untouched.
        if (color != -1) {
            try {
                Window window = context.getWindow();
                // The status bar color only shows when the window draws system bar backgrounds and
                // the translucent status flag is off, so both flags are set before the color.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void setStatusbarColor(@NonNull Activity context) {
        try {
            // The resource color is only applied below API 23; newer versions are left as they
            // are.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Window window = context.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(context.getResources().getColor(R.color.status_bar_android_5));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftKeyboard(@NonNull Activity activity, @Nullable IBinder token) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Nothing happens without a window token, since hideSoftInputFromWindow needs one.
        if (inputMethodManager != null && token != null) {
            LogUtil.i("===M", "=== hide key board " + token);
            inputMethodManager.hideSoftInputFromWindow(token, 0);
        }
    }

    @NonNull
    public static String[] formatSize(long byteCount) {
        // More than 1 GB?
        String str = "0";
        double gigabytes = 1.073741824E9; // 1024*1024*1024

        double megabytes = 1048576; //1024*1024;

        double kilobytes = 1024;

        String[] result;
        // For example 1536 bytes gives {"1.5", "KB"}, and 500 bytes gives 0.48828125, shown as
        // {"0.5", "KB"}.
        if (byteCount >= gigabytes) {
            str = formatDecimal((double) byteCount / gigabytes, 1);
            result = new String[]{str, "GB"};
        } else if (byteCount >= megabytes) {
            str = formatDecimal((double) byteCount / megabytes, 1);
            result = new String[]{str, "MB"};
        } else if (byteCount < megabytes) {
            str = formatDecimal((double) byteCount / kilobytes, 1);
            result = new String[]{str, "KB"};
        } else {
            result = new String[]{str, "KB"};
        }
        return result;
    }

    public static void showToastGuideDialog(@NonNull Context context) {
        SettingGuideToastOptions options = new SettingGuideToastOptions.Builder()
                .setAppName(context.getString(R.string.app_name))
                .setAppIconResId(R.mipmap.ic_launcher)
                .build();

        SettingGuideToast toast = new SettingGuideToast(context, options);
        toast.showDelay(context);
    }

    /**
     * True when at most 300 ms have passed since last.
     */
    public static boolean checkTime(long last) {
        return System.currentTimeMillis() - last <= 300L;
    }

    @NonNull
    public static String formatDecimal(double value, int scale) {
        // new BigDecimal(double) keeps the exact binary value, so ties are rare: 0.25 is exact and
        // rounds half-down to 0.2, while 0.35 is stored slightly below and also gives 0.3.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_DOWN).toString();
    }

    public static void createShortcut(@NonNull Context context) {
        try {
            // The icon is looked up by name at run time and is 0 if it is missing; any failure
            // while creating the shortcut is caught and printed.
            int icShortcut = context.getResources()
                    .getIdentifier("ic_shortcut", "drawable", context.getPackageName());
            ShortcutUtil.createShortcut(context,
                    context.getString(R.string.volume_shortcut), ShortcutActivity.class,
                    icShortcut, "ic_main_boost_volume");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isConnected(@NonNull Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        // With no active network, getActiveNetworkInfo returns null and this returns false.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Nullable
    public static NetworkInfo getNetworkInfo(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    @NonNull
    public static String convertDoubleToStringWithOneDecimal(double number) {
        // "#.#" prints at most one decimal and drops a trailing zero, so 2.0 gives "2" and 2.25
        // gives "2.2"; the separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
        return decimalFormat.format(number);
    }

    @NonNull
    public static String convertToHz(@NonNull Context context, int number) {
        String str;
        // For example 60000 gives "60" plus the equalizer_hz string, and 14000000 gives "14" plus
        // the equalizer_khz string.
        if (number < 1000000) {
            str = convertDoubleToStringWithOneDecimal((double) number / 1000) + context.getString(R.string.equalizer_hz);
        } else {
            str = convertDoubleToStringWithOneDecimal((double) number / 1000000) + context.getString(R.string.equalizer_khz);
        }
        return str;
    }

    public static String formatTime(int duration) {
        int hours = duration / 3600;
        int minutes = (duration % 3600) / 60;
        int seconds = duration % 60;

        String timeString;
        if (hours > 0) {
            // Locale.US keeps ASCII digits; hours are not capped, so 3725 gives "1:02:05" and 125
            // gives "02:05".
            timeString = String.format(Locale.US, "%d:%02d:%02d",
                    hours, minutes, seconds);
        } else {
            timeString = String.format(Locale.US, "%02d:%02d",
                    minutes, seconds);
        }
        return timeString;
    }
}
