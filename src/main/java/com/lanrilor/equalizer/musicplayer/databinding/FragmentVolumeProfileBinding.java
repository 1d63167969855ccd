/*
 * Keeps typed references to the ConstraintLayout root of the fragment_volume_profile layout and
 * six views inside it. inflate builds the layout and passes it to bind, which checks fab,
 * ivPurchase, ivSetting, recycle_view, tv_title and viewToolbar in that order. bind throws naming
 * the first id absent, and otherwise hands all six views with the root to the constructor.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class FragmentVolumeProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView ivPurchase;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final LinearLayout viewToolbar;

  /**
   * Argument order must match the call at the end of bind; ivPurchase and ivSetting share a type,
   * so swapping them would still compile and bind the wrong views.
   */
  public FragmentVolumeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView ivPurchase,
      @NonNull AppCompatImageView ivSetting, @NonNull RecyclerView recycleView,
      @NonNull CustomTextView tvTitle, @NonNull LinearLayout viewToolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.ivPurchase = ivPurchase;
    this.ivSetting = ivSetting;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root instead of parent;
    // attaching, if asked, happens just after and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_volume_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both fab and tv_title are absent, id still holds R.id.fab on leaving the block, because
      // fab is checked first.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ivPurchase;
      AppCompatImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      LinearLayout viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast, and only after every
      // lookup has passed.
      return new FragmentVolumeProfileBinding((ConstraintLayout) rootView, fab, ivPurchase,
          ivSetting, recycleView, tvTitle, viewToolbar);
    }
    // If recycle_view alone were absent, the message would end in
    // com.lanrilor.equalizer.musicplayer:id/recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
