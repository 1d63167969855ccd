/*
 * Holds typed references to the views of the item_volume_controler layout, whose root is a
 * SwipeRevealLayout. inflate builds the layout and passes it to bind, which looks up each required
 * child by id. bind either returns the binding or throws, naming the first id it could not find.
 * The root is exposed both as rootView and as swipelayout.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ItemVolumeControlerBinding implements ViewBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final SwipeRevealLayout swipelayout;

  @NonNull
  public final CustomTextView tvDayInWeek;

  @NonNull
  public final CustomTextView tvDelete;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTimeEnd;

  @NonNull
  public final CustomTextView tvTimeStart;

  @NonNull
  public final RelativeLayout viewItem;

  /**
   * References are stored as given without checks; bind is the path that guarantees they are
   * present.
   */
  public ItemVolumeControlerBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull AppCompatImageView ivSwitch, @NonNull SwipeRevealLayout swipelayout,
      @NonNull CustomTextView tvDayInWeek, @NonNull CustomTextView tvDelete,
      @NonNull CustomTextView tvName, @NonNull CustomTextView tvTimeEnd,
      @NonNull CustomTextView tvTimeStart, @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.swipelayout = swipelayout;
    this.tvDayInWeek = tvDayInWeek;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolumeControlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumeControlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent can still supply layout parameters,
    // then it is added by hand when requested. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_volume_controler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumeControlerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // exception names that exact view. When several views are missing, the lookup order decides
    // which one is reported.
    missingId: {
      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // swipelayout needs no lookup because it is the root itself; a root of any other type fails
      // this cast with ClassCastException.
      SwipeRevealLayout swipelayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_day_in_week;
      CustomTextView tvDayInWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInWeek == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      CustomTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      CustomTextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      CustomTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // viewItem is the last lookup, so reaching the constructor means all six children were
      // found.
      id = R.id.view_item;
      RelativeLayout viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      return new ItemVolumeControlerBinding((SwipeRevealLayout) rootView, ivSwitch, swipelayout,
          tvDayInWeek, tvDelete, tvName, tvTimeEnd, tvTimeStart, viewItem);
    }
    // getResourceName returns the full package:id/entry form, so the message reads, for example,
    // "Missing required view with ID: <package>:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
