/*
 * Binds a loading layout with a RelativeLayout root, exposing its progress bar and its loading
 * text. inflate builds the layout detached, adds it to a parent only on request, and passes the
 * new root to bind. bind resolves the two children by ID and throws on the first one absent.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;

public final class BackgroundOpenAdsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the same object as rootView. It is taken by casting the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout layoutRootViewLoading;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvLoading;

  public BackgroundOpenAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRootViewLoading, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.layoutRootViewLoading = layoutRootViewLoading;
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a detached inflation with no parent container.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false, because otherwise addView is called on
   * null. The returned binding always wraps the inflated view, even when it has been attached.
   */
  @NonNull
  public static BackgroundOpenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_open_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundOpenAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The root is cast up front, so a root of another type fails with a ClassCastException
      // before either child is looked up.
      RelativeLayout layoutRootViewLoading = (RelativeLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // This line is reached only when both pbLoading and tvLoading were found.
      return new BackgroundOpenAdsBinding((RelativeLayout) rootView, layoutRootViewLoading,
          pbLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
