/*
 * Stand-in for the AdMob mediation adapter of play-services-ads: the class whose network extras
 * (e.g. npa, collapsible) an AdRequest carries.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
