/*
 * Inflates the large ad template straight into a caller-supplied container and binds that
 * container, so the binding's root is the parent and not a view of its own. inflate adds the
 * layout's views to the parent, then bind looks up thirteen required children by id below it. The
 * background, too, comes from an id lookup rather than from the root. Any absent child makes bind
 * throw, naming the first id in lookup order that could not be found.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrilor.equalizer.musicplayer.R;

public final class AdsLayoutTemplateLarge1Binding implements ViewBinding {
  /**
   * The caller's container passed to inflate, typed as a plain View because the layout adds no
   * root of its own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView adNotificationView;

  /**
   * A child found by id below the root, unlike in the Pangle bindings, where background is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final MaterialCardView mediaView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  public AdsLayoutTemplateLarge1Binding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull TextView body, @NonNull AppCompatButton cta, @NonNull MaterialCardView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary,
      @NonNull MaterialCardView mediaView, @NonNull ConstraintLayout middle,
      @NonNull TextView primary, @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.layoutAdChoice = layoutAdChoice;
    this.layoutSecondary = layoutSecondary;
    this.mediaView = mediaView;
    this.middle = middle;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutTemplateLarge1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this test fails early with a message
    // naming the argument instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why there is no
    // attachToParent flag and no detached variant of this method.
    inflater.inflate(R.layout.ads_layout_template_large_1, parent);
    // Binds the parent, not the value returned by inflate, so every lookup searches the container
    // that now holds the ad views.
    return bind(parent);
  }

  @NonNull
  public static AdsLayoutTemplateLarge1Binding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out of this block with id still set to that view's
    // identifier.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      // The background must exist as a child of the root with this id, because the root here is
      // the external container and cannot serve as the background.
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialCardView icon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.media_view;
      MaterialCardView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, matching the View type of the field.
      return new AdsLayoutTemplateLarge1Binding(rootView, adNotificationView, background, body, cta,
          icon, layoutAdChoice, layoutSecondary, mediaView, middle, primary, ratingBar, secondary);
    }
    // Builds the error message from the resource name of the id that failed, for example the
    // media_view name when that card was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
