/*
 * Adapts a plain scroll listener to the scroll-state-change listener interface. Only onScroll is
 * forwarded to the wrapped listener; scroll start and end events are ignored.
 */
package com.lanrilor.equalizer.musicplayer.discretescrollview.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.discretescrollview.DiscreteScrollView;

public class ScrollListenerAdapter<T extends RecyclerView.ViewHolder> implements DiscreteScrollView.ScrollStateChangeListener<T> {

    public DiscreteScrollView.ScrollListener<T> listener;

    public ScrollListenerAdapter(@NonNull DiscreteScrollView.ScrollListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onScroll(float position, int currentIndex, int newIndex, @Nullable T currentHolder, @Nullable T newCurrent) {
        // Passes all five arguments through unchanged, and either holder may be null.
        listener.onScroll(position, currentIndex, newIndex, currentHolder, newCurrent);
    }

    @Override
    public boolean equals(Object o) {
        // Two adapters are equal when they wrap equal listeners, so a new adapter built around the
        // same listener matches an existing one.
        if (o instanceof ScrollListenerAdapter)
            return listener.equals(((ScrollListenerAdapter) o).listener);
        else
            return super.equals(o);
    }

    @Override
    public void onScrollStart(@NonNull T currentItemHolder, int adapterPosition) {

    }

    @Override
    public void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition) {

    }
}
