/*
 * Holds the views of the item_ribbon_androidribbon_skydoves layout, whose root LinearLayout is
 * also the ribbon container. Both inflate methods build the view tree and pass it to bind, which
 * wraps an existing root.
 */
package com.skydoves.androidribbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidribbon.R;

public final class ItemRibbonAndroidribbonSkydovesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ribbonContainer;

  public ItemRibbonAndroidribbonSkydovesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ribbonContainer) {
    this.rootView = rootView;
    this.ribbonContainer = ribbonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRibbonAndroidribbonSkydovesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRibbonAndroidribbonSkydovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so bind always receives the
    // row itself; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ribbon_androidribbon_skydoves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRibbonAndroidribbonSkydovesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and ribbonContainer are the same view; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout ribbonContainer = (LinearLayout) rootView;

    return new ItemRibbonAndroidribbonSkydovesBinding((LinearLayout) rootView, ribbonContainer);
  }
}
