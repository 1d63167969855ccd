/*
 * Offers static logging entry points whose bodies are all empty, so every call does nothing and
 * its arguments are ignored.
 */
package com.lanrilor.equalizer.musicplayer.utils;

import androidx.annotation.NonNull;

/**
 * Logging is disabled: every method is a no-op.
 */
public class LogUtil {
    public static void c(@NonNull String message) {
    }

    public static void e(@NonNull String message) {
    }

    public static void e(String tag, @NonNull String message) {
    }

    /**
     * The throwable passed here is neither logged nor rethrown, so a caught exception handed to
     * this method leaves no trace.
     */
    public static void e(String tag, String message, Throwable t) {
    }

    public static void i(@NonNull String message) {
    }

    public static void i(String tag, @NonNull String message) {
    }

    public static void logT(String message) {
    }

    public static void logT(String message, Object o) {
    }

    public static void logTheNv(String message) {
    }

    public static void logConfig(String message) {
    }

    public static void logMessage(String message) {
    }

    public static void m(@NonNull String message) {
    }

    public static void tunv(@NonNull String message) {
    }

    public static void viethv(@NonNull String message) {
    }
}
