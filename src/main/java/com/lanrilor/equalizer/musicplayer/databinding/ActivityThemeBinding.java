/*
 * Holds typed references to the views of the activity_theme layout, built either by inflating that
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * so a constructed instance has every field set. The toolbar and ads-loading children are wrapped
 * in their own binding types instead of being kept as raw views.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.banner.ThemeBannerAdView;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabTheme;

  /**
   * Nested binding over the included toolbar, built from the child found under R.id.toolbar, so
   * its inner views are reached through this object and not through this class.
   */
  @NonNull
  public final AllToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final ViewAdsLoadingBinding viewAdsLoadingRoot;

  @NonNull
  public final ThemeBannerAdView viewBannerAds;

  @NonNull
  public final LinearLayoutCompat viewPoint;

  @NonNull
  public final ViewPager2 vpTheme;

  /**
   * Assigns the arguments as given and does no lookup or null check of its own; bind is the path
   * that guarantees each argument was actually found.
   */
  public ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabTheme,
      @NonNull AllToolbarBinding toolbar, @NonNull CustomTextView tvPoint,
      @NonNull ViewAdsLoadingBinding viewAdsLoadingRoot, @NonNull ThemeBannerAdView viewBannerAds,
      @NonNull LinearLayoutCompat viewPoint, @NonNull ViewPager2 vpTheme) {
    this.rootView = rootView;
    this.tabTheme = tabTheme;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewBannerAds = viewBannerAds;
    this.viewPoint = viewPoint;
    this.vpTheme = vpTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params, and
    // attaching happens just below so that bind always receives the layout's own root. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out of this block, the code after it can name exactly that view.
    missingId: {
      id = R.id.tabTheme;
      TabLayout tabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The child found under R.id.toolbar is passed to its own binding class, which resolves the
      // views inside the included layout.
      AllToolbarBinding binding_toolbar = AllToolbarBinding.bind(toolbar);

      id = R.id.tvPoint;
      CustomTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.viewAdsLoadingRoot;
      View viewAdsLoadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsLoadingRoot == null) {
        break missingId;
      }
      ViewAdsLoadingBinding binding_viewAdsLoadingRoot = ViewAdsLoadingBinding.bind(viewAdsLoadingRoot);

      id = R.id.viewBannerAds;
      ThemeBannerAdView viewBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerAds == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      LinearLayoutCompat viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      id = R.id.vpTheme;
      ViewPager2 vpTheme = ViewBindings.findChildViewById(rootView, id);
      if (vpTheme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with a ClassCastException instead of the missing-id error.
      return new ActivityThemeBinding((ConstraintLayout) rootView, tabTheme, binding_toolbar, tvPoint,
          binding_viewAdsLoadingRoot, viewBannerAds, viewPoint, vpTheme);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so a missing vpTheme is reported by its id name and not by an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
