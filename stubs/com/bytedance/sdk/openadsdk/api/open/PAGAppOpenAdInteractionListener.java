/*
 * Stand-in for com.pangle.global:ads-sdk (Pangle), which no registry reached here serves: the
 * app-open ad interaction listener.
 */
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

public interface PAGAppOpenAdInteractionListener extends PAGAdInteractionListener {
}
