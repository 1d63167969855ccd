/*
 * Stand-in for com.google.ads.mediation:facebook (Meta Audience Network mediation adapter), which
 * no registry reached here serves: the class whose network extras an AdRequest carries.
 */
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {
}
