/*
 * Binds a bottom-sheet layout with a RelativeLayout root to an image view, a RelativeLayout
 * container, a RecyclerView and a CustomTextView. inflate creates the layout detached, adds it to
 * a parent only on request, and hands the new root to bind. bind casts the root, looks up the four
 * children by ID in order, and throws on the first one absent. The root is exposed twice, as
 * rootView and as bottomSheet.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class BottomSheetDriveModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is an alias of rootView, obtained by casting the root in bind rather than by an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final AppCompatImageView ivStateRecommend;

  /**
   * findChildViewById is generic, so the cast to RelativeLayout happens at the assignment in bind.
   * A view of another type under this ID fails there with a ClassCastException, not as a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout layoutTopReconmend;

  /**
   * This field holds only the view reference. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleViewListMusic;

  @NonNull
  public final CustomTextView tvNowTitleRecommend;

  public BottomSheetDriveModeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull AppCompatImageView ivStateRecommend,
      @NonNull RelativeLayout layoutTopReconmend, @NonNull RecyclerView recycleViewListMusic,
      @NonNull CustomTextView tvNowTitleRecommend) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivStateRecommend = ivStateRecommend;
    this.layoutTopReconmend = layoutTopReconmend;
    this.recycleViewListMusic = recycleViewListMusic;
    this.tvNowTitleRecommend = tvNowTitleRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a detached inflation with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching it below keeps the inflated root as
    // the view passed to bind.
    View root = inflater.inflate(R.layout.bottom_sheet_drive_mode, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDriveModeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails at once.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.iv_state_recommend;
      AppCompatImageView ivStateRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivStateRecommend == null) {
        break missingId;
      }

      id = R.id.layout_top_reconmend;
      RelativeLayout layoutTopReconmend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopReconmend == null) {
        break missingId;
      }

      id = R.id.recycle_view_list_music;
      RecyclerView recycleViewListMusic = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewListMusic == null) {
        break missingId;
      }

      id = R.id.tv_now_title_recommend;
      CustomTextView tvNowTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTitleRecommend == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded.
      return new BottomSheetDriveModeBinding((RelativeLayout) rootView, bottomSheet, ivStateRecommend,
          layoutTopReconmend, recycleViewListMusic, tvNowTitleRecommend);
    }
    // The absent ID is reported by its resource name, for example ending in
    // id/recycle_view_list_music if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
