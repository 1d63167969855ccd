package com.lanrilor.equalizer.musicplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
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
            handOver(service);
        }
    }

    /** As {@link #handOver(Class[])} for one service; returns the created service. */
    public static <S extends Service> S handOver(Class<S> service) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), service);
        S created = Robolectric.buildService(service, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                intent.getComponent(), created.onBind(intent));
        return created;
    }
}
