package com.lanrilor.equalizer.musicplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the system does for bindService in tests: each named service is created and hands its binder over. */
public final class BoundServices {
    private BoundServices() {
    }

    @SafeVarargs
    public static void handOver(Class<? extends Service>... services) {
        for (Class<? extends Service> service : services) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                    intent.getComponent(), Robolectric.buildService(service, intent).create().get().onBind(intent));
        }
    }
}
