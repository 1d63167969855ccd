/*
 * Implements IAdPreference as a process-wide singleton that answers every lookup from three
 * AsConfigNode fields. Ad unit ids and live flags come from adConfigNode; extra values, priority
 * overrides and the UI flag come from extraConfigNode; the TT flag comes from ttConfigNode. Keys
 * are built as prefix, underscore, caller key, so key "banner" becomes "gad_banner" or
 * "fan_banner". init must run before get returns an instance, and the node fields must be assigned
 * before any getter runs, because each getter dereferences them directly.
 */
package com.lanrilor.equalizer.musicplayer.config;

import android.content.Context;
import android.text.TextUtils;

import com.mivonia.app.AsConfigNode;

public class RxPreference implements IAdPreference {

    public final String adMobPrefix = "gad";
    public final String adFanPrefix = "fan";
    public final String extraPrefix = "extra";
    public final String uiPrefix = "ui";

    public AsConfigNode adConfigNode, extraConfigNode;
    public AsConfigNode ttConfigNode;

    /**
     * volatile, so the double-checked locking in init publishes a fully constructed instance to
     * other threads.
     */
    public volatile static RxPreference sInstance;


    public RxPreference(Context context) {
    }

    /**
     * Only the first call creates the instance; later calls are ignored, even with another
     * context. The second null check inside the lock stops two threads that both passed the first
     * check from each constructing one.
     */
    public static void init(Context context) {
        if (sInstance == null) {
            synchronized (RxPreference.class) {
                if (sInstance == null) {
                    sInstance = new RxPreference(context);
                }
            }
        }
    }

    /**
     * Trả về key id fan tương ứng
     */
    @Override
    public String getAdFanUnitId(String key) {
        return adConfigNode.getEString(adFanPrefix + "_" + key);
    }

    @Override
    public String getAdFanUnitId(String key, String value) {
        String id = adConfigNode.getEString(adFanPrefix + "_" + key);
        // TextUtils.isEmpty treats null and "" alike, so either one makes this return the caller's
        // value.
        if (!TextUtils.isEmpty(id)) {
            return id;
        } else {
            return value;
        }
    }

    /**
     * Trả về key id admob tương ứng
     */
    @Override
    public String getAdMobUnitId(String key) {
        String value = adConfigNode.getEString(adMobPrefix + "_" + key);
        // Turns null into "", so this overload never returns null, unlike getAdFanUnitId(key),
        // which returns the node value as is.
        if (TextUtils.isEmpty(value))
            value = "";
        return value;
    }

    /**
     * Returns null until init has run.
     */
    public static RxPreference get() {
        return sInstance;
    }

    /**
     * Trả về thứ tự ưu tiên mạng quảng cáo, mặc định gad,fan
     */
    @Override
    public String getPriority() {
        // The fallback lists gad before fan; this result is also the fallback for every
        // getPriority(key) lookup.
        String priority = adConfigNode.getString("netPriority", "gad,fan");
        return priority;
    }

    /**
     * Trả về giá trị chuỗi của key
     */
    @Override
    public String getStringExtraValue(String key) {
        return extraConfigNode.getEString(extraPrefix + "_" + key);
    }

    @Override
    public boolean isLiveAdFan(String key) {
        // The fallback is true, so a placement counts as live unless the config turns it off;
        // isLiveAdMob uses the same fallback.
        boolean value = adConfigNode.getBool(adFanPrefix + "_" + key, true);
        return value;
    }

    @Override
    public String getPriority(String key) {
        // Looks up extra_<key> in extraConfigNode and falls back to the global priority from
        // adConfigNode. getPriority() is evaluated on every call, even when the override exists.
        String priority = extraConfigNode.getString(extraPrefix + "_" + key, getPriority());
        return priority;
    }

    @Override
    public String getStringExtraValue(String key, String value) {
        value = extraConfigNode.getString(extraPrefix + "_" + key, value);
        return value;
    }

    @Override
    public boolean isLiveAdFan(String key, boolean value) {
        value = adConfigNode.getBool(adFanPrefix + "_" + key, value);
        return value;
    }


    /**
     * Trả về key id admob tương ứng
     */
    @Override
    public String getAdMobUnitId(String key, String value) {
        String id = adConfigNode.getEString(adMobPrefix + "_" + key);
        if (!TextUtils.isEmpty(id)) {
            return id;
        } else {
            return value;
        }
    }

    @Override
    public boolean getBooleanExtraValue(String key, boolean value) {
        value = extraConfigNode.getBool(extraPrefix + "_" + key, value);
        return value;
    }


    @Override
    public int getIntExtraValue(String key, int value) {
        value = extraConfigNode.getInt(extraPrefix + "_" + key, value);
        return value;
    }


    @Override
    public String getSplashTypeShow() {
        // The literal key equals extraPrefix + "_" + "ad_splash_type", so
        // getStringExtraValue("ad_splash_type", "nt") reads the same entry.
        return extraConfigNode.getString("extra_ad_splash_type", "nt");
    }

    public int getTimeIntervalShowInter() {
        // This method is not in IAdPreference, so callers need the concrete class; the fallback is
        // 30.
        int times = extraConfigNode.getInt("extra_interval_time_show_ads", 30);
        return times;
    }

    @Override
    public boolean isLiveAdMob(String key) {
        boolean value = adConfigNode.getBool(adMobPrefix + "_" + key, true);
        return value;
    }

    @Override
    public boolean isShowCpMp3Download() {
        // Read from extraConfigNode even though the key starts with the ui prefix, so this flag
        // has to be set in the extra config.
        boolean values = extraConfigNode.getBool("ui_is_show_cp_mp3_download", false);
        return values;
    }

    @Override
    public boolean isTT() {
        // This is the only getter that reads ttConfigNode; the fallback is false.
        boolean isTT = ttConfigNode.getBool("TT", false);
        return isTT;
    }
}
