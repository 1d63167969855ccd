/*
 * Gives each native-ad callback of AdListener an empty body, so a subclass overrides only the
 * events it handles; @CallSuper makes lint require every override to call super.
 */
package com.obroria.channelmanager.nativead;

import androidx.annotation.CallSuper;

import com.obroria.channelmanager.AdListener;

public abstract class NativeAdListener<T extends NativeAd> implements AdListener<T> {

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
}
