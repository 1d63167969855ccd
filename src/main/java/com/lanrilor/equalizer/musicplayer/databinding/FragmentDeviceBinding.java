/*
 * Inflates or wraps the fragment_device layout and exposes its FrameLayout root and seventeen
 * looked-up children as final fields. Besides image views, containers, a title, an ad frame and a
 * toolbar, it holds one nested ViewAdsLoadingBinding in place of a plain view. Either inflate
 * overload leads to bind, which checks each id in declaration order. For viewAdsLoadingRoot, bind
 * hands the found view to ViewAdsLoadingBinding.bind before continuing. The first id not found
 * stops the search with a NullPointerException that names its resource; otherwise the constructor
 * receives every reference at once.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.obroria.channelmanager.nativead.NativeAdView;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to FrameLayout, not a looked-up
   * child.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDeviceAudioAssistant;

  @NonNull
  public final ImageView ivDeviceBluetooth;

  @NonNull
  public final ImageView ivDevicePeripheral;

  @NonNull
  public final ImageView ivDevicePeripheralNext;

  @NonNull
  public final ImageView ivDeviceSoundMode;

  @NonNull
  public final AppCompatImageView ivPurchase;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ConstraintLayout layoutDeviceBluetooth;

  @NonNull
  public final ConstraintLayout layoutDeviceHeadphone;

  @NonNull
  public final ConstraintLayout layoutDeviceMode;

  @NonNull
  public final ConstraintLayout layoutDeviceSoundAssistant;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final MediumNativeCPView nativeCpViewConnect;

  @NonNull
  public final CustomTextView tvDeviceTitle;

  @NonNull
  public final FrameLayout viewAds;

  /**
   * Holds the binding object of the included layout rather than a View; its inner views are
   * reached through that object's own fields.
   */
  @NonNull
  public final ViewAdsLoadingBinding viewAdsLoadingRoot;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Assigns each argument as given; the loading binding arrives already built, so the constructor
   * does no lookups of its own.
   */
  public FragmentDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDeviceAudioAssistant, @NonNull ImageView ivDeviceBluetooth,
      @NonNull ImageView ivDevicePeripheral, @NonNull ImageView ivDevicePeripheralNext,
      @NonNull ImageView ivDeviceSoundMode, @NonNull AppCompatImageView ivPurchase,
      @NonNull AppCompatImageView ivSetting, @NonNull ConstraintLayout layoutDeviceBluetooth,
      @NonNull ConstraintLayout layoutDeviceHeadphone, @NonNull ConstraintLayout layoutDeviceMode,
      @NonNull ConstraintLayout layoutDeviceSoundAssistant, @NonNull NativeAdView nativeAdView,
      @NonNull MediumNativeCPView nativeCpViewConnect, @NonNull CustomTextView tvDeviceTitle,
      @NonNull FrameLayout viewAds, @NonNull ViewAdsLoadingBinding viewAdsLoadingRoot,
      @NonNull LinearLayout viewToolbar) {
    this.rootView = rootView;
    this.ivDeviceAudioAssistant = ivDeviceAudioAssistant;
    this.ivDeviceBluetooth = ivDeviceBluetooth;
    this.ivDevicePeripheral = ivDevicePeripheral;
    this.ivDevicePeripheralNext = ivDevicePeripheralNext;
    this.ivDeviceSoundMode = ivDeviceSoundMode;
    this.ivPurchase = ivPurchase;
    this.ivSetting = ivSetting;
    this.layoutDeviceBluetooth = layoutDeviceBluetooth;
    this.layoutDeviceHeadphone = layoutDeviceHeadphone;
    this.layoutDeviceMode = layoutDeviceMode;
    this.layoutDeviceSoundAssistant = layoutDeviceSoundAssistant;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewConnect = nativeCpViewConnect;
    this.tvDeviceTitle = tvDeviceTitle;
    this.viewAds = viewAds;
    this.viewAdsLoadingRoot = viewAdsLoadingRoot;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is done by hand so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_device_audio_assistant;
      ImageView ivDeviceAudioAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceAudioAssistant == null) {
        break missingId;
      }

      id = R.id.iv_device_bluetooth;
      ImageView ivDeviceBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBluetooth == null) {
        break missingId;
      }

      id = R.id.iv_device_peripheral;
      ImageView ivDevicePeripheral = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePeripheral == null) {
        break missingId;
      }

      id = R.id.iv_device_peripheral_next;
      ImageView ivDevicePeripheralNext = ViewBindings.findChildViewById(rootView, id);
      if (ivDevicePeripheralNext == null) {
        break missingId;
      }

      id = R.id.iv_device_sound_mode;
      ImageView ivDeviceSoundMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSoundMode == null) {
        break missingId;
      }

      id = R.id.ivPurchase;
      AppCompatImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_device_bluetooth;
      ConstraintLayout layoutDeviceBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceBluetooth == null) {
        break missingId;
      }

      id = R.id.layout_device_headphone;
      ConstraintLayout layoutDeviceHeadphone = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceHeadphone == null) {
        break missingId;
      }

      id = R.id.layout_device_mode;
      ConstraintLayout layoutDeviceMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceMode == null) {
        break missingId;
      }

      id = R.id.layout_device_sound_assistant;
      ConstraintLayout layoutDeviceSoundAssistant = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSoundAssistant == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewConnect;
      MediumNativeCPView nativeCpViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewConnect == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      CustomTextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewAdsLoadingRoot;
      // Fetched as a plain View because it is only handed to the nested binding below; its
      // concrete type is not checked at this step.
      View viewAdsLoadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsLoadingRoot == null) {
        break missingId;
      }
      // Runs before viewToolbar is looked up, so any exception from the nested bind propagates
      // from here, and a missing toolbar would then not be the reported error.
      ViewAdsLoadingBinding binding_viewAdsLoadingRoot = ViewAdsLoadingBinding.bind(viewAdsLoadingRoot);

      id = R.id.viewToolbar;
      LinearLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups and the nested bind succeed; the root cast to
      // FrameLayout throws ClassCastException for any other root type.
      return new FragmentDeviceBinding((FrameLayout) rootView, ivDeviceAudioAssistant,
          ivDeviceBluetooth, ivDevicePeripheral, ivDevicePeripheralNext, ivDeviceSoundMode,
          ivPurchase, ivSetting, layoutDeviceBluetooth, layoutDeviceHeadphone, layoutDeviceMode,
          layoutDeviceSoundAssistant, nativeAdView, nativeCpViewConnect, tvDeviceTitle, viewAds,
          binding_viewAdsLoadingRoot, viewToolbar);
    }
    // For example, a missing toolbar gives "Missing required view with ID:
    // com.lanrilor.equalizer.musicplayer:id/viewToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is raised as a NullPointerException, so code that handles it must
    // catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
