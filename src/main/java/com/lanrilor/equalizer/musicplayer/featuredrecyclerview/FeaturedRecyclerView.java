/*
 * Vertical list whose item heights change with position. On every scroll, each attached child's
 * height is interpolated from featuredItemHeight at the top edge down to defaultItemHeight at
 * featuredHeightLimit pixels away. A FeatureRecyclerViewAdapter, if set, is then told each child's
 * height as a percentage between those two heights. Heights come from XML attributes or dimension
 * resources at construction. Resizing only happens with a vertical LinearLayoutManager.
 */
package com.lanrilor.equalizer.musicplayer.featuredrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;

public class FeaturedRecyclerView extends RecyclerView {
    // initial layout height (px)
    public int defaultItemHeight;
    // target layout height (px)
    public int featuredItemHeight;
    // difference in layout height, according to default and featured heights
    public int heightDelta;
    // target layout height limit
    public int featuredHeightLimit;
    // list item count
    public int itemCount = 0;
    // item index to be featured
    public int bigItemIndex;

    public FeatureRecyclerViewAdapter adapter;

    public FeaturedRecyclerView(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
    }

    public FeaturedRecyclerView(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Initializing recycler view
     *
     * @param context Context object
     * @param attrs   Attribute set from which to read and set FeaturedRecyclerView properties
     */
    public final void initAttributes(@NonNull Context context, AttributeSet attrs) {
        // Attributes are read before recycle, because the array cannot be used after it is
        // recycled.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FeaturedRecyclerView);

        readAttributes(ta);

        ta.recycle();

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) getLayoutManager();
                    if (layoutManager.getOrientation() == VERTICAL) {
                        // Set to 0 when dy is zero or negative, and to 1 when dy is positive,
                        // meaning the list is scrolling toward later items.
                        int bigItemIndex = 0;
                        // This is the adapter item count, which can exceed the number of attached
                        // children.
                        itemCount = layoutManager.getItemCount();
                        // check if user scrolls up or down
                        if (dy > 0) {
                            bigItemIndex = 1;
                        }

                        setBigItemIndex(bigItemIndex);

                        resizeItems(recyclerView);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Sets the index of the item to be featured
     *
     * @param bigItemIndex item index
     */
    private void setBigItemIndex(int bigItemIndex) {
        this.bigItemIndex = bigItemIndex;
    }

    /**
     * Applies height resizing logic to child RV items, according to their position on the screen,
     * and dispatches it to listeners {@see onBigItemResize, onSmallItemResize}.
     *
     * @param recyclerView resized RecyclerView
     */
    public final void resizeChildren(@NonNull RecyclerView recyclerView) {
        // The loop runs to the adapter item count rather than the child count, so getChildAt
        // returns null past the last attached child and those indexes are skipped.
        for (int i = 0; i < itemCount; i++) {
            View child = recyclerView.getChildAt(i);
            if (child != null) {
                float viewOffset = getViewOffset(child);
                // Children whose top is more than featuredHeightLimit pixels from the list's top
                // get the default height; closer ones get an interpolated height.
                if (viewOffset > featuredHeightLimit) {
                    child.getLayoutParams().height = defaultItemHeight;
                    child.requestLayout();
                } else if (viewOffset <= featuredHeightLimit) {
                    float interpolatedHeight = interpolateHeight(viewOffset);
                    child.getLayoutParams().height = (int) interpolatedHeight;
                    child.requestLayout();
                }

                // i is the index among attached children, not the adapter position, so index 0 or
                // 1 means the topmost or second visible child.
                if (i == bigItemIndex) {
                    dispatchBigItemResize(child, recyclerView);
                } else {
                    dispatchSmallItemResize(child, recyclerView);
                }
            }
        }
    }

    /**
     * The percentage uses getHeight, which still reflects the last completed layout rather than
     * the height just requested.
     */
    public final void dispatchBigItemResize(@NonNull View child,
                                            @NonNull RecyclerView recyclerView) {
        if (adapter != null)
            adapter.onBigItemResize(recyclerView.getChildViewHolder(child),
                    bigItemIndex,
                    getHeightPercent(child.getHeight()));
    }

    public final void dispatchSmallItemResize(@NonNull View child,
                                              @NonNull RecyclerView recyclerView) {
        if (adapter != null)
            adapter.onSmallItemResize(recyclerView.getChildViewHolder(child),
                    bigItemIndex,
                    getHeightPercent(child.getHeight()));
    }

    public final void readAttributes(@NonNull TypedArray a) {
        defaultItemHeight =
                (int) a.getDimension(R.styleable.FeaturedRecyclerView_defaultItemHeight,
                        getResources().getDimension(R.dimen.defaultItemHeight));
        featuredItemHeight =
                (int) a.getDimension(R.styleable.FeaturedRecyclerView_featuredItemHeight,
                        getResources().getDimension(R.dimen.featuredItemHeight));
        // A zero delta, when both heights are equal, makes getHeightPercent divide an int by zero
        // and throw.
        heightDelta = featuredItemHeight - defaultItemHeight;
        featuredHeightLimit = featuredItemHeight;
    }

    private void resizeItems(RecyclerView recyclerView) {
        resizeChildren(recyclerView);
    }

    public final float getViewOffset(@NonNull View v) {
        // Takes the absolute value, so a child partly scrolled above the top is treated like one
        // the same distance below.
        return Math.abs(v.getTop());
    }

    public final float interpolateHeight(float viewOffset) {
        // The height is linear in the offset. With default 100 and featured 300 (delta 200, limit
        // 300), offset 0 gives 300, offset 150 gives 300 - 150 * 200 / 300 = 200, and offset 300
        // gives 100, which matches the default used beyond the limit.
        return featuredItemHeight - (viewOffset * heightDelta) /
                featuredHeightLimit;
    }

    /**
     * @return current height in percent \in [0, 100]
     */
    public final float getHeightPercent(int height) {
        // Integer arithmetic truncates: with default 100 and delta 200, height 201 gives 10100 /
        // 200 = 50.
        return (100 * (height - defaultItemHeight)) / heightDelta;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Only a FeatureRecyclerViewAdapter receives resize callbacks. Any other adapter clears
        // the field, and the dispatch methods then do nothing.
        this.adapter = adapter instanceof FeatureRecyclerViewAdapter
                ? (FeatureRecyclerViewAdapter) adapter : null;
        super.setAdapter(adapter);
    }
}
