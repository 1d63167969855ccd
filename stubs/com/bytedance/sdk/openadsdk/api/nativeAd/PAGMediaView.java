/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the view
 * of a native ad's image or video.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

public class PAGMediaView extends FrameLayout {
    public PAGMediaView(Context context) {
        super(context);
    }
}
