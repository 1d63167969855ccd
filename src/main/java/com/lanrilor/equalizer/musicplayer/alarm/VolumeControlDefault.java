/*
 * Snapshot of six stream volumes taken when an alarm window starts, with the id of that alarm;
 * Gson maps each field to the JSON name given.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import com.google.gson.annotations.SerializedName;

public class VolumeControlDefault {
    /**
     * Compared by setVolumeDefault so that only the alarm that took this snapshot can restore it.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("volumeMusic")
    public int volumeMusic;
    @SerializedName("volumeCall")
    public int volumeCall;
    @SerializedName("volumeRing")
    public int volumeRing;
    @SerializedName("volumeSystem")
    public int volumeSystem;
    @SerializedName("volumeNotification")
    public int volumeNotification;
    @SerializedName("volumeAlarm")
    public int volumeAlarm;

}
