/*
 * Linear layout manager that always requests 1000 extra pixels of layout space, so items beyond
 * the visible area are laid out before they scroll into view.
 */
package com.lanrilor.equalizer.musicplayer.featuredrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FeatureLinearLayoutManager extends LinearLayoutManager {
    public FeatureLinearLayoutManager(Context context) {
        super(context);
    }


    public FeatureLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        return 1000;
    }


}
