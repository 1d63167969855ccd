/*
 * Holds typed references into toolbar_text_left: the root LinearLayout, a back image, a
 * CustomTextView title, an on image and a SwitchCompat. Both inflate paths produce a detached
 * root, add it to the parent only on request, and then call bind. bind resolves the four child ids
 * in order and constructs the binding, or throws naming the first missing id. The root is stored
 * twice, as rootView and as layoutToolbarRoot.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ToolbarTextLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same instance as rootView, obtained in bind by casting the root instead of by a lookup.
   */
  @NonNull
  public final LinearLayout layoutToolbarRoot;

  @NonNull
  public final AppCompatImageView leftToolbarIvBack;

  @NonNull
  public final CustomTextView leftToolbarIvBackTvTitle;

  @NonNull
  public final ImageView leftToolbarIvOn;

  @NonNull
  public final SwitchCompat leftToolbarSbtOn;

  public ToolbarTextLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutToolbarRoot, @NonNull AppCompatImageView leftToolbarIvBack,
      @NonNull CustomTextView leftToolbarIvBackTvTitle, @NonNull ImageView leftToolbarIvOn,
      @NonNull SwitchCompat leftToolbarSbtOn) {
    this.rootView = rootView;
    this.layoutToolbarRoot = layoutToolbarRoot;
    this.leftToolbarIvBack = leftToolbarIvBack;
    this.leftToolbarIvBackTvTitle = leftToolbarIvBackTvTitle;
    this.leftToolbarIvOn = leftToolbarIvOn;
    this.leftToolbarSbtOn = leftToolbarSbtOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, and the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTextLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only descendants, so the root's own field comes from a cast; a
      // root that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout layoutToolbarRoot = (LinearLayout) rootView;

      // Lookups run back image, title, on image, then switch; id is updated first each time so
      // that a failure reports the current one.
      id = R.id.left_toolbar_iv_back;
      AppCompatImageView leftToolbarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (leftToolbarIvBack == null) {
        break missingId;
      }

      id = R.id.left_toolbar_iv_back_tv_title;
      CustomTextView leftToolbarIvBackTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftToolbarIvBackTvTitle == null) {
        break missingId;
      }

      id = R.id.left_toolbar_iv_on;
      ImageView leftToolbarIvOn = ViewBindings.findChildViewById(rootView, id);
      if (leftToolbarIvOn == null) {
        break missingId;
      }

      id = R.id.left_toolbar_sbt_on;
      SwitchCompat leftToolbarSbtOn = ViewBindings.findChildViewById(rootView, id);
      if (leftToolbarSbtOn == null) {
        break missingId;
      }

      return new ToolbarTextLeftBinding((LinearLayout) rootView, layoutToolbarRoot,
          leftToolbarIvBack, leftToolbarIvBackTvTitle, leftToolbarIvOn, leftToolbarSbtOn);
    }
    // For example, a layout without left_toolbar_sbt_on leaves id at that value and the message
    // ends with id/left_toolbar_sbt_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
