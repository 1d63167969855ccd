/*
 * Maps stored integers 0 to 5 to named sound modes and back.
 */
package com.lib.volume.boostcommon.mode;

public enum ModeSelect {

    DEFAULT(0),
    MUSIC(1),
    OUTDOOR(2),
    SLEEP(3),
    MEETING(4),
    SLIENT(5);

    public int value;

    ModeSelect(int value) {
        this.value = value;
    }

    /**
     * Scans all six values; an unknown integer such as 9 falls back to DEFAULT.
     */
    public static ModeSelect getMode(int value) {
        ModeSelect[] values = ModeSelect.values();
        for (ModeSelect mode : values) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return DEFAULT;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

}
