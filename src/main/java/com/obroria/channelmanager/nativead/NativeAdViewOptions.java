/*
 * Holds the per-element view options (ad layout, advertiser, body, call-to-action, icon, media
 * view and title) for laying out a native ad. The nested Builder fills one instance through
 * chained setters and build() hands back that same instance, which callers then read through the
 * getters or the public fields. Any option never set stays null.
 */
package com.obroria.channelmanager.nativead;

import app.viewoptionbuilder.TextViewOptions;
import app.viewoptionbuilder.ViewOptions;

public class NativeAdViewOptions {
    public ViewOptions adLayoutOptions;
    public TextViewOptions advertiserOptions;
    public TextViewOptions bodyOptions;
    public TextViewOptions ctaOptions;
    public ViewOptions iconOptions;
    public ViewOptions mediaViewOptions;
    public TextViewOptions titleOptions;

    public NativeAdViewOptions() {
    }

    public static class Builder {
        /**
         * The builder owns a single options object from the start: build() returns it without
         * copying, so a setter called after build() still changes the object already returned.
         */
        public NativeAdViewOptions adViewOptions = new NativeAdViewOptions();

        public NativeAdViewOptions build() {
            return adViewOptions;
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained.
         */
        public Builder setAdLayoutOptions(ViewOptions viewOptions) {
            adViewOptions.adLayoutOptions = viewOptions;
            return this;
        }

        public Builder setAdvertiserOptions(TextViewOptions textViewOptions) {
            adViewOptions.advertiserOptions = textViewOptions;
            return this;
        }

        public Builder setBodyOptions(TextViewOptions textViewOptions) {
            adViewOptions.bodyOptions = textViewOptions;
            return this;
        }

        public Builder setCtaOptions(TextViewOptions textViewOptions) {
            adViewOptions.ctaOptions = textViewOptions;
            return this;
        }

        public Builder setIconOptions(ViewOptions viewOptions) {
            adViewOptions.iconOptions = viewOptions;
            return this;
        }

        public Builder setMediaViewOptions(ViewOptions viewOptions) {
            adViewOptions.mediaViewOptions = viewOptions;
            return this;
        }

        public Builder setTitleOptions(TextViewOptions textViewOptions) {
            adViewOptions.titleOptions = textViewOptions;
            return this;
        }
    }

    /**
     * Getters return the stored references unchanged, or null where the matching builder setter
     * was never called.
     */
    public ViewOptions getAdLayoutOptions() {
        return adLayoutOptions;
    }

    public TextViewOptions getAdvertiserOptions() {
        return advertiserOptions;
    }

    public TextViewOptions getBodyOptions() {
        return bodyOptions;
    }

    public TextViewOptions getCtaOptions() {
        return ctaOptions;
    }

    public ViewOptions getIconOptions() {
        return iconOptions;
    }

    public ViewOptions getMediaViewOptions() {
        return mediaViewOptions;
    }

    public TextViewOptions getTitleOptions() {
        return titleOptions;
    }
}
