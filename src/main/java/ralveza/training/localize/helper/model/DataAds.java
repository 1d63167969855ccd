/*
 * Carries, as one Serializable value, the settings for the language screen and its ad. These are
 * the language list, a target class, an ads flag and id, tracking strings, and optional inventory
 * and campaign objects. The constructor copies the list into a new ArrayList and stores every
 * other argument as given. The getters return the fields unchanged.
 */
package ralveza.training.localize.helper.model;

import ralveza.training.localize.helper.ads.config.LocaleHelperAdsInventoryItem;
import ralveza.training.localize.helper.ads.cp.LocaleHelperCPCampaignModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app hands LocaleHelperActivity (LocaleHelperActivity.start): the languages offered, the screen
 * opened on back, and the native ad shown under them. The inventory item and campaign may be null, which
 * keeps LocaleHelperActivity's defaults.
 */
public class DataAds implements Serializable {

    /**
     * A shallow copy of the constructor's list: the Language objects are shared with the caller,
     * so setSelected on one shows in both lists. getLanguages returns this same list, so adding
     * through it changes this object.
     */
    public final ArrayList<Language> languages;
    public final Class<?> classIntent;
    public final boolean showAds;
    public final String adsId;
    public final String source;
    public final String userID;
    public final String linkRecordLog;
    public final LocaleHelperAdsInventoryItem adsInventoryItem;
    public final LocaleHelperCPCampaignModel cpCampaignModel;

    public DataAds(List<Language> languages, Class<?> classIntent, boolean showAds, String adsId, String source,
                   String userID, String linkRecordLog, LocaleHelperAdsInventoryItem adsInventoryItem,
                   LocaleHelperCPCampaignModel cpCampaignModel) {
        // A null languages argument throws NullPointerException here, because the ArrayList copy
        // constructor reads its source.
        this.languages = new ArrayList<>(languages);
        this.classIntent = classIntent;
        this.showAds = showAds;
        this.adsId = adsId;
        this.source = source;
        this.userID = userID;
        this.linkRecordLog = linkRecordLog;
        this.adsInventoryItem = adsInventoryItem;
        this.cpCampaignModel = cpCampaignModel;
    }

    public List<Language> getLanguages() {
        return languages;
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

    public LocaleHelperAdsInventoryItem getAdsInventoryItem() {
        return adsInventoryItem;
    }

    public LocaleHelperCPCampaignModel getCpCampaignModel() {
        return cpCampaignModel;
    }
}
