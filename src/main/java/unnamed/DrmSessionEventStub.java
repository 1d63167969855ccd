/*
 * Static DRM session event handler whose body is empty, so every argument is ignored.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

public final class DrmSessionEventStub {
    public static void onDrmSessionEvent(ExoMediaDrm mediaDrm, byte[] message, PlayerId playerId){
    }
}
