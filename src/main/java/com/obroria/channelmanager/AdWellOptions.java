/*
 * Holds the ad start-up settings as a snapshot of a `Builder`. The caller chains `Builder`
 * setters, and `build()` passes the builder to the constructor. The constructor copies each
 * builder field into a public field of the same name, and `AdWell` reads the network flags and
 * AdMob app id from the result. Defaults come from the builder's field initialisers: both networks
 * off, logging on, and empty strings for the app id, log link and user id. The image loader, AdMob
 * config and device list default to null. All fields stay public and writable after `build`.
 */
package com.obroria.channelmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AdWellOptions {
    public        boolean      initGad;
    @Nullable
    public        String       gadAppId;
    public        boolean      initFan;
    @Nullable
    public        Object       imageLoader;
    public        boolean      enableLogger;
    @Nullable
    public        Object       gadConfig;
    @Nullable
    public        String       linkRecordLog;
    @Nullable
    public        String       userId;
    @Nullable
    public        List<String> gadDeviceList;

    public AdWellOptions(Builder builder) {
        initGad = builder.initGad;
        // The static getters read builder state directly. The list is assigned by reference, so
        // later changes to the builder's list object also appear in these options.
        gadAppId = Builder.getGadAppId(builder);
        initFan = Builder.getInitFan(builder);
        imageLoader = Builder.getImageLoader(builder);
        enableLogger = Builder.getEnableLogger(builder);
        gadDeviceList = Builder.getGadDeviceList(builder);
        gadConfig = builder.gadConfig;
        linkRecordLog = builder.linkRecordLog;
        userId = builder.userId;
    }

    public String gadAppId() {
        return gadAppId;
    }

    public Object gadConfig() {
        return gadConfig;
    }

    public @Nullable
    List<String> gadDeviceList() {
        return gadDeviceList;
    }

    @Nullable

    public String getLinkRecordLog() {
        return linkRecordLog;
    }

    public String getUserID() {
        return userId;
    }

    public Object imageLoader() {
        return imageLoader;
    }

    public boolean isEnableLogger() {
        return enableLogger;
    }

    public boolean isInitFan() {
        return initFan;
    }

    public boolean isInitGad() {
        return initGad;
    }

    public static class Builder {
        /**
         * These defaults apply when no setter is called. `gadDeviceList` stays null unless
         * `withAdMob` or `setGadDeviceList` runs, and both of those turn null into an empty list.
         */
        public boolean          initGad       = false;
        public String           gadAppId      = "";
        public boolean          initFan       = false;
        @Nullable
        public Object           imageLoader   = null;
        public boolean          enableLogger  = true;
        @Nullable
        public List<String>     gadDeviceList = null;
        @Nullable
        public Object           gadConfig     = null;
        @Nullable
        public String           linkRecordLog = "";
        @Nullable
        public String           userId        = "";

        public static String getLinkRecordLog(Builder builder) {
            return builder.linkRecordLog;
        }

        public static Object getImageLoader(Builder builder) {
            return builder.imageLoader;
        }

        public static List getGadDeviceList(Builder builder) {
            return builder.gadDeviceList;
        }

        public static String getGadAppId(Builder builder) {
            return builder.gadAppId;
        }

        public static Object getGadConfig(Builder builder) {
            return builder.gadConfig;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public static boolean getInitFan(Builder builder) {
            return builder.initFan;
        }

        public static boolean getEnableLogger(Builder builder) {
            return builder.enableLogger;
        }

        public static boolean getInitGad(Builder builder) {
            return builder.initGad;
        }

        public Builder(){
        }

        /**
         * Turns AdMob on and, through `setGadDeviceList(null)`, replaces any device list set
         * earlier with a new empty list.
         */
        public Builder withAdMob(@NonNull String gadAppId) {
            this.initGad = true;
            this.gadAppId = gadAppId;
            return setGadDeviceList(null);
        }

        /**
         * Same as the one-argument form but keeps the given device list. A null list still becomes
         * an empty one.
         */
        public Builder withAdMob(@NonNull String gadAppId, List<String> gadDeviceList) {
            this.initGad = true;
            this.gadAppId = gadAppId;
            return setGadDeviceList(gadDeviceList);
        }

        /**
         * Only sets the flag. `AdWell` then loads the FAN config class reflectively and needs no
         * id for it.
         */
        public Builder withFan() {
            this.initFan = true;
            return this;
        }

        public Builder enableLogger(@NonNull boolean enable) {
            this.enableLogger = enable;
            return this;
        }

        public Builder setGadConfig(Object gadConfig) {
            this.gadConfig = gadConfig;
            return this;
        }

        /**
         * Null is accepted here even though the default is an empty string, so readers of
         * `getLinkRecordLog` may see either.
         */
        public Builder setLinkRecordLog(String linkRecordLog) {

            this.linkRecordLog = linkRecordLog;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        // Uses the given list, or an empty one when none is given
        public final Builder setGadDeviceList(List<String> gadDeviceList) {
            if (gadDeviceList != null) {
                this.gadDeviceList = gadDeviceList;
            } else {
                this.gadDeviceList = new ArrayList<>();
            }
            return this;
        }

        /**
         * Each call makes a new `AdWellOptions` from the builder's current values, so one builder
         * can produce several snapshots.
         */
        public AdWellOptions build() {
            return new AdWellOptions(this);
        }
    }
}
