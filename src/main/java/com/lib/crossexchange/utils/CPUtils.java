/*
 * Opens the store listing for a given package, adding a referrer query when the target is not the
 * calling app. openMarket uses isInstalledPackage to choose the Play Store app, then the older
 * market package, and otherwise a web URL. If starting that activity throws, it retries once with
 * the web URL.
 */
package com.lib.crossexchange.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class CPUtils {
    /**
     * The given campaign value is appended after this suffix, so packCP "x" ends the query with
     * "utm_campaign%3Dx".
     */
    public static final String REFER = "&referrer=utm_source%3Dinapp%26utm_medium%3Dcp%26utm_content%3Dinapp%26utm_campaign%3D";

    public static void openMarket(Context context, String packageName, String packCP) {
        // A null or empty package name returns without starting any activity.
        if (TextUtils.isEmpty(packageName)) return;

        String refer = "";
        // Links to the app's own listing carry no referrer.
        if (!packageName.equals(context.getPackageName())) {
            refer = REFER + packCP;
        }

        Intent i = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An explicit store component is set only when that package is present, so the intent does
        // not target a missing activity.
        if (isInstalledPackage("com.android.vending", context)) {
            i.setClassName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            i.setData(Uri.parse("market://details?id=" + packageName + refer));
        } else if (isInstalledPackage("com.google.market", context)) {
            i.setClassName("com.google.market", "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
            i.setData(Uri.parse("market://details?id=" + packageName + refer));
        } else {
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + refer));
        }

        try {
            context.startActivity(i);
        } catch (Exception e) {
            // The fallback always uses the https listing with the same referrer; if that also
            // fails, both exceptions are only printed.
            String uri = "https://play.google.com/store/apps/details?id=" + packageName + refer;
            Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(uri));
            try {
                context.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    public static boolean isInstalledPackage(String packageName, Context context) {
        boolean found;
        try {
            // A missing package throws NameNotFoundException rather than returning null, so the
            // catch is what yields false.
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            found = packInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }
}
