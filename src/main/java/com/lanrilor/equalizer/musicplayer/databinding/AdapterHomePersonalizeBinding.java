/*
 * Binds the adapter_home_personalize layout, whose RelativeLayout root holds a banner image and
 * two text views for a name and for artists. inflate creates the tree and hands its root to bind.
 * bind checks the three children in order and reports the first missing id through a
 * NullPointerException.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class AdapterHomePersonalizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final CustomTextView tvArtists;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Assigns the arguments without checks; tvArtists and tvName have the same type, so their order
   * matters and swapping them would bind each to the other's view.
   */
  public AdapterHomePersonalizeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull CustomTextView tvArtists,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvArtists = tvArtists;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attaching happens separately so that bind
    // receives the item root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_home_personalize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePersonalizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the search. For example, if tv_artists is absent, id equals
    // R.id.tv_artists when the break happens, and tv_name is never searched for.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_artists;
      CustomTextView tvArtists = ViewBindings.findChildViewById(rootView, id);
      if (tvArtists == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new AdapterHomePersonalizeBinding((RelativeLayout) rootView, ivBanner, tvArtists,
          tvName);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
