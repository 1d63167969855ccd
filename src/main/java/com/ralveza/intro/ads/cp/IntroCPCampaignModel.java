package com.ralveza.intro.ads.cp;

import java.io.Serializable;

/**
 * A cross-promotion campaign shown in place of the native ad: the promoted app (id is its package),
 * its texts, pictures and button colours. An inactive campaign is not shown.
 */
public class IntroCPCampaignModel implements Serializable {

    public boolean active;
    public String id;
    public String name;
    public String des;
    public String icon;
    public String banner;
    public String backgroundCTA = "#2D73E5";
    public String colorCTA = "#FFFFFF";
    public String textCTA = "Download Now";

    public IntroCPCampaignModel() {
    }

    public IntroCPCampaignModel(boolean active, String id, String name, String des, String icon, String banner) {
        this.active = active;
        this.id = id;
        this.name = name;
        this.des = des;
        this.icon = icon;
        this.banner = banner;
    }

    public boolean isActive() {
        return active;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }
}
