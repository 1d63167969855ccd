/*
 * Stand-in for com.applovin:applovin-sdk (AppLovin MAX), which no registry reached here serves: the
 * configuration the initialised SDK reports.
 */
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
