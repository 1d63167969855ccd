/*
 * Binds the small ad layout: it inflates the tree, checks that every required child exists with
 * the expected type, and exposes the views as final fields. Control goes from either inflate
 * method to bind, and then to the constructor only after all twelve lookups succeed. The
 * background field is the root view itself, not a separate child. Lookups run in a fixed order, so
 * when several views are absent the error names the first one checked.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class AdsLayoutPangleSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView. bind casts the root rather than searching for
   * a child with this id.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final TextView cta;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final CustomTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView secondary;

  public AdsLayoutPangleSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull TextView cta, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary,
      @NonNull ConstraintLayout middle, @NonNull CustomTextView primary,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlLogo, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rlLogo = rlLogo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutPangleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not generated,
    // and the caller must attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutPangleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout and not the parent, which is
    // what bind needs. The optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.ads_layout_pangle_small, parent, false);
    if (attachToParent) {
      // parent must not be null in this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutPangleSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the identifier of the view that could not be found.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // The root is taken as the background without a lookup, because findChildViewById never
      // matches the root itself. A root of any other type fails this cast with ClassCastException.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_ad_choice;
      FrameLayout layoutAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoice == null) {
        break missingId;
      }

      id = R.id.layout_secondary;
      FrameLayout layoutSecondary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondary == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      CustomTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, where adNotificationView comes before
      // background. Swapping two views of the same type here would compile but bind the wrong
      // fields.
      return new AdsLayoutPangleSmallBinding((ConstraintLayout) rootView, adNotificationView,
          background, body, cta, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar,
          rlLogo, secondary);
    }
    // Resolves the last id written inside the block to its resource name. If ratingBar was the
    // first lookup to return null, the message names the rating_bar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
