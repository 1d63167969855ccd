package com.mivonia.app;

/**
 * Where the config SDK reports what happened: a log line with its android.util.Log priority, and
 * exceptions that did not stop it.
 */
public interface AsConfigCrashlytics {
    void log(int priority, String tag, String msg);

    void logNonFatal(Throwable throwable);
}
