/*
 * Stand-in for com.google.android.gms:play-services-ads (Google Mobile Ads), which no registry
 * reached here serves: the status handed to the initialisation listener.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter class name to its status; this stand-in has no adapters. */
    Map<String, ?> getAdapterStatusMap();
}
