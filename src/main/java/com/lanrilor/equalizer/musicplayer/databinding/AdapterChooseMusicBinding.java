/*
 * Binds the adapter_choose_music item layout and exposes an icon, an app-name text and the item
 * container. inflate builds the tree and bind resolves the two children by id, throwing on the
 * first one that is missing. The container is not looked up: it is the root itself.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class AdapterChooseMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconApp;

  @NonNull
  public final CustomTextView tvAppName;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout viewItem;

  public AdapterChooseMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIconApp, @NonNull CustomTextView tvAppName,
      @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.ivIconApp = ivIconApp;
    this.tvAppName = tvAppName;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the parent must be non-null so the
    // root can be added just below, and bind always gets the item root.
    View root = inflater.inflate(R.layout.adapter_choose_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseMusicBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break names the view that was missing.
    missingId: {
      id = R.id.iv_icon_app;
      AppCompatImageView ivIconApp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconApp == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The child lookup searches under the root, not the root itself, so the container that is
      // the root is taken by a cast. This makes rootView and viewItem the same object, and a root
      // that is not a LinearLayout throws a ClassCastException.
      LinearLayout viewItem = (LinearLayout) rootView;

      return new AdapterChooseMusicBinding((LinearLayout) rootView, ivIconApp, tvAppName, viewItem);
    }
    // Reached only through a break; the message carries the resource name of the missing id, not
    // its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
