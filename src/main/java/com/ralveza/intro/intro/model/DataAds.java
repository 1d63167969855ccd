/*
 * Bundles the intro page list, a target class, an ad switch, several strings and two optional ad
 * configuration objects into one Serializable value. Every field is final and set once in the
 * constructor, and each getter returns its field as stored.
 */
package com.ralveza.intro.intro.model;

import com.ralveza.intro.ads.config.IntroAdsInventoryItem;
import com.ralveza.intro.ads.cp.IntroCPCampaignModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app hands IntroActivity (IntroActivity.start): the pages, the screen opened after the
 * last one, and the native ad shown under them. The inventory item and campaign may be null, which
 * keeps IntroActivity's defaults.
 */
public class DataAds implements Serializable {

    /**
     * The ArrayList type, unlike List, is itself Serializable, so the field stays serializable
     * whatever list the caller passed in.
     */
    public final ArrayList<Intro> intros;
    public final Class<?> classIntent;
    public final boolean showAds;
    public final String adsId;
    public final String source;
    public final String userID;
    public final String linkRecordLog;
    public final IntroAdsInventoryItem adsInventoryItem;
    public final IntroCPCampaignModel cpCampaignModel;

    public DataAds(List<Intro> intros, Class<?> classIntent, boolean showAds, String adsId, String source,
                   String userID, String linkRecordLog, IntroAdsInventoryItem adsInventoryItem,
                   IntroCPCampaignModel cpCampaignModel) {
        // Copies the caller's list, so later changes to that list do not reach this object; a null
        // list throws NullPointerException here.
        this.intros = new ArrayList<>(intros);
        this.classIntent = classIntent;
        this.showAds = showAds;
        this.adsId = adsId;
        this.source = source;
        this.userID = userID;
        this.linkRecordLog = linkRecordLog;
        this.adsInventoryItem = adsInventoryItem;
        this.cpCampaignModel = cpCampaignModel;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object's
     * pages despite the final field.
     */
    public List<Intro> getIntros() {
        return intros;
    }

    public Class<?> getClassIntent() {
        return classIntent;
    }

    public boolean isShowAds() {
        return showAds;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getSource() {
        return source;
    }

    public String getUserID() {
        return userID;
    }

    public String getLinkRecordLog() {
        return linkRecordLog;
    }

    public IntroAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public IntroCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }
}
