/*
 * Declares the data-binding class for the fragment_game layout: final references to each view with
 * an id, the bindable GameFragmentViewModel, and static factories. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * pass R.layout.fragment_game to ViewDataBinding's inflateInternal or bind, which build the
 * concrete binding for that layout. Subclasses such as FragmentGameBindingImpl must implement
 * setGameViewModel, which stores the model in mGameViewModel and schedules the rebind that copies
 * its point values into the text views.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView;
import com.lanrilor.equalizer.musicplayer.game.viewmodel.GameFragmentViewModel;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.obroria.channelmanager.nativead.NativeAdView;

public abstract class FragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final Guideline baseLineGame;

  @NonNull
  public final AppCompatImageView ivBannerPoint;

  @NonNull
  public final AppCompatImageView ivTotalPoint;

  @NonNull
  public final AppCompatImageView ivYourPoint;

  @NonNull
  public final AppCompatImageView luckyWheel;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewHome;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final AllToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvCheckIn;

  @NonNull
  public final CustomTextView tvDesYourPoint;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final CustomTextView tvRegister;

  @NonNull
  public final CustomTextView tvTotalPoint;

  @NonNull
  public final CustomTextView tvWatchVideo;

  @NonNull
  public final CustomTextView tvYourPoint;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final LinearLayout viewCheckin;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final FrameLayout viewLuckyWheel;

  @NonNull
  public final ConstraintLayout viewRegister;

  @NonNull
  public final FrameLayout viewScratchGame;

  @NonNull
  public final ShimmerFrameLayout viewShimmerRegister;

  @NonNull
  public final LinearLayout viewWatchVideo;

  /**
   * Protected so that the subclass setter can assign it. It stays null until setGameViewModel or
   * setVariable runs, and getGameViewModel returns it unchanged.
   */
  @Bindable
  protected GameFragmentViewModel mGameViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. FragmentGameBindingImpl
   * passes 2, one slot each for the totalPoint and yourPoint LiveData that it registers with
   * updateLiveDataRegistration.
   */
  public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView3,
      Guideline baseLineGame, AppCompatImageView ivBannerPoint, AppCompatImageView ivTotalPoint,
      AppCompatImageView ivYourPoint, AppCompatImageView luckyWheel, NativeAdView nativeAdView,
      MediumNativeCPView nativeCpViewHome, LottieAnimationView pbLoading,
      AllToolbarBinding toolbar, CustomTextView tvCheckIn, CustomTextView tvDesYourPoint,
      TextView tvLoading, CustomTextView tvRegister, CustomTextView tvTotalPoint,
      CustomTextView tvWatchVideo, CustomTextView tvYourPoint, FrameLayout viewAds,
      LinearLayout viewCheckin, ConstraintLayout viewLoading, FrameLayout viewLuckyWheel,
      ConstraintLayout viewRegister, FrameLayout viewScratchGame,
      ShimmerFrameLayout viewShimmerRegister, LinearLayout viewWatchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView3 = appCompatImageView3;
    this.baseLineGame = baseLineGame;
    this.ivBannerPoint = ivBannerPoint;
    this.ivTotalPoint = ivTotalPoint;
    this.ivYourPoint = ivYourPoint;
    this.luckyWheel = luckyWheel;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewHome = nativeCpViewHome;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvCheckIn = tvCheckIn;
    this.tvDesYourPoint = tvDesYourPoint;
    this.tvLoading = tvLoading;
    this.tvRegister = tvRegister;
    this.tvTotalPoint = tvTotalPoint;
    this.tvWatchVideo = tvWatchVideo;
    this.tvYourPoint = tvYourPoint;
    this.viewAds = viewAds;
    this.viewCheckin = viewCheckin;
    this.viewLoading = viewLoading;
    this.viewLuckyWheel = viewLuckyWheel;
    this.viewRegister = viewRegister;
    this.viewScratchGame = viewScratchGame;
    this.viewShimmerRegister = viewShimmerRegister;
    this.viewWatchVideo = viewWatchVideo;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind. Passing null is
   * allowed, and the bound point texts are then cleared to null on the next pass.
   */
  public abstract void setGameViewModel(@Nullable GameFragmentViewModel gameViewModel);

  @Nullable
  public GameFragmentViewModel getGameViewModel() {
    return mGameViewModel;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_game into root with the given attach flag and then binds
    // the result, so views with ids are already resolved when this returns.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so this cast relies on that bind returning the
    // concrete binding for fragment_game.
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
