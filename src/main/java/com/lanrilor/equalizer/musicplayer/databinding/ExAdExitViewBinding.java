/*
 * Binds the R.layout.ex_ad_exit_view layout, whose root is a LinearLayout, to typed fields for its
 * five required children, including a NativeAdView and a NativeCPView. inflate creates the view
 * tree and hands its root to bind. bind searches for the children in order and builds the instance
 * only when all five exist; otherwise it throws with the resource name of the first id that was
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.NativeCPView;
import com.obroria.channelmanager.nativead.NativeAdView;

/**
 * All fields are final and set once by the constructor, so an instance stays tied to the view tree
 * it was bound to.
 */
public final class ExAdExitViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNativeExit;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final NativeCPView nativeCpViewExit;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final MaterialCardView viewAdmob;

  public ExAdExitViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNativeExit, @NonNull NativeAdView nativeAdView,
      @NonNull NativeCPView nativeCpViewExit, @NonNull TextView tvQuit,
      @NonNull MaterialCardView viewAdmob) {
    this.rootView = rootView;
    this.layoutNativeExit = layoutNativeExit;
    this.nativeAdView = nativeAdView;
    this.nativeCpViewExit = nativeCpViewExit;
    this.tvQuit = tvQuit;
    this.viewAdmob = viewAdmob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExAdExitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout root even when a
    // parent is given; the parent only supplies layout params here, and attaching happens below,
    // where it must be non-null.
    View root = inflater.inflate(R.layout.ex_ad_exit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExAdExitViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves id at that view's id and skips the
    // rest. The message therefore shows one missing view even if several are absent.
    missingId: {
      id = R.id.layoutNativeExit;
      FrameLayout layoutNativeExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeExit == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.nativeCpViewExit;
      NativeCPView nativeCpViewExit = ViewBindings.findChildViewById(rootView, id);
      if (nativeCpViewExit == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.viewAdmob;
      MaterialCardView viewAdmob = ViewBindings.findChildViewById(rootView, id);
      if (viewAdmob == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ExAdExitViewBinding((LinearLayout) rootView, layoutNativeExit, nativeAdView,
          nativeCpViewExit, tvQuit, viewAdmob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
