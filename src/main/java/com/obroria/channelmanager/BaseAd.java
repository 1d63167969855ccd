package com.obroria.channelmanager;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base of every ad wrapper. A is the concrete ad, B its builder, L its listener, NO its network
 * options and OB the network's own ad object, which subclasses keep in networkAd once loaded.
 */
public abstract class BaseAd<A extends BaseAd, B extends BaseAd.Builder, L extends AdListener, NO extends NetworkOptions, OB> {

    private final Context context;
    protected L adListener;
    protected OB networkAd;
    protected NO networkOptions;
    protected String adUnitId;
    protected String adPlacementName;
    protected boolean enabled;

    public BaseAd(@NonNull Builder<A, B, L, NO> builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.adPlacementName = builder.adPlacementName;
        this.enabled = builder.enabled;
        this.adListener = builder.adListener;
        this.networkOptions = builder.networkOptions;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A disabled ad never asks its network, so no callback follows.
     */
    public void load() {
        if (enabled) {
            loadNetworkAd();
        }
    }

    /**
     * Drops the host's listener, so no callback reaches a host that is gone.
     */
    public void onDestroy() {
        adListener = null;
    }

    public abstract L adListener();

    public abstract OB networkAd();

    public abstract NO networkOptions();

    public abstract String networkName();

    public abstract String type();

    public abstract String eventPrefix();

    public abstract boolean isLoaded();

    public abstract void loadNetworkAd();

    /**
     * setAdUnitId, setEnabled and setAdPlacementName return the base type, so subclass builders
     * cast them back to their own type.
     */
    @SuppressWarnings({"unused", "unchecked"})
    public abstract static class Builder<A extends BaseAd, B extends BaseAd.Builder, L extends AdListener, NO extends NetworkOptions> {
        public final Context context;
        public String adUnitId;
        public String adPlacementName;
        public boolean enabled = true;
        public L adListener;
        public NO networkOptions;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder<A, B, L, NO> setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder<A, B, L, NO> setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder<A, B, L, NO> setAdPlacementName(@NonNull String adPlacementName) {
            this.adPlacementName = adPlacementName;
            return this;
        }

        // The unchecked casts hold only if B is the concrete builder's own type.
        public B setListener(@NonNull L adListener) {
            this.adListener = adListener;
            return (B) this;
        }

        public B setNetworkOptions(@NonNull NO networkOptions) {
            this.networkOptions = networkOptions;
            return (B) this;
        }

        public abstract A build();
    }
}
