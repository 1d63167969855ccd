/*
 * Binds the dialog_checkin layout and gives typed access to its ConstraintLayout root and ten
 * descendants, among them a RecyclerView, a ShimmerFrameLayout and a nested ConstraintLayout. Both
 * inflate overloads create the view tree and pass its root to bind, which looks up each descendant
 * by ID in turn, from btnCheckin through viewTvSpin. The binding is constructed only when all ten
 * are found. The first missing ID ends the lookups and is reported by name in a
 * NullPointerException.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class DialogCheckinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnCheckin;

  @NonNull
  public final CustomTextView customTextView9;

  /**
   * llRoot is found by searching descendants, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Only the view reference is held here; this class sets no adapter and no layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDayCheckIn;

  @NonNull
  public final CustomTextView tvDesGetCoin;

  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvPointReceive;

  @NonNull
  public final CustomTextView tvSubTitle;

  /**
   * A descendant ConstraintLayout, separate from rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout viewGetCoin;

  @NonNull
  public final ShimmerFrameLayout viewTvSpin;

  /**
   * bind passes the root first, then the ten children in the order it found them.
   */
  public DialogCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnCheckin, @NonNull CustomTextView customTextView9,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvDayCheckIn,
      @NonNull CustomTextView tvDesGetCoin, @NonNull CustomTextView tvGotIt,
      @NonNull CustomTextView tvPointReceive, @NonNull CustomTextView tvSubTitle,
      @NonNull ConstraintLayout viewGetCoin, @NonNull ShimmerFrameLayout viewTvSpin) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.customTextView9 = customTextView9;
    this.llRoot = llRoot;
    this.rvDayCheckIn = rvDayCheckIn;
    this.tvDesGetCoin = tvDesGetCoin;
    this.tvGotIt = tvGotIt;
    this.tvPointReceive = tvPointReceive;
    this.tvSubTitle = tvSubTitle;
    this.viewGetCoin = viewGetCoin;
    this.viewTvSpin = viewTvSpin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater hands back the layout root itself. A true
    // attachToParent then calls addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. If, say, rvDayCheckIn is absent, the search
    // stops there with id = R.id.rvDayCheckIn, and the six later IDs are never tried.
    missingId: {
      id = R.id.btnCheckin;
      // findChildViewById returns null when no descendant has the ID, and also when rootView is
      // not a ViewGroup, since it then has no children to search.
      CustomTextView btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.customTextView9;
      CustomTextView customTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView9 == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rvDayCheckIn;
      // The target type comes from the assignment, so a view of another class under this ID throws
      // ClassCastException here rather than returning null.
      RecyclerView rvDayCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvDayCheckIn == null) {
        break missingId;
      }

      id = R.id.tvDesGetCoin;
      CustomTextView tvDesGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDesGetCoin == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      CustomTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvPointReceive;
      CustomTextView tvPointReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvPointReceive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewGetCoin;
      ConstraintLayout viewGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewGetCoin == null) {
        break missingId;
      }

      id = R.id.viewTvSpin;
      ShimmerFrameLayout viewTvSpin = ViewBindings.findChildViewById(rootView, id);
      if (viewTvSpin == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new DialogCheckinBinding((ConstraintLayout) rootView, btnCheckin, customTextView9,
          llRoot, rvDayCheckIn, tvDesGetCoin, tvGotIt, tvPointReceive, tvSubTitle, viewGetCoin,
          viewTvSpin);
    }
    // getResourceName gives the full name, e.g.
    // "com.lanrilor.equalizer.musicplayer:id/tvGotIt", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
