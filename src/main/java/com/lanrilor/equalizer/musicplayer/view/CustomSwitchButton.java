/*
 * A SwitchCompat that replaces its thumb and track with the app's switch drawables in every
 * constructor. Because this runs after the superclass has read the layout attributes, it overrides
 * any thumb or track given in XML.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.lanrilor.equalizer.musicplayer.R;

public class CustomSwitchButton extends SwitchCompat {

    public CustomSwitchButton(Context context) {
        super(context);
        initDrawables(context, null);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables(context, attrs);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables(context, attrs);
    }

    /**
     * Every instance gets the same two drawables whatever the layout attributes say.
     */
    public final void initDrawables(Context context, AttributeSet attrs){
        super.setThumbDrawable(ContextCompat.getDrawable(context, R.drawable.all_thumb_switch));
        super.setTrackDrawable(ContextCompat.getDrawable(context, R.drawable.all_track_switch));
    }

}
