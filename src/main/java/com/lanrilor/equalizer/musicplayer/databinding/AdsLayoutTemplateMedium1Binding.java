/*
 * Inflates the medium ad template into a given container and wraps the resulting views in final
 * fields, using the container itself as the root. The only inflate method attaches the layout to
 * the parent and then calls bind on the parent, where twelve children are resolved by id in a
 * fixed order. The constructor runs only after every lookup returns a view. The first lookup that
 * returns null ends binding with a NullPointerException that names that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class AdsLayoutTemplateMedium1Binding implements ViewBinding {
  /**
   * Holds the parent container passed to inflate, or whatever view was handed to bind, and getRoot
   * returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CustomTextView adNotificationView;

  /**
   * Looked up as a child by id. Because the root is the caller's container, this view is distinct
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final FrameLayout layoutAdChoice;

  @NonNull
  public final FrameLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final AppCompatTextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  public AdsLayoutTemplateMedium1Binding(@NonNull View rootView,
      @NonNull CustomTextView adNotificationView, @NonNull ConstraintLayout background,
      @NonNull CustomTextView body, @NonNull AppCompatButton cta, @NonNull MaterialCardView icon,
      @NonNull FrameLayout layoutAdChoice, @NonNull FrameLayout layoutSecondary,
      @NonNull ConstraintLayout middle, @NonNull AppCompatTextView primary,
      @NonNull RatingBar ratingBar, @NonNull TextView secondary) {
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
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutTemplateMedium1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null from arriving at runtime, so this check throws
    // NullPointerException with the message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views to parent. The
    // views become children of the caller's container.
    inflater.inflate(R.layout.ads_layout_template_medium_1, parent);
    // Binding the parent means each findChildViewById call searches the container that now holds
    // the inflated views.
    return bind(parent);
  }

  @NonNull
  public static AdsLayoutTemplateMedium1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all failed lookups. id is updated before each search,
    // so on exit it names the view that broke out.
    missingId: {
      id = R.id.ad_notification_view;
      CustomTextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      CustomTextView body = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // secondary is the last required view, so the constructor below runs only if all twelve
      // lookups returned non-null views.
      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new AdsLayoutTemplateMedium1Binding(rootView, adNotificationView, background, body,
          cta, icon, layoutAdChoice, layoutSecondary, middle, primary, ratingBar, secondary);
    }
    // Maps the failing id to its resource name for the exception message. If primary was the first
    // lookup to return null, the message names the primary id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
