/*
 * Records which peripheral a boost screen is for, as one of the two EventBoost constants. The
 * activities pass these same constants as the type_peripheral intent extra.
 */
package com.lanrilor.equalizer.musicplayer.peripheral;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BoostEvent {

    @IntDef({EventBoost.BLUETOOTH, EventBoost.HEADPHONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventBoost {
        int BLUETOOTH = 0;
        int HEADPHONE = 1;
    }

    public int eventType;

    public BoostEvent(int type) {
        this.eventType = type;
    }

    public @EventBoost int getEventBoost() {
        return eventType;
    }
}
