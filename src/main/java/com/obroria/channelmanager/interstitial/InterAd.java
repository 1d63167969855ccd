/*
 * Base class for interstitial ads, built on `BaseAd`. It adds the `"it"` type tag, an event prefix
 * made from the network name, an `autoReload` flag copied from its builder, and an `isShowed`
 * flag. `load()` clears `isShowed` before delegating. `markShowed` sets the flag again, and
 * `InterAdListener` calls it on impression. Together they make `isShowed` report whether the
 * current load has been displayed.
 */
package com.obroria.channelmanager.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

public abstract class InterAd<IA extends InterAd, IB extends InterAd.Builder, IL extends InterAdListener, NO extends NetworkOptions, OB> extends BaseAd<IA, IB, IL, NO, OB> {

    protected boolean autoReload;
    protected boolean isShowed;

    public InterAd(@NonNull InterAd.Builder<IA, IB, IL, NO> builder) {
        super(builder);
        autoReload = Builder.getAutoReload(builder);
    }

    @Override
    public void load() {
        // Cleared before `super.load()` so a new load starts as not shown, even if the previous ad
        // was displayed.
        isShowed = false;
        super.load();
    }

    public abstract void show();

    @Override
    public String type() {
        return "it";
    }

    @Override
    public String eventPrefix() {
        // For example, a network name of `"fan"` gives the prefix `"fan_it_"`.
        return networkName() + "_it_";
    }

    public boolean isAutoReload() {
        return this.autoReload;
    }

    public boolean isShowed() {
        return this.isShowed;
    }

    public void markShowed() {
        this.isShowed = true;
    }

    @SuppressWarnings({"unused", "unchecked"})
    public static abstract class Builder<IA extends InterAd, IB extends InterAd.Builder, IL extends InterAdListener, NO extends NetworkOptions>
            extends BaseAd.Builder<IA, IB, IL, NO> {
        public boolean autoReload = false;

        public Builder(@NonNull Context context) {
            super(context);
        }

        public static boolean getAutoReload(Builder builder) {
            return builder.autoReload;
        }

        // Returns the builder cast to its concrete type `IB`, so chained calls keep the subclass
        // setters.
        public IB setAutoReload(boolean autoReload) {
            this.autoReload = autoReload;
            return (IB) this;
        }
    }
}
