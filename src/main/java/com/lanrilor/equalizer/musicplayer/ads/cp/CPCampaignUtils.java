/*
 * String constants for campaign app types and for the placement keys that callers pass to showView
 * and CPCampaignConfig.getCamp.
 */
package com.lanrilor.equalizer.musicplayer.ads.cp;

public class CPCampaignUtils {

    public interface CampignAppType {
        String APP_PHOTO = "photo";
        String APP_VIDEO = "video";
    }

    /**
     * A place is found only if it matches a campaign's place field in the JSON.
     */
    public interface CampaignPlace {
        String CAMPAIGN_HOME = "cp_home";
        String CAMPAIGN_EXIT = "cp_exit";
        String CAMPAIGN_INTRO = "cp_intro";
        String CAMPAIGN_GAME = "cp_game";
        String CAMPAIGN_BOOST_PERIPHERAL = "cp_boost_peripheral";
        String CAMPAIGN_LANGUAGE = "cp_language";
    }

}
