package com.obroria.channel.admob;

import androidx.annotation.NonNull;

import com.obroria.channelmanager.NetworkOptions;

/**
 * Per-network flags, copied from the builder once at construction.
 */
public class AdMobOptions extends NetworkOptions<AdMobOptions.Builder> {

    public boolean dfp;
    public boolean mediation;
    public boolean mediaView;

    public AdMobOptions(@NonNull Builder builder) {
        super(builder);
        dfp         = builder.dfpEnabled;
        mediation   = builder.mediationEnabled;
        mediaView   = builder.mediaViewEnabled;
    }

    public boolean hasMediaView() {
        return mediaView;
    }

    public boolean isDfp() {
        return dfp;
    }

    public boolean isMediation() {
        return mediation;
    }

    public static class Builder extends NetworkOptions.Builder {

        /**
         * Defaults are dfp and mediation off and media view on. dfp() and mediation() can only
         * switch their flags on.
         */
        public boolean dfpEnabled        = false;
        public boolean mediationEnabled  = false;
        public boolean mediaViewEnabled  = true;

        /**
         * Set this if you want to use a DFP account. Else default will be used.
         *
         * @return this instance
         */
        public Builder dfp() {
            dfpEnabled = true;
            return this;
        }

        /**
         * @param hasMediaView whether the native layout has a media view;
         *                     default is true.
         * @return this instance
         */
        public Builder setHasMediaView(boolean hasMediaView) {
            // AdMobNativeAd reads this. false makes mediation requests ask the Facebook extras
            // for a native banner.
            this.mediaViewEnabled = hasMediaView;
            return this;
        }

        public Builder mediation() {
            this.mediationEnabled = true;
            return this;
        }

        @Override
        public AdMobOptions build() {
            return new AdMobOptions(this);
        }
    }
}
