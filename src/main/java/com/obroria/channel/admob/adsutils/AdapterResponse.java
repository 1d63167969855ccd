package com.obroria.channel.admob.adsutils;

import com.google.gson.annotations.SerializedName;

/**
 * One adapter's entry in an AdMob ResponseInfo's JSON: its ad source and, when it failed, the
 * error with the mediated network's cause.
 */
public class AdapterResponse {

    @SerializedName("AdSourceInstanceName")
    public String adSourceInstanceName;

    @SerializedName("AdError")
    public AdError adError;

    public static class AdError {

        @SerializedName("Code")
        public int code;

        @SerializedName("Message")
        public String message;

        @SerializedName("Cause")
        public AdError cause;

        @SerializedName("Domain")
        public String domain;
    }
}
