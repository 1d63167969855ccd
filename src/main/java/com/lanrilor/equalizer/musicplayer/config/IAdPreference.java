/*
 * Declares read-only lookups for ad configuration: unit ids and live switches for two ad networks,
 * network priority, splash type and typed extra values. Most lookups also have an overload that
 * takes a fallback argument.
 */
package com.lanrilor.equalizer.musicplayer.config;

/**
 * Interfac lưu các biến
 */
public interface IAdPreference {
    String getAdFanUnitId(String key);

    String getAdFanUnitId(String key, String value);

    String getAdMobUnitId(String key);

    String getAdMobUnitId(String key, String value);

    boolean getBooleanExtraValue(String key, boolean value);

    int getIntExtraValue(String key, int value);

    String getPriority();

    String getPriority(String key);

    String getSplashTypeShow();

    String getStringExtraValue(String key);

    String getStringExtraValue(String key, String value);

    boolean isLiveAdFan(String key);

    boolean isLiveAdFan(String key, boolean value);

    boolean isLiveAdMob(String key);
    boolean isShowCpMp3Download();
    boolean isTT();
}
