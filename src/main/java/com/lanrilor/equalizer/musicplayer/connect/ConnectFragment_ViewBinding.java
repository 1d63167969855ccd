/*
 * Binds ConnectFragment's views from a root view in ButterKnife style. The constructor looks up
 * each required id, writes it into the fragment's fields and attaches a debouncing click listener
 * that forwards to onClickItem. It keeps its own references to the six clickable views, so that
 * unbind can remove their listeners after clearing the fragment's fields. Create one binding per
 * inflated layout and call unbind exactly once; a second call throws.
 */
package com.lanrilor.equalizer.musicplayer.connect;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.MediumNativeCPView;
import com.obroria.channelmanager.nativead.NativeAdView;

public class ConnectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  public ConnectFragment target;

  public View headphoneView;
  public View bluetoothView;
  public View soundAssistantView;
  public View modeView;
  public View purchaseView;
  public View settingView;

  @UiThread
  public ConnectFragment_ViewBinding(final ConnectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.layout_device_headphone, "field 'layoutHeadphone' and method 'onClickItem'");
    target.layoutHeadphone = view;
    headphoneView = view;
    // Debouncing drops further clicks until the current one has been handled, so a quick double
    // tap calls onClickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_bluetooth, "field 'layoutBluetooth' and method 'onClickItem'");
    target.layoutBluetooth = view;
    bluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_sound_assistant, "field 'layout_sound_assistant' and method 'onClickItem'");
    target.layout_sound_assistant = view;
    soundAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_device_mode, "field 'layoutMode' and method 'onClickItem'");
    target.layoutMode = view;
    modeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    // These four views are only assigned, with no listener; findRequiredViewAsType also checks
    // that each view has the expected class.
    target.viewAdsNative = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'viewAdsNative'", NativeAdView.class);
    target.viewAds = Utils.findRequiredViewAsType(source, R.id.viewAds, "field 'viewAds'", FrameLayout.class);
    target.smallNativeCPView = Utils.findRequiredViewAsType(source, R.id.nativeCpViewConnect, "field 'smallNativeCPView'", MediumNativeCPView.class);
    target.viewAdsLoadingRoot = Utils.findRequiredViewAsType(source, R.id.viewAdsLoadingRoot, "field 'viewAdsLoadingRoot'", ConstraintLayout.class);
    // ivPurchase and ivSetting have no field on the fragment, so only this binding's reference is
    // kept, for removing the listener later.
    view = Utils.findRequiredView(source, R.id.ivPurchase, "method 'onClickItem'");
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onClickItem'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment's bound fields are null, so fragment code that runs later
    // must check them before use.
    target.layoutHeadphone = null;
    target.layoutBluetooth = null;
    target.layout_sound_assistant = null;
    target.layoutMode = null;
    target.viewAdsNative = null;
    target.viewAds = null;
    target.smallNativeCPView = null;
    target.viewAdsLoadingRoot = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // fragment.
    headphoneView.setOnClickListener(null);
    headphoneView = null;
    bluetoothView.setOnClickListener(null);
    bluetoothView = null;
    soundAssistantView.setOnClickListener(null);
    soundAssistantView = null;
    modeView.setOnClickListener(null);
    modeView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
