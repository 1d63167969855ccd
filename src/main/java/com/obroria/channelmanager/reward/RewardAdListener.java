/*
 * Gives each reward-ad callback of AdListener an empty body, so a subclass overrides only what it
 * needs, and adds onRewarded, which carries an amount and unit; @CallSuper makes lint require
 * every override to call super.
 */
package com.obroria.channelmanager.reward;

import androidx.annotation.CallSuper;

import com.obroria.channelmanager.AdListener;

public abstract class RewardAdListener<T extends RewardAd> implements AdListener<T> {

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

    }

    @CallSuper
    @Override
    public void onAdLoaded(T ad) {

    }

    /**
     * amount and unit are the ones set on the ad's builder.
     */
    @CallSuper
    public void onRewarded(T ad, float amount, String unit) {

    }
}
