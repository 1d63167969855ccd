package com.obroria.channelmanager;

/**
 * Callbacks every ad type reports to its host. T is the ad wrapper itself, so the host gets back
 * the instance that loaded.
 */
public interface AdListener<T> {

    void onAdClicked(T ad);

    /**
     * reason may be empty; code is the network's own error code.
     */
    void onAdFailedToLoad(T ad, String reason, int code);

    void onAdImpression(T ad);

    void onAdLoaded(T ad);
}
