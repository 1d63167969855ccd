/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: an ad
 * request; every load of this stand-in reports "no ad" (code 20001) through the caller's listener,
 * later, on the main looper.
 */
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public class PAGRequest {
    public static final int ERROR_NO_AD = 20001;

    private int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public static void noFill(PAGLoadListener<?> listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_NO_AD, "no ad"));
        }
    }
}
