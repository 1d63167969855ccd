package com.obroria.channel.admob.adsutils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The part of an AdMob ResponseInfo's JSON that AdmobUtil reads: one entry per mediation adapter
 * that was tried. AdmobUtil strips the spaces from the text before parsing, so the keys are
 * ResponseInfo's without spaces.
 */
public class AdsResponeInfo {

    @SerializedName("AdapterResponses")
    public List<AdapterResponse> adapterResponses;
}
