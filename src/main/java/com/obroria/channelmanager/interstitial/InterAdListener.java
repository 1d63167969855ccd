/*
 * Default callbacks for interstitial ads. All are empty except `onAdImpression`, which marks the
 * ad as shown. The `@CallSuper` annotations ask overriding subclasses to call through, so that
 * marking still happens.
 */
package com.obroria.channelmanager.interstitial;

import androidx.annotation.CallSuper;

import com.obroria.channelmanager.AdListener;

public abstract class InterAdListener<T extends InterAd> implements AdListener<T> {

    @CallSuper
    @Override
    public void onAdClicked(T ad) {

    }

    @CallSuper
    @Override
    public void onAdFailedToLoad(T ad, String reason, int code) {

    }

    @CallSuper
    @Override
    public void onAdImpression(T ad) {

        ad.markShowed();
    }

    @CallSuper
    @Override
    public void onAdLoaded(T ad) {

    }

    @CallSuper
    public void onAdDismissed(T ad) {

    }
}
