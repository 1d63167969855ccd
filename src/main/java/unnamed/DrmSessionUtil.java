/*
 * DRM session helpers: one swaps a held session reference-counted style, the other reports
 * placeholder status.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionUtil {

    public static void replaceSession(@Nullable DrmSession oldSession, @Nullable DrmSession newSession) {
        // The same instance, including both null, needs no change.
        if (oldSession == newSession) {
            return;
        }
        // The new session is acquired before the old one is released.
        if (newSession != null) {
            newSession.acquire(/* eventDispatcher= */ null);
        }
        if (oldSession != null) {
            oldSession.release(/* eventDispatcher= */ null);
        }
    }
    public static boolean isPlaceholder(DrmSession session) {
        // Returns false for every session.
        return false;
    }
}
