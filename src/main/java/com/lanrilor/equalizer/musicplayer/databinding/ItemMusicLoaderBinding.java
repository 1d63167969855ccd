/*
 * Wraps the music loader view, where the root MotionLayout contains a retry button and a progress
 * bar. inflate creates the view and calls bind. bind finds the two children by ID, reuses the root
 * itself as mlLoader, and throws with the missing ID's name if either child is absent.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrilor.equalizer.musicplayer.R;

public final class ItemMusicLoaderBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MotionLayout mlLoader;

  @NonNull
  public final ProgressBar pbLoader;

  public ItemMusicLoaderBinding(@NonNull MotionLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull MotionLayout mlLoader, @NonNull ProgressBar pbLoader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.mlLoader = mlLoader;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the loader itself. With attachToParent true,
    // parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.item_music_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicLoaderBinding bind(@NonNull View rootView) {
    int id;
    // btnRetry is looked up first, so if both children are missing, the error names btnRetry.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root view itself is the motion layout
      MotionLayout mlLoader = (MotionLayout) rootView;

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      // rootView and mlLoader are the same object, so changes through either field affect one
      // view.
      return new ItemMusicLoaderBinding((MotionLayout) rootView, btnRetry, mlLoader, pbLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
