/*
 * Wraps the bpp_activity_scan_bluetooth layout so callers get typed references to its views
 * instead of repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind, which finds each required child by ID in a fixed order and then builds the object; bind
 * can also be called on a tree inflated elsewhere. A missing child stops the lookups and ends in a
 * NullPointerException naming that ID. The toolbar child is wrapped in its own AllToolbarBinding,
 * and the root view fills both rootView and viewScanBluetooth.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.volume.boostcommon.views.CommonTextView;
import com.lib.volume.boostperipheral.views.CountTextView;
import com.lanrilor.equalizer.musicplayer.R;

public final class BppActivityScanBluetoothBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView ivScanBgRadar;

  @NonNull
  public final ImageView ivScanRadar;

  /**
   * Holds the binding of the toolbar child rather than a plain view, so the toolbar's own children
   * are reached through it.
   */
  @NonNull
  public final AllToolbarBinding layoutToolbar;

  @NonNull
  public final CommonTextView tvStatusScan;

  @NonNull
  public final CountTextView tvValueScan;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout viewScanBluetooth;

  public BppActivityScanBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView ivScanBgRadar,
      @NonNull ImageView ivScanRadar, @NonNull AllToolbarBinding layoutToolbar,
      @NonNull CommonTextView tvStatusScan, @NonNull CountTextView tvValueScan,
      @NonNull ConstraintLayout viewScanBluetooth) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivScanBgRadar = ivScanBgRadar;
    this.ivScanRadar = ivScanRadar;
    this.layoutToolbar = layoutToolbar;
    this.tvStatusScan = tvStatusScan;
    this.tvValueScan = tvValueScan;
    this.viewScanBluetooth = viewScanBluetooth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BppActivityScanBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BppActivityScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, sized
    // with the parent's layout params when a parent is given. Attaching is then done by hand, so
    // bind always receives that root. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.bpp_activity_scan_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BppActivityScanBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after any break id names the first child that was
    // not found. The block is left normally only by its return.
    missingId: {
      id = R.id.guideline_horizontal;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_scan_bg_radar;
      ImageView ivScanBgRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBgRadar == null) {
        break missingId;
      }

      id = R.id.iv_scan_radar;
      ImageView ivScanRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivScanRadar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      AllToolbarBinding binding_layoutToolbar = AllToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_status_scan;
      CommonTextView tvStatusScan = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusScan == null) {
        break missingId;
      }

      id = R.id.tv_value_scan;
      CountTextView tvValueScan = ViewBindings.findChildViewById(rootView, id);
      if (tvValueScan == null) {
        break missingId;
      }

      // The root is reused here because the descendant search never checks the root itself. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout viewScanBluetooth = (ConstraintLayout) rootView;

      return new BppActivityScanBluetoothBinding((ConstraintLayout) rootView, guidelineHorizontal,
          ivScanBgRadar, ivScanRadar, binding_layoutToolbar, tvStatusScan, tvValueScan,
          viewScanBluetooth);
    }
    // This is reached only through a break. The message carries the full resource name, e.g.
    // "com.lanrilor.equalizer.musicplayer:id/iv_scan_radar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
