/*
 * Starts optional ad SDKs once per process. `initialize` builds a single `AdWell` from the
 * options. Its constructor requires an `Application` context. Depending on the option flags, it
 * reflectively calls a static `initSdk(Context)` on the AdMob and FAN config classes when they can
 * be loaded. Any exception from the reflective lookup or call is swallowed, so a channel module
 * that is absent does not stop startup. `getInstance` returns null until `initialize` has run.
 */
package com.obroria.channelmanager;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class AdWell {
    public static volatile AdWell                                        instance;
    public                 com.obroria.channelmanager.AdWellOptions config;

    public AdWell(Context context, AdWellOptions options) {
        // An `Activity` or any other non-`Application` context is rejected with a
        // `RuntimeException` before the options are stored.
        if (!(context instanceof Application)) {
            throw new RuntimeException("AdFluence context must be init in Application class");
        }
        this.config = options;
        if (options.isInitGad()) {
            // When AdMob is enabled, a null or empty app id throws `IllegalStateException` before
            // any SDK is touched.
            if (TextUtils.isEmpty(options.gadAppId())) {
                throw new IllegalStateException("GAD AppId must be set");
            }
            initGad(context, options.gadAppId());
        }

        if (options.isInitFan()) {
            initFan(context);
        }
    }

    public static void initialize(Context context, AdWellOptions options) {
        // Later calls return at once, so options passed after the first successful call have no
        // effect. The check and the assignment are not synchronized.
        if (instance != null) {
            return;
        }

        instance = new AdWell(context, options);
    }

    public final void initFan(Context context) {
        try {
            Class configClass = context.getClassLoader().loadClass("com.obroria.channel.fan.FanConfig");
            Method init = configClass.getDeclaredMethod("initSdk", Context.class);
            init.invoke(null, context);
        } catch (Exception ignore) {
        }
    }

    public final void initGad(Context context, String appID) {
        try {
            Class configClass = context.getClassLoader().loadClass("com.obroria.channel.admob.AdMobConfig");
            Method init = configClass.getDeclaredMethod("initSdk", Context.class);
            init.invoke(null, context);
        } catch (Exception ignore) {
        }
    }

    public AdWellOptions options() {
        // Lazily falls back to builder defaults: both networks off, logging on, empty strings and
        // null objects.
        if (config == null) {
            config = new AdWellOptions.Builder().build();
        }
        return config;
    }

    public static AdWell getInstance() {
        return instance;
    }
}
