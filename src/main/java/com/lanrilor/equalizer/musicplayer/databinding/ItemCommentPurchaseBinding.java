/*
 * Wraps an inflated comment row whose root is a LinearLayout and keeps direct references to its
 * rating image, comment text and user text. inflate inflates the row layout and passes the new
 * view to bind, or a caller can call bind on a view it already has. bind looks up each child by ID
 * and builds the binding only when all three are present; otherwise it throws, naming the first
 * absent ID.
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

public final class ItemCommentPurchaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemCommentIvRate;

  @NonNull
  public final CustomTextView itemCommentTvComment;

  @NonNull
  public final CustomTextView itemCommentTvUser;

  public ItemCommentPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemCommentIvRate, @NonNull CustomTextView itemCommentTvComment,
      @NonNull CustomTextView itemCommentTvUser) {
    this.rootView = rootView;
    this.itemCommentIvRate = itemCommentIvRate;
    this.itemCommentTvComment = itemCommentTvComment;
    this.itemCommentTvUser = itemCommentTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent then only supplies
    // layout params, and the returned view is the row itself rather than the parent, so it is
    // added by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_comment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found among the views under rootView.
    missingId: {
      id = R.id.item_comment_iv_rate;
      AppCompatImageView itemCommentIvRate = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentIvRate == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_comment;
      CustomTextView itemCommentTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvComment == null) {
        break missingId;
      }

      id = R.id.item_comment_tv_user;
      CustomTextView itemCommentTvUser = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTvUser == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ItemCommentPurchaseBinding((LinearLayout) rootView, itemCommentIvRate,
          itemCommentTvComment, itemCommentTvUser);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
