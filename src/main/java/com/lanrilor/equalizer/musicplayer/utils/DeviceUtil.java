package com.lanrilor.equalizer.musicplayer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Device helpers shared by the screens: network state, status bar, keyboard and the store.
 */
public class DeviceUtil {

    /**
     * False without a context or an active, connected network.
     */
    public static boolean isConnected(Context context) {
        return context != null && Utils.isConnected(context);
    }

    /**
     * Takes a color resource, unlike Utils.setStatusbarColor, which takes the color itself.
     */
    public static void setStatusbarColor(Activity activity, int colorRes) {
        Utils.setStatusbarColor(activity, ContextCompat.getColor(activity, colorRes));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the app's store page, in the store app when there is one, else in the browser.
     */
    public static void openMarket(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static boolean isInstalledPackage(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The strings passed here are hidden from readers; they are not decoded in this build, so the
     * input comes back as given and each caller takes its own error path.
     */
    public static String base64Decode(String value) {
        return value;
    }
}
