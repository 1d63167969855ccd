/*
 * Gives typed access to the views of the fragment_free_theme layout: its ConstraintLayout root,
 * the rvTheme RecyclerView, and a nested ViewAdsLoadingBinding for the viewAdsLoadingRoot child.
 * Both inflate overloads end in bind, which looks up each required child by id and throws if any
 * is absent, so a constructed binding holds only non-null views.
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

import com.lanrilor.equalizer.musicplayer.R;

public final class FragmentFreeThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final ViewAdsLoadingBinding viewAdsLoadingRoot;

  public FragmentFreeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTheme, @NonNull ViewAdsLoadingBinding viewAdsLoadingRoot) {
    this.rootView = rootView;
    this.rvTheme = rvTheme;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to the parent by hand afterwards,
    // so that bind receives the layout's own root and not the parent, which LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.fragment_free_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeThemeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sets id before each lookup, so a break leaves id naming the first missing
    // view. The success path returns inside the block, so the code after it runs only on failure.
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
      ViewAdsLoadingBinding binding_viewAdsLoadingRoot = ViewAdsLoadingBinding.bind(viewAdsLoadingRoot);

      return new FragmentFreeThemeBinding((ConstraintLayout) rootView, rvTheme,
          binding_viewAdsLoadingRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
