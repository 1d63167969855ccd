/*
 * Holds typed references to the views of the activity_device_connect layout, so callers reach them
 * without repeated id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. Bind looks up each required child by id in a fixed order, wraps the included toolbar view
 * in its own AllToolbarBinding, and passes everything to the constructor. The first lookup that
 * finds nothing stops bind with a NullPointerException naming that id's resource, so a returned
 * binding has every looked-up view present. All fields are final and set once, so they reflect the
 * view tree as it was when bound.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.lanrilor.equalizer.musicplayer.view.BoostVolume;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.PresetVolume;
import com.obroria.channelmanager.nativead.NativeAdView;

/**
 * Each public field is one child view found by id under the root, except toolbar, which is a
 * nested binding.
 */
public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PresetVolume activityDeviceConnectPresetVolume;

  @NonNull
  public final CustomViewControlMusic activityDeviceConnectViewControlMusic;

  @NonNull
  public final View activityDeviceViewConnect;

  @NonNull
  public final ImageView ivDeviceConnect;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout layoutNativeAds;

  @NonNull
  public final ConstraintLayout layoutPlaySongDefault;

  @NonNull
  public final View linePeripheral;

  @NonNull
  public final View linePeripheralAbove;

  @NonNull
  public final NativeAdView nativeAdViewPeripheral;

  @NonNull
  public final LottieAnimationView pbLoading;

  /**
   * A binding, not a view: the included toolbar's root was found by id under rootView and then
   * bound on its own, so its inner views are reached through this object.
   */
  @NonNull
  public final AllToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvConnectedDeviceConnect;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final SmallNativeCPView viewNativeCPPeripheral;

  @NonNull
  public final BoostVolume viewVolumeDeviceConnect;

  /**
   * Stores the given references and checks nothing; bind is the path that verifies each view
   * exists first. Its argument order must match this list, since several parameters share a type
   * (three ConstraintLayouts, three Views, two CustomTextViews) and a swap among them would still
   * compile.
   */
  public ActivityDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull PresetVolume activityDeviceConnectPresetVolume,
      @NonNull CustomViewControlMusic activityDeviceConnectViewControlMusic,
      @NonNull View activityDeviceViewConnect, @NonNull ImageView ivDeviceConnect,
      @NonNull AppCompatImageView ivPlay, @NonNull LinearLayout layoutNativeAds,
      @NonNull ConstraintLayout layoutPlaySongDefault, @NonNull View linePeripheral,
      @NonNull View linePeripheralAbove, @NonNull NativeAdView nativeAdViewPeripheral,
      @NonNull LottieAnimationView pbLoading, @NonNull AllToolbarBinding toolbar,
      @NonNull CustomTextView tvConnectedDeviceConnect, @NonNull CustomTextView tvDesc,
      @NonNull TextView tvLoading, @NonNull FrameLayout viewAds,
      @NonNull ConstraintLayout viewLoading, @NonNull SmallNativeCPView viewNativeCPPeripheral,
      @NonNull BoostVolume viewVolumeDeviceConnect) {
    this.rootView = rootView;
    this.activityDeviceConnectPresetVolume = activityDeviceConnectPresetVolume;
    this.activityDeviceConnectViewControlMusic = activityDeviceConnectViewControlMusic;
    this.activityDeviceViewConnect = activityDeviceViewConnect;
    this.ivDeviceConnect = ivDeviceConnect;
    this.ivPlay = ivPlay;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutPlaySongDefault = layoutPlaySongDefault;
    this.linePeripheral = linePeripheral;
    this.linePeripheralAbove = linePeripheralAbove;
    this.nativeAdViewPeripheral = nativeAdViewPeripheral;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvConnectedDeviceConnect = tvConnectedDeviceConnect;
    this.tvDesc = tvDesc;
    this.tvLoading = tvLoading;
    this.viewAds = viewAds;
    this.viewLoading = viewLoading;
    this.viewNativeCPPeripheral = viewNativeCPPeripheral;
    this.viewVolumeDeviceConnect = viewVolumeDeviceConnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root has no parent from which
    // its layout params could be built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the call returns the layout's own root
    // rather than parent, which is what bind needs; a given parent still lets the inflater build
    // matching layout params for that root.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup breaks out of this block on the first null and skips all later lookups; reaching
    // the return means every required child was found.
    missingId: {
      id = R.id.activity_device_connect_preset_volume;
      // findChildViewById searches rootView's children for the id and returns null when none
      // matches; the result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException.
      PresetVolume activityDeviceConnectPresetVolume = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceConnectPresetVolume == null) {
        break missingId;
      }

      id = R.id.activity_device_connect_view_control_music;
      CustomViewControlMusic activityDeviceConnectViewControlMusic = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceConnectViewControlMusic == null) {
        break missingId;
      }

      id = R.id.activity_device_view_connect;
      View activityDeviceViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (activityDeviceViewConnect == null) {
        break missingId;
      }

      id = R.id.ivDeviceConnect;
      ImageView ivDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnect == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layoutNativeAds;
      LinearLayout layoutNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeAds == null) {
        break missingId;
      }

      id = R.id.layout_play_song_default;
      ConstraintLayout layoutPlaySongDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaySongDefault == null) {
        break missingId;
      }

      id = R.id.linePeripheral;
      View linePeripheral = ViewBindings.findChildViewById(rootView, id);
      if (linePeripheral == null) {
        break missingId;
      }

      id = R.id.linePeripheralAbove;
      View linePeripheralAbove = ViewBindings.findChildViewById(rootView, id);
      if (linePeripheralAbove == null) {
        break missingId;
      }

      id = R.id.nativeAdViewPeripheral;
      NativeAdView nativeAdViewPeripheral = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewPeripheral == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after its own null check, before the remaining lookups, so the nested binding
      // is ready by the time the constructor is called.
      AllToolbarBinding binding_toolbar = AllToolbarBinding.bind(toolbar);

      id = R.id.tvConnectedDeviceConnect;
      CustomTextView tvConnectedDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedDeviceConnect == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewNativeCPPeripheral;
      SmallNativeCPView viewNativeCPPeripheral = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPPeripheral == null) {
        break missingId;
      }

      id = R.id.viewVolumeDeviceConnect;
      BoostVolume viewVolumeDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeDeviceConnect == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so binding a view that is not a
      // ConstraintLayout fails here even when every child was found.
      return new ActivityDeviceConnectBinding((ConstraintLayout) rootView,
          activityDeviceConnectPresetVolume, activityDeviceConnectViewControlMusic,
          activityDeviceViewConnect, ivDeviceConnect, ivPlay, layoutNativeAds,
          layoutPlaySongDefault, linePeripheral, linePeripheralAbove, nativeAdViewPeripheral,
          pbLoading, binding_toolbar, tvConnectedDeviceConnect, tvDesc, tvLoading, viewAds,
          viewLoading, viewNativeCPPeripheral, viewVolumeDeviceConnect);
    }
    // Reached only through a break; turns the numeric id of the first missing view into its
    // resource name, e.g. a missing tv_desc gives a message ending in package:id/tv_desc instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
