package ralveza.training.localize.helper.ads.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocaleHelperAdsInventoryItem implements Serializable {
    /**
     * A single shared instance with the no-arg defaults. Setters called on it change it for every
     * holder.
     */
    public static LocaleHelperAdsInventoryItem EMPTY = new LocaleHelperAdsInventoryItem();
    @SerializedName("an")
    private String adNetwork;
    @SerializedName("active")
    private boolean active;
    @SerializedName("cap")
    private int cap;
    @SerializedName("cap_country")
    private int capCountry;
    @SerializedName("country_special")
    private String countrySpecial;
    @SerializedName("enable_unity")
    private boolean enableUnityAds;
    @SerializedName("name")
    private String name;
    @SerializedName("when")
    private String when;

    /**
     * Argument order differs from the field order. name and adNetwork are both Strings, so
     * swapping them still compiles.
     */
    public LocaleHelperAdsInventoryItem(String name, String adNetwork, boolean active, int cap, String when, boolean enableUnityAds, String countrySpecial, int capCountry) {
        this.name = name;
        this.adNetwork = adNetwork;
        this.active = active;
        this.cap = cap;
        this.when = when;
        this.enableUnityAds = enableUnityAds;
        this.countrySpecial = countrySpecial;
        this.capCountry = capCountry;
    }

    /**
     * Gson uses this constructor, so a key missing from the JSON keeps the default set here, e.g.
     * cap 2.
     */
    public LocaleHelperAdsInventoryItem() {
        this.name = "";
        this.adNetwork = "admob";
        this.active = true;
        this.cap = 2;
        this.when = "before";
        this.enableUnityAds = true;
        this.countrySpecial = "";
        this.capCountry = 2;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns adNetwork, which is read from the JSON key "an".
     */
    public String getAn() {
        return this.adNetwork;
    }

    public boolean isActive() {
        return this.active;
    }

    public int getCap() {
        return this.cap;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getWhen() {
        return this.when;
    }

    public boolean isEnableUnityAds() {
        return this.enableUnityAds;
    }

    public void setEnableUnityAds(boolean enableUnityAds) {
        this.enableUnityAds = enableUnityAds;
    }

    public String getCountrySpecial() {
        return this.countrySpecial;
    }

    public void setCountrySpecial(String countrySpecial) {
        this.countrySpecial = countrySpecial;
    }

    public int getCapCountry() {
        return this.capCountry;
    }

    public void setCapCountry(int capCountry) {
        this.capCountry = capCountry;
    }

    @Override
    public String toString() {
        return "AdsInventoryItem{name='" + this.name + "', an='" + this.adNetwork + "', active=" + this.active + ", cap=" + this.cap + ", when='" + this.when + "', enableUnityAds=" + this.enableUnityAds + ", countrySpecial='" + this.countrySpecial + "', capCountry=" + this.capCountry + '}';
    }
}
