/*
 * Wraps the main screen layout in a holder with one typed, non-null reference per view it needs.
 * The static inflate overloads build the view tree, and both route through bind, which looks up
 * each id under the root. bind returns a holder only when every lookup succeeds; otherwise it
 * throws naming the first missing id. getRoot hands back the root so the caller can install it as
 * the screen's content.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.banner.MainBannerAdView;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.EdgeLightingView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EdgeLightingView activityMainViewEdgeLighting;

  @NonNull
  public final CustomViewControlMusic layoutBannerMusicHome;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final FrameLayout pageMain;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final MainBannerAdView viewBannerAds;

  @NonNull
  public final ConstraintLayout viewLoadingMain;

  /**
   * Set to the same object as rootView, so the root is reachable under both names.
   */
  @NonNull
  public final ConstraintLayout viewMainRoot;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull EdgeLightingView activityMainViewEdgeLighting,
      @NonNull CustomViewControlMusic layoutBannerMusicHome,
      @NonNull BottomNavigationView navView, @NonNull FrameLayout pageMain,
      @NonNull LottieAnimationView pbLoading, @NonNull TextView tvLoading,
      @NonNull MainBannerAdView viewBannerAds, @NonNull ConstraintLayout viewLoadingMain,
      @NonNull ConstraintLayout viewMainRoot) {
    this.rootView = rootView;
    this.activityMainViewEdgeLighting = activityMainViewEdgeLighting;
    this.layoutBannerMusicHome = layoutBannerMusicHome;
    this.navView = navView;
    this.pageMain = pageMain;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.viewBannerAds = viewBannerAds;
    this.viewLoadingMain = viewLoadingMain;
    this.viewMainRoot = viewMainRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the error below names exactly that view.
    missingId: {
      id = R.id.activity_main_view_edge_lighting;
      // findChildViewById searches the root's descendants and returns null, not an exception, when
      // the id is absent.
      EdgeLightingView activityMainViewEdgeLighting = ViewBindings.findChildViewById(rootView, id);
      if (activityMainViewEdgeLighting == null) {
        break missingId;
      }

      id = R.id.layout_banner_music_home;
      CustomViewControlMusic layoutBannerMusicHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerMusicHome == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.page_main;
      FrameLayout pageMain = ViewBindings.findChildViewById(rootView, id);
      if (pageMain == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.viewBannerAds;
      MainBannerAdView viewBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerAds == null) {
        break missingId;
      }

      id = R.id.viewLoadingMain;
      ConstraintLayout viewLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingMain == null) {
        break missingId;
      }

      // The root view itself fills this slot, so no lookup can fail for it.
      ConstraintLayout viewMainRoot = (ConstraintLayout) rootView;

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new ActivityMainBinding((ConstraintLayout) rootView, activityMainViewEdgeLighting,
          layoutBannerMusicHome, navView, pageMain, pbLoading, tvLoading, viewBannerAds,
          viewLoadingMain, viewMainRoot);
    }
    // getResourceName yields a name of the form package:id/entry, for example one ending in
    // id/nav_view when the bottom navigation view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
