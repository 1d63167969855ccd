/*
 * Binds a toolbar layout whose root is a LinearLayout to typed references for a title text, a back
 * image and one plain View. inflate creates the layout detached, adds it to a parent only on
 * request, and passes the new root to bind. bind resolves the three children by ID and throws on
 * the first one absent. The root is exposed twice, as rootView and as layoutToolbarRoot.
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

public final class AllToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind takes it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutToolbarRoot;

  @NonNull
  public final CustomTextView tvToolbarTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewToolbarBack;

  public AllToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutToolbarRoot, @NonNull CustomTextView tvToolbarTitle,
      @NonNull View view, @NonNull AppCompatImageView viewToolbarBack) {
    this.rootView = rootView;
    this.layoutToolbarRoot = layoutToolbarRoot;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
    this.viewToolbarBack = viewToolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets a non-null parent supply layout params. Attaching separately
    // below keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.all_toolbar, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root itself is reused here. A root
      // that is not a LinearLayout fails this cast with a ClassCastException before any lookup
      // runs.
      LinearLayout layoutToolbarRoot = (LinearLayout) rootView;

      id = R.id.tv_toolbar_title;
      CustomTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_toolbar_back;
      AppCompatImageView viewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBack == null) {
        break missingId;
      }

      return new AllToolbarBinding((LinearLayout) rootView, layoutToolbarRoot, tvToolbarTitle, view,
          viewToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
