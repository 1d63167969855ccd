/*
 * Static methods, one per DefaultLifecycleObserver callback, that ignore their observer and owner
 * and return at once. Calling any of them has no effect.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The default bodies of DefaultLifecycleObserver's callbacks, which do nothing, for overrides that
 * call them first.
 */
public final class LifecycleDefaults {

    public static void onCreate(DefaultLifecycleObserver self, LifecycleOwner owner) {
    }

    public static void onStart(DefaultLifecycleObserver self, LifecycleOwner owner) {
    }

    public static void onResume(DefaultLifecycleObserver self, LifecycleOwner owner) {
    }

    public static void onPause(DefaultLifecycleObserver self, LifecycleOwner owner) {
    }

    public static void onStop(DefaultLifecycleObserver self, LifecycleOwner owner) {
    }

    public static void onDestroy(DefaultLifecycleObserver self, LifecycleOwner owner) {
    }
}
