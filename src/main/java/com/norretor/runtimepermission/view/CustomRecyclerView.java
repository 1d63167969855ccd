/*
 * Provides a RecyclerView whose height is capped at 370 dp, however its parent measures it, plus a
 * helper that converts dp to pixels with the device's display density.
 */
package com.norretor.runtimepermission.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Multiplies by the display density and rounds, so 370 dp at density 2.0 gives 740 px, and 5
     * dp at density 1.5 gives 7.5, which rounds to 8.
     */
    public static int dpsToPixels(Context context, int dps) {
        return Math.round(dps * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Throws away the parent's height spec and uses AT_MOST, so the list can be shorter than
        // the cap but never taller, even when the layout asks for an exact or larger height.
        heightSpec = MeasureSpec.makeMeasureSpec(dpsToPixels(getContext(), 370), MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
