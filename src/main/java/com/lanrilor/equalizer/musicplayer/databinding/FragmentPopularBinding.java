/*
 * Holds typed references to the views of the fragment_popular layout: the root ConstraintLayout, a
 * RecyclerView, a shimmer view and a nested binding for the ads-loading layout. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * call bind. bind looks up each id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanrilor.equalizer.musicplayer.R;

public final class FragmentPopularBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTheme;

  /**
   * Holds a binding for the nested layout rather than a raw view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewAdsLoadingBinding viewAdsLoadingRoot;

  @NonNull
  public final ShimmerFrameLayout viewPurchase;

  public FragmentPopularBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTheme,
      @NonNull ViewAdsLoadingBinding viewAdsLoadingRoot,
      @NonNull ShimmerFrameLayout viewPurchase) {
    this.rootView = rootView;
    this.rvTheme = rvTheme;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewPurchase = viewPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent;
    // attaching is then done by addView.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block, so id still holds the id that was being looked up when
    // the failure happened.
    missingId: {
      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.viewAdsLoadingRoot;
      View viewAdsLoadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsLoadingRoot == null) {
        break missingId;
      }
      // Binding the nested layout checks that layout's own children, so this step can throw for an
      // id that belongs to the nested layout.
      ViewAdsLoadingBinding binding_viewAdsLoadingRoot = ViewAdsLoadingBinding.bind(viewAdsLoadingRoot);

      id = R.id.viewPurchase;
      ShimmerFrameLayout viewPurchase = ViewBindings.findChildViewById(rootView, id);
      if (viewPurchase == null) {
        break missingId;
      }

      return new FragmentPopularBinding((ConstraintLayout) rootView, rvTheme,
          binding_viewAdsLoadingRoot, viewPurchase);
    }
    // For example, if rvTheme is found but viewAdsLoadingRoot is not, id still equals
    // R.id.viewAdsLoadingRoot and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
