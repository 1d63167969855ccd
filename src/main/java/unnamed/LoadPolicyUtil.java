/*
 * Empty method: the policy and retryMs are ignored and nothing changes.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadPolicyUtil {

    public static void applyPolicy(LoadErrorHandlingPolicy policy, long retryMs) {
    }

}
