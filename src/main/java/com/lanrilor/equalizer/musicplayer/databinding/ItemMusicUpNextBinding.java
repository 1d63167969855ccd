/*
 * Holds typed references to the views of the item_music_up_next layout: a ConstraintLayout root
 * with a thumbnail card, a menu icon, a thumbnail image and four text views. Callers can inflate
 * the layout through an inflate overload or wrap an existing view with bind. Both paths end in
 * bind, which looks up every child by ID and builds the instance only when all of them are found.
 * The fields are final and set once in the constructor, so each binding stays tied to one view
 * tree.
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

public final class ItemMusicUpNextBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every child field below belongs to this tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewThumb;

  @NonNull
  public final AppCompatImageView ivMenuMusic;

  @NonNull
  public final AppCompatImageView ivThumbMusicUpNext;

  @NonNull
  public final CustomTextView tvArtist;

  @NonNull
  public final CustomTextView tvDotMusicUpNext;

  @NonNull
  public final CustomTextView tvDurationMusicUpNext;

  @NonNull
  public final CustomTextView tvNameMusicUpNext;

  public ItemMusicUpNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewThumb, @NonNull AppCompatImageView ivMenuMusic,
      @NonNull AppCompatImageView ivThumbMusicUpNext, @NonNull CustomTextView tvArtist,
      @NonNull CustomTextView tvDotMusicUpNext, @NonNull CustomTextView tvDurationMusicUpNext,
      @NonNull CustomTextView tvNameMusicUpNext) {
    this.rootView = rootView;
    this.cardViewThumb = cardViewThumb;
    this.ivMenuMusic = ivMenuMusic;
    this.ivThumbMusicUpNext = ivThumbMusicUpNext;
    this.tvArtist = tvArtist;
    this.tvDotMusicUpNext = tvDotMusicUpNext;
    this.tvDurationMusicUpNext = tvDurationMusicUpNext;
    this.tvNameMusicUpNext = tvNameMusicUpNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicUpNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicUpNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by hand below, so bind always receives the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_music_up_next, parent, false);
    // attachToParent must be false when parent is null, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicUpNextBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // that was not found. For example, if tvArtist is absent, the three earlier lookups succeed,
    // the fourth breaks, and id still holds R.id.tvArtist.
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

      id = R.id.ivThumbMusicUpNext;
      AppCompatImageView ivThumbMusicUpNext = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbMusicUpNext == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      CustomTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvDotMusicUpNext;
      CustomTextView tvDotMusicUpNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDotMusicUpNext == null) {
        break missingId;
      }

      id = R.id.tvDurationMusicUpNext;
      CustomTextView tvDurationMusicUpNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationMusicUpNext == null) {
        break missingId;
      }

      id = R.id.tvNameMusicUpNext;
      CustomTextView tvNameMusicUpNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMusicUpNext == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ItemMusicUpNextBinding((ConstraintLayout) rootView, cardViewThumb, ivMenuMusic,
          ivThumbMusicUpNext, tvArtist, tvDotMusicUpNext, tvDurationMusicUpNext, tvNameMusicUpNext);
    }
    // Reached only through a break; the resource name of the unfound ID is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
