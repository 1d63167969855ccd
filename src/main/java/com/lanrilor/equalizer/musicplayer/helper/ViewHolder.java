/*
 * Caches findViewById results per parent view: the first call stores a SparseArray keyed by id in
 * the parent's tag, and later calls return the stored child without searching the hierarchy again.
 */
package com.lanrilor.equalizer.musicplayer.helper;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class ViewHolder {
    // Caches looked-up child views in the parent view's tag.
    @NonNull
    public static <T extends View> T getView(@NonNull View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        // An id that was not found is stored as null, so it counts as uncached and is searched for
        // again on the next call.
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
