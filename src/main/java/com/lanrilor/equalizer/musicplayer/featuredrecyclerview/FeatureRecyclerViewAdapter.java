package com.lanrilor.equalizer.musicplayer.featuredrecyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of a FeaturedRecyclerView: told, while the list scrolls, how far (percent between the
 * default and featured heights) its featured item and the other items have grown.
 */
public abstract class FeatureRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public abstract void onBigItemResize(@NonNull VH holder, int position, float offset);

    public abstract void onSmallItemResize(@NonNull VH holder, int position, float offset);
}
