/*
 * Gives typed access to the four children of notification_boost_volume: the cancel, on/off and
 * title images and the description text. The two inflate overloads inflate the layout detached,
 * attach it by hand when asked, and pass the root to bind. bind resolves each child by id and
 * builds the binding only when all four exist; otherwise it throws with the name of the missing
 * id.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;

public final class NotificationBoostVolumeBinding implements ViewBinding {
  /**
   * The layout root, also what getRoot returns; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationIvCancel;

  @NonNull
  public final ImageView notificationIvOnOff;

  @NonNull
  public final ImageView notificationIvTitle;

  @NonNull
  public final TextView notificationTvBoostDes;

  public NotificationBoostVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationIvCancel, @NonNull ImageView notificationIvOnOff,
      @NonNull ImageView notificationIvTitle, @NonNull TextView notificationTvBoostDes) {
    this.rootView = rootView;
    this.notificationIvCancel = notificationIvCancel;
    this.notificationIvOnOff = notificationIvOnOff;
    this.notificationIvTitle = notificationIvTitle;
    this.notificationTvBoostDes = notificationTvBoostDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBoostVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBoostVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root; the manual
    // addView after it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_boost_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order cancel, on/off, title, description, and id holds the id being
   * checked at each step, so the first null stops the search and is the one named in the
   * exception.
   */
  @NonNull
  public static NotificationBoostVolumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_iv_cancel;
      ImageView notificationIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (notificationIvCancel == null) {
        break missingId;
      }

      id = R.id.notification_iv_on_off;
      ImageView notificationIvOnOff = ViewBindings.findChildViewById(rootView, id);
      if (notificationIvOnOff == null) {
        break missingId;
      }

      id = R.id.notification_iv_title;
      ImageView notificationIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationIvTitle == null) {
        break missingId;
      }

      id = R.id.notification_tv_boost_des;
      TextView notificationTvBoostDes = ViewBindings.findChildViewById(rootView, id);
      if (notificationTvBoostDes == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-id error.
      return new NotificationBoostVolumeBinding((RelativeLayout) rootView, notificationIvCancel,
          notificationIvOnOff, notificationIvTitle, notificationTvBoostDes);
    }
    // For example, if notification_iv_title is absent, id still holds its value and the message
    // ends with id/notification_iv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
