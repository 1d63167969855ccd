/*
 * Holds one cross-promotion campaign as Gson reads it from JSON, with each field mapped to the key
 * named in its @SerializedName. The class has an implicit no-arg constructor, so Gson runs the
 * field initializers. JSON that omits the CTA keys therefore keeps the default colors and button
 * text, while other omitted strings stay null and active stays false. The fields are
 * package-private, and the views in this package read id directly.
 */
package com.lanrilor.equalizer.musicplayer.ads.cp;

import com.google.gson.annotations.SerializedName;

public class CPCampaignModel {

    /**
     * Default-constructed shared instance that getCamp returns for an empty place. It is static
     * and mutable, so calling a setter on it changes it for every later caller.
     */
    public static CPCampaignModel EMPTY = new CPCampaignModel();
    @SerializedName("place")
    String place;
    @SerializedName("active")
    boolean active;
    @SerializedName("name")
    String name;
    @SerializedName("des")
    String des;
    @SerializedName("id")
    String id;
    @SerializedName("icon")
    String icon;
    @SerializedName("banner")
    String banner;
    @SerializedName("background_cta")
    String backgroundCTA = "#2D73E5";
    @SerializedName("color_cta")
    String colorCTA = "#FFFFFF";
    @SerializedName("text_cta")
    String textCTA = "Download Now";

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBackgroundCTA() {
        return backgroundCTA;
    }

    public void setBackgroundCTA(String backgroundCTA) {
        this.backgroundCTA = backgroundCTA;
    }

    public String getColorCTA() {
        return colorCTA;
    }

    public void setColorCTA(String colorCTA) {
        this.colorCTA = colorCTA;
    }

    public String getTextCTA() {
        return textCTA;
    }

    public void setTextCTA(String textCTA) {
        this.textCTA = textCTA;
    }

    @Override
    public String toString() {
        return "GalleryCampaign{" +
                "place='" + place + '\'' +
                ", active=" + active +
                ", name='" + name + '\'' +
                ", des='" + des + '\'' +
                ", id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", banner='" + banner + '\'' +
                ", backgroundCTA='" + backgroundCTA + '\'' +
                ", colorCTA='" + colorCTA + '\'' +
                ", textCTA='" + textCTA + '\'' +
                '}';
    }
}
