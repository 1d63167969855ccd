/*
 * Holds billing string identifiers as constants so code compares and passes identical values.
 * MEMBER_SHIP_PACKAGE_DEFAULT and VIP_MEMBER hold the same string, so equality checks cannot tell
 * them apart.
 */
package com.lanrilor.equalizer.musicplayer.purchase.utils;

public class BillingProduct {
    public static final String ONE_TIME_PURCHASE = "one_time_purchase";
    public static final String ONE_TIME_PURCHASE_50 = "one_time_purchase_50";
    public static final String MEMBER_SHIP_PACKAGE_DEFAULT = "vip_member";
    public static final String OFFER_SUBS_DEFAULT = "free-trial";
    public static final String VIP_MEMBER = "vip_member";
    public static final String BASE_PLAN_MONTH = "monthly";
    public static final String BASE_PLAN_YEAR = "yearly";
    public static final String K_IS_PURCHASED = "k_is_purchased";
}
