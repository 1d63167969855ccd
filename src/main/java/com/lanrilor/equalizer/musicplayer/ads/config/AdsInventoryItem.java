/*
 * Describes one ad placement that Gson reads from and writes to JSON, with the serialized names
 * mapping config keys onto fields. The class has a no-argument constructor, so any key missing
 * from the JSON keeps the field's initial value. For example, a bare {"name":"x"} yields an active
 * "admob" item with cap 2 and when "before".
 */
package com.lanrilor.equalizer.musicplayer.ads.config;

import com.google.gson.annotations.SerializedName;

public class AdsInventoryItem {
    /**
     * Shared fallback returned when a placement has no stored entry. It is mutable, so a setter
     * called on it changes it for every later caller.
     */
    public static AdsInventoryItem EMPTY = new AdsInventoryItem();

    @SerializedName("name")
    private String name = "";

    public String getAn() {
        return an;
    }

    @SerializedName("an")
    private String an = "admob";


    public boolean isEnableUnityAds() {
        return enableUnityAds;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    @SerializedName("active")
    private boolean active = true;

    @SerializedName("cap")
    private int cap = 2;

    @SerializedName("when")
    private String when = "before";


    /**
     * Read from the JSON key "enable_unity", and true when that key is absent.
     */
    @SerializedName("enable_unity")
    private boolean enableUnityAds = true;

    @SerializedName("country_special")
    private String countrySpecial = "";

    @SerializedName("cap_country")
    private int capCountry = 2;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public int getCap() {
        return cap;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public int getCapCountry() {
        return capCountry;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    public String getCountrySpecial() {
        return countrySpecial;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    /**
     * True only when the item is active, SourceHelper allows loading, and the network string
     * equals "admob" exactly, case included.
     */
    public boolean isEnableAdmob() {
        return isActive() && SourceHelper.getInstance().isAllowLoadAd() && getAn().equals("admob");
    }

    @Override
    public String toString() {
        return "AdsInventoryItem{" +
                "name='" + name + '\'' +
                ", an='" + an + '\'' +
                ", active=" + active +
                ", cap=" + cap +
                ", when='" + when + '\'' +
                ", enableUnityAds=" + enableUnityAds +
                ", countrySpecial='" + countrySpecial + '\'' +
                ", capCountry=" + capCountry +
                '}';
    }
}
