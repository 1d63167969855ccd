/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: a
 * loaded ad. Loads never fill, so none is ever handed out.
 */
package com.applovin.mediation;

public interface MaxAd {
}
