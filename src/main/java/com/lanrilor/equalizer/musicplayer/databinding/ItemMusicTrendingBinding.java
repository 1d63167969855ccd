/*
 * Wraps a trending music row whose root is a ConstraintLayout, holding its thumbnail card and
 * image, menu icon, and four text views for artist, separator dot, duration and name. inflate
 * creates the row and calls bind, or a caller can bind a view it already has. bind looks up the
 * seven children in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws on the first that is absent.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ItemMusicTrendingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final AppCompatImageView ivMenuMusic;

  @NonNull
  public final AppCompatImageView ivThumbMusic;

  @NonNull
  public final CustomTextView tvArtist;

  @NonNull
  public final CustomTextView tvDotMusic;

  @NonNull
  public final CustomTextView tvDurationMusic;

  @NonNull
  public final CustomTextView tvNameMusic;

  public ItemMusicTrendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewThumb, @NonNull AppCompatImageView ivMenuMusic,
      @NonNull AppCompatImageView ivThumbMusic, @NonNull CustomTextView tvArtist,
      @NonNull CustomTextView tvDotMusic, @NonNull CustomTextView tvDurationMusic,
      @NonNull CustomTextView tvNameMusic) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.ivMenuMusic = ivMenuMusic;
    this.ivThumbMusic = ivThumbMusic;
    this.tvArtist = tvArtist;
    this.tvDotMusic = tvDotMusic;
    this.tvDurationMusic = tvDurationMusic;
    this.tvNameMusic = tvNameMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the row rather than parent, while parent
    // still shapes the layout params. The row is added to parent afterwards, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTrendingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: cardViewThumb, ivMenuMusic, ivThumbMusic, tvArtist, tvDotMusic,
    // tvDurationMusic, tvNameMusic. id is updated before each one. If tvArtist and tvNameMusic are
    // both missing, the break happens at tvArtist with id still equal to R.id.tvArtist, so only
    // that name appears in the exception.
    missingId: {
      id = R.id.cardViewThumb;
      CardView cardViewThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumb == null) {
        break missingId;
      }

      id = R.id.ivMenuMusic;
      AppCompatImageView ivMenuMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMusic == null) {
        break missingId;
      }

      // ivThumbMusic is searched among all views under rootView, not just inside cardViewThumb. It
      // is found whether or not the card contains it.
      id = R.id.ivThumbMusic;
      AppCompatImageView ivThumbMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbMusic == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      CustomTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvDotMusic;
      CustomTextView tvDotMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvDotMusic == null) {
        break missingId;
      }

      id = R.id.tvDurationMusic;
      CustomTextView tvDurationMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMusic == null) {
        break missingId;
      }

      id = R.id.tvNameMusic;
      CustomTextView tvNameMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMusic == null) {
        break missingId;
      }

      // The casts to ConstraintLayout happen only after all seven children are found. A root of
      // another type then fails with ClassCastException instead of the missing-view exception.
      return new ItemMusicTrendingBinding((ConstraintLayout) rootView, cardViewThumb, ivMenuMusic,
          ivThumbMusic, tvArtist, tvDotMusic, tvDurationMusic, tvNameMusic);
    }
    // getResourceName gives the full package:type/name for the ID held at the break. The
    // NullPointerException message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
