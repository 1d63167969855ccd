/*
 * Starts the Pangle ad SDK through a lazily created singleton and reports a successful start to
 * one static listener. The started flag and the listener are static, so every caller shares them
 * no matter which instance it holds.
 */
package com.lanrilor.equalizer.musicplayer.ads.pangleads;

import android.app.Application;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.lanrilor.equalizer.musicplayer.R;

public class Pangle {
    public static boolean sInit;
    public static Pangle instance;

    public interface InitListener {
        void onInitSuccess();
    }

    public static InitListener initListener;

    public static PAGConfig buildConfig() {
        return new PAGConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(true)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * Synchronized so that callers on several threads still end up with the same instance.
     */
    public static synchronized Pangle get() {
        if (instance == null) {
            instance = new Pangle();
        }
        return instance;
    }

    public void init(Application application) {
        // The flag turns true only inside the success callback, so a call made before that
        // callback runs is not skipped.
        if (!sInit) {
            PAGSdk.init(application, buildConfig(), new PAGSdk.PAGInitCallback() {
                @Override
                public void success() {
                    sInit = true;
                    // The listener is read when the callback runs, so one set after init() but
                    // before success is still notified.
                    if (getInitListener() != null) {
                        getInitListener().onInitSuccess();
                    }
                }

                @Override
                public void fail(int code, String msg) {

                }
            });
        }
    }

    public static boolean issInit() {
        return sInit;
    }

    public static InitListener getInitListener() {
        return initListener;
    }

    public static void setInitListener(InitListener initListener) {
        Pangle.initListener = initListener;
    }
}
