/*
 * Carries one settings-change notification: an event code from EventSetting plus one payload,
 * which is a boost value, a volume-change flag or an alarm time depending on the constructor used.
 * Fields that a constructor does not set keep Java defaults of 0 or false.
 */
package com.lanrilor.equalizer.musicplayer.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageEvent {
    public int eventSetting;
    public long timeSetAlarm;
    public boolean changeVolume;
    public int valueBoostChange;
    /**
     * No constructor sets this, so it reads false unless it is assigned directly.
     */
    public boolean online;

    public MessageEvent(int eventSetting, int valueBoostChange) {
        this.eventSetting = eventSetting;
        this.valueBoostChange = valueBoostChange;
    }

    public MessageEvent(int eventSetting, boolean changeVolume) {
        this.eventSetting = eventSetting;
        this.changeVolume = changeVolume;
    }

    /**
     * Overloads are chosen by argument type: a long argument such as 5L selects the alarm time,
     * and a plain int such as 5 selects the boost value.
     */
    public MessageEvent(int eventSetting, long timeSetAlarm) {
        this.eventSetting = eventSetting;
        this.timeSetAlarm = timeSetAlarm;
    }

    public MessageEvent(int eventSetting) {
        this.eventSetting = eventSetting;
    }

    public int getValueBoostChange() {
        return valueBoostChange;
    }

    public boolean isChangeVolume() {
        return changeVolume;
    }

    public int getEventSetting() {
        return eventSetting;
    }

    public boolean isOnline() {
        return online;
    }

    public long getTimeSetAlarm() {
        return timeSetAlarm;
    }

    /**
     * Source-only annotation grouping the event codes 0 to 6 that eventSetting holds; it is not
     * kept at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventSetting {
        int UPDATE_STOTY = 0;
        int CHANGE_BOOST = 1;
        int SWITCH_EQUALIZER_ON_FLOATING = 2;
        int CHANGE_SEEK_BAR_EQUALIZER_ON_FLOATING = 3;
        int OPEN_MUSIC_FLOATING = 4;
        int ADD_ALARM_SUCCESS = 5;
        int SET_BOOST_VOLUME = 6;
    }
}
