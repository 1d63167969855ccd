/*
 * Holds one equalizer preset: seven band values, a display name, an icon resource entry name, an
 * id and a custom flag. The band values are progress values from 0 to 30, with 15 as flat, as
 * written by EqualizerSettings.applyBandLevels. custom is 0 for the built-in presets seeded there.
 */
package com.lib.volume.boostcommon.equalizer;

import android.content.Context;

public class Preset {
    /**
     * Starts at 0, the value the seeded presets also set.
     */
    public int custom = 0;
    public int eq12p5khz;
    public int eq130hz;
    public int eq2khz;
    public int eq320hz;
    public int eq50hz;
    public int eq5khz;
    public int eq800hz;
    public String iconName;
    public String name;
    public int presetId;

    public int getCustom() {
        return custom;
    }

    public int getEq12p5khz() {
        return eq12p5khz;
    }

    public int getEq130hz() {
        return eq130hz;
    }

    public int getEq2khz() {
        return eq2khz;
    }

    public int getEq320hz() {
        return eq320hz;
    }

    public int getEq50hz() {
        return eq50hz;
    }

    public int getEq5khz() {
        return eq5khz;
    }

    public int getEq800hz() {
        return eq800hz;
    }

    public String getIconName() {
        return iconName;
    }


    public int getIconRes(Context ctx) {
        // Looks up the stored entry name as a drawable in the app's own package. getIdentifier
        // returns 0 when no drawable has that name.
        return ctx.getResources().getIdentifier(iconName, "drawable", ctx.getPackageName());
    }

    public String getName() {
        return name;
    }

    public int getPresetId() {
        return presetId;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public void setEq12p5khz(int eq12p5khz) {
        this.eq12p5khz = eq12p5khz;
    }

    public void setEq130hz(int eq130hz) {
        this.eq130hz = eq130hz;
    }

    public void setEq2khz(int eq2khz) {
        this.eq2khz = eq2khz;
    }

    public void setEq320hz(int eq320hz) {
        this.eq320hz = eq320hz;
    }

    public void setEq50hz(int eq50hz) {
        this.eq50hz = eq50hz;
    }

    public void setEq5khz(int eq5khz) {
        this.eq5khz = eq5khz;
    }

    public void setEq800hz(int eq800hz) {
        this.eq800hz = eq800hz;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }
}
