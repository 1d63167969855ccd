/*
 * Holds typed references to the views of one inflated ad layout, so callers can fill them in
 * without looking each one up again. Both inflate methods build the view tree and pass its root to
 * bind, which finds each required child by resource id and then calls the constructor. The root
 * and the background field are the same object. bind returns a binding only when every lookup
 * succeeds; otherwise it throws.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class AdsLayoutPangleMediumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind stores the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView adNotificationView;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final CustomTextView cta;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final RelativeLayout rlLogo;

  public AdsLayoutPangleMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull CustomTextView cta, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout middle, @NonNull AppCompatTextView primary,
      @NonNull RelativeLayout rlLogo) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.middle = middle;
    this.primary = primary;
    this.rlLogo = rlLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutPangleMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutPangleMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and root
    // stays the inflated layout rather than the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.ads_layout_pangle_medium, parent, false);
    if (attachToParent) {
      // Passing a null parent with attachToParent true throws NullPointerException here, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutPangleMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id holding the
    // first view that was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.ad_notification_view;
      CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // The root is used directly, because findChildViewById only searches below the root. If the
      // root is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      CustomTextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      AppCompatTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      return new AdsLayoutPangleMediumBinding((ConstraintLayout) rootView, adNotificationView,
          background, body, cta, icon, middle, primary, rlLogo);
    }
    // Turns the numeric id into its resource name, for example a name ending in id/cta when the
    // cta lookup broke out, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
