/*
 * Wraps the home screen layout so callers reach each child view through a typed final field
 * instead of looking it up by id each time. The inflate overloads create R.layout.fragment_home,
 * optionally add it to a parent, and pass the new root to bind. bind finds every required child by
 * id and hands them all to the constructor. If any child is missing, bind throws a
 * NullPointerException that names the resource. An instance holds only these references, and
 * getRoot returns the same layout root that fragmentHomeRoot holds.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView;
import com.lanrilor.equalizer.musicplayer.view.BoostVolume;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.InnnerCircleBar;
import com.lanrilor.equalizer.musicplayer.view.bassbooster.OutterCircleBar;
import com.obroria.channelmanager.nativead.NativeAdView;

/**
 * Every field is final and set once by the constructor, so a binding describes exactly one
 * inflated view tree and must be rebuilt through bind after a new inflation.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView fragmentHomeAnimMusicSignal;

  @NonNull
  public final LottieAnimationView fragmentHomeAnimMusicSignalStart;

  @NonNull
  public final AppCompatImageView fragmentHomeIvEdgeLight;

  @NonNull
  public final AppCompatImageView fragmentHomeIvOutterCircleBar;

  /**
   * Looked up and stored as a ConstraintLayout, not as an image view, so callers treat it as a
   * container.
   */
  @NonNull
  public final ConstraintLayout fragmentHomeIvStartBoost23;

  @NonNull
  public final AppCompatImageView fragmentHomeIvTheme;

  @NonNull
  public final AppCompatImageView fragmentHomeIvTitle;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout fragmentHomeRoot;

  @NonNull
  public final BoostVolume fragmentHomeViewBoostVolume;

  @NonNull
  public final PresetVolume fragmentHomeViewPreset;

  @NonNull
  public final InnnerCircleBar fragmentHomeViewVolumeInner;

  @NonNull
  public final OutterCircleBar fragmentHomeViewVolumeOuter;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView homeFragmentIvBonus;

  @NonNull
  public final FrameLayout homeViewControlMusic;

  @NonNull
  public final AppCompatImageView ivPurchaseHome;

  @NonNull
  public final AppCompatImageView ivSettingHome;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewHome;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAlign;

  @NonNull
  public final ConstraintLayout viewLoading;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView fragmentHomeAnimMusicSignal,
      @NonNull LottieAnimationView fragmentHomeAnimMusicSignalStart,
      @NonNull AppCompatImageView fragmentHomeIvEdgeLight,
      @NonNull AppCompatImageView fragmentHomeIvOutterCircleBar,
      @NonNull ConstraintLayout fragmentHomeIvStartBoost23,
      @NonNull AppCompatImageView fragmentHomeIvTheme,
      @NonNull AppCompatImageView fragmentHomeIvTitle,
      @NonNull ConstraintLayout fragmentHomeRoot,
      @NonNull BoostVolume fragmentHomeViewBoostVolume, @NonNull PresetVolume fragmentHomeViewPreset,
      @NonNull InnnerCircleBar fragmentHomeViewVolumeInner,
      @NonNull OutterCircleBar fragmentHomeViewVolumeOuter, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView homeFragmentIvBonus,
      @NonNull FrameLayout homeViewControlMusic, @NonNull AppCompatImageView ivPurchaseHome,
      @NonNull AppCompatImageView ivSettingHome, @NonNull NativeAdView nativeAdView,
      @NonNull MediumNativeCPView nativeCpViewHome, @NonNull LottieAnimationView pbLoading,
      @NonNull TextView tvLoading, @NonNull FrameLayout viewAds, @NonNull View viewAlign,
      @NonNull ConstraintLayout viewLoading) {
    this.rootView = rootView;
    this.fragmentHomeAnimMusicSignal = fragmentHomeAnimMusicSignal;
    this.fragmentHomeAnimMusicSignalStart = fragmentHomeAnimMusicSignalStart;
    this.fragmentHomeIvEdgeLight = fragmentHomeIvEdgeLight;
    this.fragmentHomeIvOutterCircleBar = fragmentHomeIvOutterCircleBar;
    this.fragmentHomeIvStartBoost23 = fragmentHomeIvStartBoost23;
    this.fragmentHomeIvTheme = fragmentHomeIvTheme;
    this.fragmentHomeIvTitle = fragmentHomeIvTitle;
    this.fragmentHomeRoot = fragmentHomeRoot;
    this.fragmentHomeViewBoostVolume = fragmentHomeViewBoostVolume;
    this.fragmentHomeViewPreset = fragmentHomeViewPreset;
    this.fragmentHomeViewVolumeInner = fragmentHomeViewVolumeInner;
    this.fragmentHomeViewVolumeOuter = fragmentHomeViewVolumeOuter;
    this.frameLayout = frameLayout;
    this.homeFragmentIvBonus = homeFragmentIvBonus;
    this.homeViewControlMusic = homeViewControlMusic;
    this.ivPurchaseHome = ivPurchaseHome;
    this.ivSettingHome = ivSettingHome;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewHome = nativeCpViewHome;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.viewAds = viewAds;
    this.viewAlign = viewAlign;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding with the narrower ConstraintLayout type, so callers need no cast to
    // use layout-specific methods on the root.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root from its XML
    // attributes; the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on purpose: with true, LayoutInflater would return the
    // parent rather than the layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any lookup that fails breaks out of this block to the code after it, skipping the
    // constructor call, with id still holding the resource that was not found.
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, the error names the first
      // one in this sequence.
      id = R.id.fragment_home_anim_music_signal;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; the result is assigned to the declared type, so a view of the wrong class fails
      // with a ClassCastException, not with the missing-view error.
      LottieAnimationView fragmentHomeAnimMusicSignal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAnimMusicSignal == null) {
        break missingId;
      }

      id = R.id.fragment_home_anim_music_signal_start;
      LottieAnimationView fragmentHomeAnimMusicSignalStart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAnimMusicSignalStart == null) {
        break missingId;
      }

      id = R.id.fragment_home_iv_edge_light;
      AppCompatImageView fragmentHomeIvEdgeLight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvEdgeLight == null) {
        break missingId;
      }

      id = R.id.fragment_home_iv_outter_circle_bar;
      AppCompatImageView fragmentHomeIvOutterCircleBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvOutterCircleBar == null) {
        break missingId;
      }

      id = R.id.fragment_home_iv_start_boost23;
      ConstraintLayout fragmentHomeIvStartBoost23 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvStartBoost23 == null) {
        break missingId;
      }

      id = R.id.fragment_home_iv_theme;
      AppCompatImageView fragmentHomeIvTheme = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvTheme == null) {
        break missingId;
      }

      id = R.id.fragment_home_iv_title;
      AppCompatImageView fragmentHomeIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIvTitle == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout, and id is not updated for it.
      ConstraintLayout fragmentHomeRoot = (ConstraintLayout) rootView;

      id = R.id.fragment_home_view_boost_volume;
      BoostVolume fragmentHomeViewBoostVolume = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewBoostVolume == null) {
        break missingId;
      }

      id = R.id.fragment_home_view_preset;
      PresetVolume fragmentHomeViewPreset = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewPreset == null) {
        break missingId;
      }

      id = R.id.fragment_home_view_volume_inner;
      InnnerCircleBar fragmentHomeViewVolumeInner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewVolumeInner == null) {
        break missingId;
      }

      id = R.id.fragment_home_view_volume_outer;
      OutterCircleBar fragmentHomeViewVolumeOuter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewVolumeOuter == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.home_fragment_iv_bonus;
      AppCompatImageView homeFragmentIvBonus = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentIvBonus == null) {
        break missingId;
      }

      id = R.id.home_view_control_music;
      FrameLayout homeViewControlMusic = ViewBindings.findChildViewById(rootView, id);
      if (homeViewControlMusic == null) {
        break missingId;
      }

      id = R.id.ivPurchaseHome;
      AppCompatImageView ivPurchaseHome = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseHome == null) {
        break missingId;
      }

      id = R.id.ivSettingHome;
      AppCompatImageView ivSettingHome = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingHome == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewHome;
      MediumNativeCPView nativeCpViewHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewHome == null) {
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

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.view_align;
      View viewAlign = ViewBindings.findChildViewById(rootView, id);
      if (viewAlign == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as fragmentHomeRoot, so both fields point
      // to one object.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentHomeAnimMusicSignal,
          fragmentHomeAnimMusicSignalStart, fragmentHomeIvEdgeLight, fragmentHomeIvOutterCircleBar,
          fragmentHomeIvStartBoost23, fragmentHomeIvTheme, fragmentHomeIvTitle, fragmentHomeRoot,
          fragmentHomeViewBoostVolume, fragmentHomeViewPreset, fragmentHomeViewVolumeInner,
          fragmentHomeViewVolumeOuter, frameLayout, homeFragmentIvBonus, homeViewControlMusic,
          ivPurchaseHome, ivSettingHome, nativeAdView, nativeCpViewHome, pbLoading, tvLoading,
          viewAds, viewAlign, viewLoading);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that catches this type around bind also catches
    // layouts missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
