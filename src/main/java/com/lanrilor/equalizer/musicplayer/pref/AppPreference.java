/*
 * Typed getters and setters over the "app_pref" SharedPreferences file, inherited from
 * PreferenceProvider. Each setting is a getter and setter pair that share one literal key, and
 * each getter supplies its own default for when the key is absent. A few methods do more: theme
 * points are bounded and counted in two totals, the ad interval is checked against the last show
 * time, a changed song id sets a reload flag, and token expiry is compared with the clock.
 */
package com.lanrilor.equalizer.musicplayer.pref;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lanrilor.equalizer.musicplayer.alarm.VolumeControlDefault;
import com.lanrilor.equalizer.musicplayer.config.RxPreference;

public class AppPreference extends PreferenceProvider {
    public static final String KEY_CREATE_SHORTCUT = "create_shortcut";
    public static volatile AppPreference instance;

    public AppPreference(@NonNull Context context) {
        // Every value goes into the "app_pref" file, which is separate from the "cache_api_pref"
        // file used by CacheApiPreference.
        super(context, "app_pref");
    }

    public static AppPreference get(@NonNull Context context) {
        if (instance == null) {
            synchronized (AppPreference.class) {
                if (instance == null) {
                    return new AppPreference(context);
                }
            }
        }
        return instance;
    }

    public boolean isFirstTime() {
        // Reads true until setFirstTime(false) is called.
        return getBoolean("is_first", true);
    }

    public void setFirstTime(boolean firstTime) {
        putBoolean("is_first", firstTime);
    }

    public int getInt(String key) {
        // Shortcut for reading an int whose missing key should read as 0.
        return getInt(key, 0);
    }


    public String getFCMToken() {
        // Returns the literal "fcm_token" until a token has been stored.
        return getString("k_fcm_token", "fcm_token");
    }

    public void setFCMToken(String token) {
        putString("k_fcm_token", token);
    }

    public Boolean isPurchased() {
        // Returns a boxed Boolean built from the primitive getBoolean, so the result is never
        // null.
        return getBoolean("k_is_purchased", false);
    }

    public void setPurchased(Boolean value) {
        putBoolean("k_is_purchased", value);
    }

    public void setInt(String key, int value) {
        putInt(key, value);
    }

    public boolean isRated() {
        return getBoolean("key_rate_app", false);
    }

    public void appRated() {
        putBoolean("key_rate_app", true);
    }

    public void setOpenMusicFloating(boolean isOpen) {
        putBoolean("key_open_music_floating", isOpen);
    }

    public boolean isOpenMusicFloating() {
        return getBoolean("key_open_music_floating", false);
    }

    public void setShowBoostInFirst(boolean isShow) {
        putBoolean("key_show_boost_in_first", isShow);
    }

    public boolean isShowBoostInFirst() {
        return getBoolean("key_show_boost_in_first", false);
    }

    public void setStartWorkManager(boolean isStart) {
        putBoolean("key_start_work_manager", isStart);
    }

    public boolean isStartWorkManager() {
        // Defaults to true, so before anything is stored the work manager counts as due to start.
        return getBoolean("key_start_work_manager", true);
    }

    public void setRequestPermissionNotification(boolean isRequest) {
        putBoolean("key_request_permission_notification", isRequest);
    }

    public boolean isRequestPermissionNotification() {
        return getBoolean("key_request_permission_notification", false);
    }

    public void setCreatedFavourite(boolean isCreated) {
        putBoolean("key_create_favourite_table", isCreated);
    }

    public boolean isCreateFavourite() {
        return getBoolean("key_create_favourite_table", false);
    }

    public void setVibrator(boolean volume) {
        putBoolean("k_is_vibrator", volume);
    }

    public boolean isVibrator() {
        // Defaults to true when nothing has been stored.
        return getBoolean("k_is_vibrator", true);
    }

    public void setMusicPlayMode(int position) {
        putInt("key_music_play_mode", position);
    }

    // play song
    public int getMusicPlayMode() {
        // Defaults to 2 when no mode has been saved.
        return getInt("key_music_play_mode", 2);
    }

    public void setMusicServiceRunning(boolean isRunning) {
        putBoolean("key_music_service_running", isRunning);
    }

    // play song
    public boolean isMusicServiceRunning() {
        return getBoolean("key_music_service_running", false);
    }

    public void setPlayRandom(boolean isRandom) {
        putBoolean("key_music_play_random", isRandom);
    }

    // play song
    public boolean isPlayRandom() {
        return getBoolean("key_music_play_random", false);
    }

    public boolean isCreateShortcut() {
        // Reads true until setCreateShortcut(false) is stored.
        return getBoolean(KEY_CREATE_SHORTCUT, true);
    }

    public void setCreateShortcut(boolean isCreated) {
        putBoolean(KEY_CREATE_SHORTCUT, isCreated);
    }

    public void setPeripheralsBoost(boolean isBond) {
        putBoolean("key_peripherals_boost", isBond);
    }

    public boolean isPeripheralsBoost() {
        return getBoolean("key_peripherals_boost", false);
    }

    public void setEdgeLight(boolean isBond) {
        putBoolean("key_edge_light", isBond);
    }

    public boolean isEdgeLight() {
        return getBoolean("key_edge_light", false);
    }

    public boolean isInsertData() {
        return getBoolean("k_is_insert_data", false);
    }

    public void setInsertData(boolean isInsert) {
        putBoolean("k_is_insert_data", isInsert);
    }

    public boolean isFirstRun() {
        return getBoolean("k_is_first_run", true);
    }

    public void setFirstRun(boolean isFirst) {
        putBoolean("k_is_first_run", isFirst);
    }

    public void setVolumeControlDefault(VolumeControlDefault volumeDefault) {
        // Serializes the whole object to JSON with Gson and replaces any earlier value, which
        // getVolumeControlDefault reads back.
        Gson gson = new Gson();
        String jsonDefault = gson.toJson(volumeDefault);
        putString("k_volume_control_default", jsonDefault);
    }

    public VolumeControlDefault getVolumeControlDefault() {
        String data = getString("k_volume_control_default", "");
        // A missing or empty entry yields a freshly constructed default object rather than a parse
        // attempt.
        if (TextUtils.isEmpty(data)) {
            return new VolumeControlDefault();
        }
        Gson gson = new Gson();
        return gson.fromJson(data, VolumeControlDefault.class);
    }

    public String getVolumePress() {
        return getString("key_current_volume_press", "");
    }

    public void setVolumePress(String press) {
        putString("key_current_volume_press", press);
    }

    public boolean isCheckEqualizer() {
        return getBoolean("key_status_equalizer", false);
    }

    public void setStatusCheckEqualizer(boolean check) {
        putBoolean("key_status_equalizer", check);
    }

    public boolean isCheckBass() {
        return getBoolean("key_status_bass", false);
    }

    public void setStatusCheckBass(boolean check) {
        putBoolean("key_status_bass", check);
    }

    public boolean isCheckVirtualizer() {
        return getBoolean("key_status_virtualizer", false);
    }

    public void setStatusCheckVirtualizer(boolean check) {
        putBoolean("key_status_virtualizer", check);
    }

    public void setPoint(int point) {
        // Input below 0, or at or above maxPoint, is replaced by maxPoint. For example,
        // setPoint(150) stores 150 and setPoint(2000000000) stores 2000000000.
        if (point >= maxPoint || point < 0) {
            putInt("key_point_theme", maxPoint);
        } else putInt("key_point_theme", point);
    }

    public int point() {
        return getInt("key_point_theme", 0);
    }

    /**
     * Adds the same amount to both the current and the total counter without the range check used
     * by setPoint. For example, current 100 and total 500 become 120 and 520 after plusPoint(20).
     */
    public void plusPoint(int point) {
        int totalPoint = getInt("key_total_point_theme", 0);
        int currentPoint = getInt("key_point_theme", 0);
        currentPoint += point;
        totalPoint += point;
        putInt("key_total_point_theme", totalPoint);
        putInt("key_point_theme", currentPoint);
    }

    public void setPointTotal(int point) {
        // Same range rule as setPoint, applied to the running total.
        if (point >= maxPoint || point < 0) {
            putInt("key_total_point_theme", maxPoint);
        } else putInt("key_total_point_theme", point);
    }

    public int pointTotal() {
        return getInt("key_total_point_theme", 0);
    }

    public void setThemeSelect(String id) {
        putString("key_theme_select", id);
    }

    public String themeSelect() {
        // Returns "theme_id_default" when no theme has been chosen.
        return getString("key_theme_select", "theme_id_default");
    }

    public long timeSave() {
        // When unset, returns the current time, so a missing value reads as "just now".
        return getLong("key_save_time", System.currentTimeMillis());
    }

    public void setTimeSave(long timeSave) {
        putLong("key_save_time", timeSave);
    }

    public long timeCheckIn() {
        // Reads 0 when no check-in has been recorded.
        return getLong("key_time_check_in_before", 0L);
    }

    public void setTimeCheckIn(long timeNow) {
        putLong("key_time_check_in_before", timeNow);
    }

    public long timeCheckInScratch() {
        return getLong("key_time_check_in_scratch", 0L);
    }

    public void setTimeCheckInScratch(long timeCheck) {
        putLong("key_time_check_in_scratch", timeCheck);
    }

    public int numberSpin() {
        return getInt("key_number_of_spin", 0);
    }

    public void setNumberSpin(int number) {
        putInt("key_number_of_spin", number);
    }

    public int numberScratch() {
        return getInt("key_number_scratch", 0);
    }

    public void setNumberScratch(int number) {
        putInt("key_number_scratch", number);
    }

    // for test check in
    public boolean isTestCheckIn() {
        return getBoolean("key_test_time_check_in", false);
    }


    public void setCheckIn(boolean check) {
        putBoolean("key_test_time_check_in", check);
    }

    public void setLastTimeShowInterAd(long timeShowInterAd) {
        putLong("k_last_time_show_inter", timeShowInterAd);
    }

    public long getLastTimeShowInterAd() {
        return getLong("k_last_time_show_inter", 0L);
    }

    public boolean isAllowShowInterAd() {
        try {
            // The configured interval is taken as seconds and turned into milliseconds. For
            // example, with an interval of 60 and a last show 45 s ago, 45000 < 60000 gives false.
            // If no show was ever recorded, the last time is 0 and the check passes.
            long intervalAd = RxPreference.get().getTimeIntervalShowInter() * 1000;
            return System.currentTimeMillis() - getLastTimeShowInterAd() >= intervalAd;
        } catch (Exception e) {
            // If reading the interval throws, a fixed 30-second interval is used instead.
            e.printStackTrace();
            return System.currentTimeMillis() - getLastTimeShowInterAd() >= 30 * 1000;
        }
    }

    public String getLastPlaySongId() {
        return getString("k_last_play_song_id", "");
    }

    public void saveLastPlaySongId(String songId) {
        // The old id is read before any write so the comparison sees the previous song.
        String lastPlaySongId = getLastPlaySongId();
        // The reload flag becomes true only when a non-empty id differs from the stored one. For
        // example, with "a" stored, passing "b" stores "b" and sets true; passing "b" again sets
        // false.
        if (!TextUtils.isEmpty(songId)) {
            if (!TextUtils.equals(lastPlaySongId, songId)) {
                putString("k_last_play_song_id", songId);
                setNeedReloadStory(true);
            } else {
                setNeedReloadStory(false);
            }
        } else {
            setNeedReloadStory(false);
        }
    }

    public boolean isNeedReloadStory() {
        return getBoolean("k_need_reload_story", false);
    }

    public void setNeedReloadStory(boolean isNeedReload) {
        putBoolean("k_need_reload_story", isNeedReload);
    }


    public void enableTimeSleep(boolean enable) {
        putBoolean("k_enable_time_sleep", enable);
    }

    public boolean isEnableTimeSleep() {
        return getBoolean("k_enable_time_sleep", false);
    }

    public void setTimerSleep(int minute) {
        putInt("k_timer_sleep", minute);
    }

    public int getTimerSleep() {
        // Defaults to 15 when no timer has been saved.
        return getInt("k_timer_sleep", 15);
    }

    public void setTimeStartSleep(long timeStartSleep) {
        putLong("k_time_start_sleep", timeStartSleep);
    }

    public long getTimeStartSleep() {
        return getLong("k_time_start_sleep", 0L);
    }

    public boolean isShowedStoryGuide() {
        return getBoolean("k_show_story_guide", false);
    }

    public void setShowStoryGuide(boolean isShowed) {
        putBoolean("k_show_story_guide", isShowed);
    }


    // boost in app
    public int getBoostValue() {
        // Defaults to 600 when no boost has been saved.
        return getInt("k_boost_value", 600);
    }

    public void setkBoostValue(int value) {
        putInt("k_boost_value", value);
    }

    // the stored value is the moment the token expires
    public void setTokenExpiredTime(long expiredTime) {
        putLong("k_last_time_save_token", expiredTime);
    }

    public boolean isTokenExpired() {
        // With nothing stored the comparison is against 0, so the token counts as expired. A
        // stored time still in the future gives false until that moment passes.
        return System.currentTimeMillis() > getLong("k_last_time_save_token", 0L);
    }

    /**
     * Upper bound used by setPoint and setPointTotal. As an instance field it is set at
     * construction, before any method can read it.
     */
    public int maxPoint = 2000000000;
    /**
     * These fields repeat the literal keys used in the methods above, so changing a key in one
     * place needs the same change in the other. Not every key has a field, for example "is_first"
     * and "k_fcm_token".
     */
    public final String needReloadStoryKey = "k_need_reload_story";
    public final String lastTimeShowInterAdKey = "k_last_time_show_inter";
    public final String statusEqualizerKey = "key_status_equalizer";
    public final String statusBassKey = "key_status_bass";
    public final String statusVirtualizerKey = "key_status_virtualizer";
    public final String openMusicFloatingKey = "key_open_music_floating";
    public final String createFavouriteTableKey = "key_create_favourite_table";
    public final String volumeControlDefaultKey = "k_volume_control_default";
    public final String insertDataKey = "k_is_insert_data";
    public final String firstRunKey = "k_is_first_run";
    public final String vibratorKey = "k_is_vibrator";
    public final String peripheralsBoostKey = "key_peripherals_boost";
    public final String edgeLightKey = "key_edge_light";
    public final String themeSelectKey = "key_theme_select";
    public final String pointThemeKey = "key_point_theme";
    public final String totalPointThemeKey = "key_total_point_theme";
    public final String saveTimeKey = "key_save_time";
    public final String timeCheckInBeforeKey = "key_time_check_in_before";
    public final String timeCheckInScratchKey = "key_time_check_in_scratch";
    public final String numberOfSpinKey = "key_number_of_spin";
    public final String numberScratchKey = "key_number_scratch";
    public final String requestPermissionNotificationKey = "key_request_permission_notification";
    public final String musicPlayModeKey = "key_music_play_mode";
    public final String musicPlayRandomKey = "key_music_play_random";
    public final String musicServiceRunningKey = "key_music_service_running";
    public final String currentVolumePressKey = "key_current_volume_press";
    public final String testTimeCheckInKey = "key_test_time_check_in";
    public final String startWorkManagerKey = "key_start_work_manager";
    public final String showBoostInFirstKey = "key_show_boost_in_first";
    public final String lastPlaySongIdKey = "k_last_play_song_id";
}
