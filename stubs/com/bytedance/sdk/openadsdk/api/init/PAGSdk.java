/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: SDK
 * initialisation; it succeeds, later, on the main looper.
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private static PAGConfig config;

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.config = config;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        }
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
