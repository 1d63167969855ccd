/*
 * Logging entry points with empty bodies, so calls produce no output.
 */
package com.lib.volume.boostcommon.utils;

public class LogUtil {
    public static void i(String value) {
    }

    public static void i(String tag, String value) {
    }

    public static void m(String s) {
    }
}
