/*
 * Binds an ad layout under a ConstraintLayout root and exposes its title, body and extra text
 * views, a call-to-action button, an icon, a media container, an options frame and a middle
 * section. inflate builds the tree and passes the root to bind. bind first takes the background
 * from the root itself, then looks up the remaining eight children by id and throws on the first
 * one missing. The class only holds these references and fills no ad content into them.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class AdsLayoutApplovinLargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, because the child lookup does
   * not match the root.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CustomTextView bodyTextView;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialCardView mediaViewContainer;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Stores the ten views as given. Three parameters are CustomTextView and three are
   * ConstraintLayout, so their order must match the fields, or views end up swapped.
   */
  public AdsLayoutApplovinLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull CustomTextView bodyTextView,
      @NonNull AppCompatButton ctaButton, @NonNull ImageView iconImageView,
      @NonNull MaterialCardView mediaViewContainer, @NonNull ConstraintLayout middle,
      @NonNull FrameLayout optionsView, @NonNull CustomTextView textView,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.background = background;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.middle = middle;
    this.optionsView = optionsView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsLayoutApplovinLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsLayoutApplovinLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the layout root. attachToParent set
    // to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ads_layout_applovin_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsLayoutApplovinLargeBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break names the exact missing view.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.body_text_view;
      CustomTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Resolved as a MaterialCardView; this binding adds no content to it.
      id = R.id.media_view_container;
      MaterialCardView mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      // The nested section is found like any other child; views placed inside it are still found
      // by the later lookups, because each search covers the subtrees under the root.
      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.text_view;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, the same object already passed as
      // background.
      return new AdsLayoutApplovinLargeBinding((ConstraintLayout) rootView, background, bodyTextView,
          ctaButton, iconImageView, mediaViewContainer, middle, optionsView, textView,
          titleTextView);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
