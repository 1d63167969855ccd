/*
 * Wraps the inflated layout_youtube_mini tree so callers get typed references to its close button,
 * panel, test frame and YouTube player view instead of repeated lookups. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked, and hand the root to bind.
 * bind resolves each child id and either builds the binding or throws, naming the first id it
 * could not find. The root XFrameLayout is held twice, as rootView and as containerView.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.controlmusic.XFrameLayout;

public final class LayoutYoutubeMiniBinding implements ViewBinding {
  /**
   * The same object as containerView, and the view getRoot returns.
   */
  @NonNull
  public final XFrameLayout rootView;

  @NonNull
  public final XFrameLayout containerView;

  @NonNull
  public final AppCompatImageView ivCloseFloatingView;

  @NonNull
  public final View panel;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public LayoutYoutubeMiniBinding(@NonNull XFrameLayout rootView,
      @NonNull XFrameLayout containerView, @NonNull AppCompatImageView ivCloseFloatingView,
      @NonNull View panel, @NonNull FrameLayout test,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.ivCloseFloatingView = ivCloseFloatingView;
    this.panel = panel;
    this.test = test;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public XFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYoutubeMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYoutubeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, and the add happens below instead; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_youtube_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and writes its id into id before the lookup, so the code
   * after the labelled block reports exactly the one that came back null.
   */
  @NonNull
  public static LayoutYoutubeMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, since findChildViewById searches only
      // below the root; a root of another type throws ClassCastException here.
      XFrameLayout containerView = (XFrameLayout) rootView;

      id = R.id.ivCloseFloatingView;
      AppCompatImageView ivCloseFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFloatingView == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.test;
      FrameLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new LayoutYoutubeMiniBinding((XFrameLayout) rootView, containerView,
          ivCloseFloatingView, panel, test, youtubePlayerView);
    }
    // getResourceName gives the package:type/entry form, so a missing panel yields a message
    // ending in id/panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
