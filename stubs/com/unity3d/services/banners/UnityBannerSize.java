/*
 * Stand-in for com.unity3d.ads:unity-ads (Unity Ads), which no registry reached here serves: the
 * size of a banner.
 */
package com.unity3d.services.banners;

import android.content.Context;
import android.content.res.Configuration;

public class UnityBannerSize {
    private final int width;
    private final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The largest standard banner the screen width holds: leaderboard, full banner or banner. */
    public static UnityBannerSize getDynamicSize(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration.screenWidthDp >= 728) {
            return new UnityBannerSize(728, 90);
        }
        if (configuration.screenWidthDp >= 468) {
            return new UnityBannerSize(468, 60);
        }
        return new UnityBannerSize(320, 50);
    }
}
