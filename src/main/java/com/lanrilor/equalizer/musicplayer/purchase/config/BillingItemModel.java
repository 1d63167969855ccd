/*
 * Gson-mapped description of one sale, its banner and its call-to-action button. The CTA field
 * initializers run through the no-argument constructor, so JSON that omits those keys keeps these
 * defaults while other missing fields stay null.
 */
package com.lanrilor.equalizer.musicplayer.purchase.config;

import com.google.gson.annotations.SerializedName;

public class BillingItemModel {

    @SerializedName("saleTitle")
    public String saleTitle;

    @SerializedName("saleDesc")
    public String saleDesc;

    @SerializedName("startDateString")
    public String startDateString;

    @SerializedName("endDateString")
    public String endDateString;

    @SerializedName("bannerUrl")
    public String bannerUrl;

    /**
     * The JSON key is "backgroundCta" while the field is backgroundCTA; the annotation value is
     * what input must match.
     */
    @SerializedName("backgroundCta")
    public String backgroundCTA = "#2D73E5";

    @SerializedName("colorCTA")
    public String colorCTA = "#FFFFFF";

    @SerializedName("textCTA")
    public String textCTA = "Get Now";

    @SerializedName("keySaleIAP")
    public String keySaleIAP;

    @SerializedName("keySaleSub")
    public String keySaleSub;

    public static BillingItemModel getEMPTY() {
        return EMPTY;
    }

    /**
     * EMPTY is one shared mutable object, so a change to it shows up at every caller that received
     * it.
     */
    public static BillingItemModel EMPTY = new BillingItemModel();
}
