/*
 * Exposes string and boolean values supplied by the native "App" library, which the static block
 * loads when the class is first initialized, plus a private helper that reads an installed
 * package's signing certificates. Because the class initializer runs before any static member, the
 * library is always loaded before a native method is called.
 */
package com.lanrilor.equalizer.musicplayer.core;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.NonNull;

public class APIUtils {

    public static native String yw();

    public static native String yd();

    public static native String thd();

    public static native String cpc();

    public static native boolean isn();

    /**
     * Returns null instead of throwing when the package isn't installed or reports no signing
     * data, so callers must check for null.
     */
    private static Signature[] getSignatures(@NonNull PackageManager pm, @NonNull String nameSettingsApp)  {
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = pm.getPackageInfo(nameSettingsApp, PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo == null || packageInfo.signingInfo == null) return null;
                // With several signers, the current signers are returned; with one signer, the
                // signing history is returned, which can also hold older rotated certificates.
                if (packageInfo.signingInfo.hasMultipleSigners()) {
                    return packageInfo.signingInfo.getApkContentsSigners();
                } else {
                    return packageInfo.signingInfo.getSigningCertificateHistory();
                }
            } else {
                PackageInfo packageInfo = pm.getPackageInfo(nameSettingsApp, PackageManager.GET_SIGNATURES);
                if (packageInfo == null || packageInfo.signatures == null ||
                        packageInfo.signatures.length == 0 || packageInfo.signatures[0] == null) return null;

                return packageInfo.signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

    }

    public static void loggg(Activity pm) {
    }

    static {
        System.loadLibrary("App");
    }

}
