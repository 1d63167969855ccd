/*
 * Stand-in for com.google.android.gms:play-services-ads (Google Mobile Ads), which no registry
 * reached here serves: the media (image or video) of a native ad.
 */
package com.google.android.gms.ads;

public interface MediaContent {
}
