/*
 * Base class for rewarded ads: a generic builder collects a reward amount and unit, and the
 * constructor copies them into the ad alongside whatever BaseAd takes from the same builder.
 * Subclasses supply show(), and this class fixes the ad type code and the analytics event prefix.
 */
package com.obroria.channelmanager.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.BaseAd;
import com.obroria.channelmanager.NetworkOptions;

public abstract class RewardAd<RA extends RewardAd, RB extends RewardAd.Builder, RL extends RewardAdListener, NO extends NetworkOptions, OB> extends BaseAd<RA, RB, RL, NO, OB> {

    protected boolean isRewarded;
    protected float rewardAmount;
    protected String rewardUnit;

    /**
     * Reward values are read once here, so builder changes made after construction do not reach
     * this ad; an unset amount arrives as 0f and an unset unit as null.
     */
    public RewardAd(@NonNull RewardAd.Builder<RA, RB, RL, NO> builder) {
        super(builder);
        this.rewardAmount = Builder.getRewardAmount(builder);
        this.rewardUnit = Builder.getRewardUnit(builder);
    }

    public abstract static class Builder<RA extends RewardAd, RB extends RewardAd.Builder,
            RL extends RewardAdListener, NO extends NetworkOptions> extends BaseAd.Builder<RA, RB, RL, NO> {

        public float rewardAmount;
        public String rewardUnit;

        public Builder(@NonNull Context context) {
            super(context);
        }

        /**
         * Static accessors that take a raw builder, letting the ad constructor read the fields
         * without depending on the builder's type parameters.
         */
        public static String getRewardUnit(RewardAd.Builder builder) {
            return builder.rewardUnit;
        }

        public static float getRewardAmount(RewardAd.Builder builder) {
            return builder.rewardAmount;
        }

        /**
         * Returns this cast to RB so chained calls keep the concrete subclass builder type.
         */
        public RB setRewardAmount(float rewardAmount) {
            this.rewardAmount = rewardAmount;
            return (RB) this;
        }

        public RB setRewardUnit(String rewardUnit) {
            this.rewardUnit = rewardUnit;
            return (RB) this;
        }
    }

    public float getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public abstract void show();

    @Override
    public String type() {
        return "rw";
    }

    /**
     * Event names are the network name followed by "_rw_", so a network name "abc" yields the
     * prefix "abc_rw_".
     */
    @Override
    public String eventPrefix() {
        return networkName() + "_rw_";
    }
}
