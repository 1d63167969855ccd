/*
 * Subclasses RecyclerView with only its one- and two-argument constructors and adds no behaviour
 * of its own. It also declares two listener contracts typed by the caller's ViewHolder.
 */
package com.lanrilor.equalizer.musicplayer.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list that scrolls item by item. The listener types below are what its callers see.
 */
public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollView(@NonNull Context context) {
        super(context);
    }

    /**
     * The attribute-set constructor is the one layout inflation uses when the view appears in XML.
     */
    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        /**
         * Both holders are nullable here, unlike in the start and end callbacks, so
         * implementations must check them.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface ScrollListener<T extends ViewHolder> {

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }
}
