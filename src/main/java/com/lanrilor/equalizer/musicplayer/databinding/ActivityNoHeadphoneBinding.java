/*
 * Holds typed references to the screen shown when no headphone is connected: a plain view, an
 * image of the device and an included toolbar. inflate builds the activity_no_headphone layout and
 * hands its root to bind, which looks up each id in turn and throws naming the first one absent.
 * The toolbar is bound through AllToolbarBinding, so its inner views are also checked before this
 * holder is returned.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;

public final class ActivityNoHeadphoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View activityNoHeadPhoneViewConnect;

  @NonNull
  public final AppCompatImageView ivDeviceConnect;

  @NonNull
  public final AllToolbarBinding toolbar;

  public ActivityNoHeadphoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activityNoHeadPhoneViewConnect, @NonNull AppCompatImageView ivDeviceConnect,
      @NonNull AllToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityNoHeadPhoneViewConnect = activityNoHeadPhoneViewConnect;
    this.ivDeviceConnect = ivDeviceConnect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoHeadphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoHeadphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so bind receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_no_headphone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoHeadphoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_no_head_phone_view_connect;
      View activityNoHeadPhoneViewConnect = ViewBindings.findChildViewById(rootView, id);
      if (activityNoHeadPhoneViewConnect == null) {
        break missingId;
      }

      id = R.id.ivDeviceConnect;
      AppCompatImageView ivDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped in its own binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // May throw its own missing-view error for the toolbar's children.
      AllToolbarBinding binding_toolbar = AllToolbarBinding.bind(toolbar);

      return new ActivityNoHeadphoneBinding((ConstraintLayout) rootView,
          activityNoHeadPhoneViewConnect, ivDeviceConnect, binding_toolbar);
    }
    // id holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
