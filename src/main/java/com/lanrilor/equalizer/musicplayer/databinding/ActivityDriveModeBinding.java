/*
 * Collects typed references to the views of the activity_drive_mode layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout without attaching and pass the root
 * to bind. Bind finds each required child by id in a fixed order, turns the bottom-sheet include
 * into a nested BottomSheetDriveModeBinding, and hands all of them to the constructor. The first
 * id that finds no view ends the search with a NullPointerException carrying that id's resource
 * name, so callers get either a binding with every looked-up view present or no binding at all.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.volume.boostcommon.views.CommonTextView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Eight fields share the AppCompatImageView type, so they are told apart only by the id each was
 * found under in bind.
 */
public final class ActivityDriveModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a binding rather than a view; the sheet's inner views are reached through this object.
   */
  @NonNull
  public final BottomSheetDriveModeBinding bottomSheetDriveMode;

  @NonNull
  public final CoordinatorLayout coordinatorNowPlaying;

  @NonNull
  public final CircleIndicator3 indicatorDriveMode;

  @NonNull
  public final AppCompatImageView ivBlurNowPlaying;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivRingtone;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout layoutToolbarRoot;

  @NonNull
  public final SeekBar sbPhoneVolume;

  @NonNull
  public final CustomTextView tvSingerName;

  @NonNull
  public final CustomTextView tvSongName;

  @NonNull
  public final CommonTextView tvToolbarTitle;

  @NonNull
  public final ConstraintLayout viewNameSong;

  @NonNull
  public final ConstraintLayout viewNowPager;

  @NonNull
  public final AppCompatImageView viewToolbarBack;

  @NonNull
  public final ViewPager2 viewpagerDriveMode;

  /**
   * Assigns the arguments as given, with no lookup or null check. With eight AppCompatImageView
   * slots, the order of bind's constructor call is all that keeps, for instance, ivNext and
   * ivPrevious from trading places.
   */
  public ActivityDriveModeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetDriveModeBinding bottomSheetDriveMode,
      @NonNull CoordinatorLayout coordinatorNowPlaying,
      @NonNull CircleIndicator3 indicatorDriveMode, @NonNull AppCompatImageView ivBlurNowPlaying,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPlaylist, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivRingtone, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout layoutToolbarRoot, @NonNull SeekBar sbPhoneVolume,
      @NonNull CustomTextView tvSingerName, @NonNull CustomTextView tvSongName,
      @NonNull CommonTextView tvToolbarTitle, @NonNull ConstraintLayout viewNameSong,
      @NonNull ConstraintLayout viewNowPager, @NonNull AppCompatImageView viewToolbarBack,
      @NonNull ViewPager2 viewpagerDriveMode) {
    this.rootView = rootView;
    this.bottomSheetDriveMode = bottomSheetDriveMode;
    this.coordinatorNowPlaying = coordinatorNowPlaying;
    this.indicatorDriveMode = indicatorDriveMode;
    this.ivBlurNowPlaying = ivBlurNowPlaying;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlaylist = ivPlaylist;
    this.ivPrevious = ivPrevious;
    this.ivRingtone = ivRingtone;
    this.ivSearch = ivSearch;
    this.layoutToolbarRoot = layoutToolbarRoot;
    this.sbPhoneVolume = sbPhoneVolume;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewNameSong = viewNameSong;
    this.viewNowPager = viewNowPager;
    this.viewToolbarBack = viewToolbarBack;
    this.viewpagerDriveMode = viewpagerDriveMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_drive_mode, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveModeBinding bind(@NonNull View rootView) {
    int id;
    // Serves as a jump target: any break skips the return and lands on the error path below, with
    // id left at the value of the failed lookup.
    missingId: {
      id = R.id.bottomSheetDriveMode;
      // Fetched as a plain View because the field keeps the binding built from it, not the view
      // itself.
      View bottomSheetDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDriveMode == null) {
        break missingId;
      }
      // The sheet is bound before the remaining lookups, so this runs even if a later id turns out
      // missing and the call then throws.
      BottomSheetDriveModeBinding binding_bottomSheetDriveMode = BottomSheetDriveModeBinding.bind(bottomSheetDriveMode);

      id = R.id.coordinator_now_playing;
      CoordinatorLayout coordinatorNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNowPlaying == null) {
        break missingId;
      }

      id = R.id.indicatorDriveMode;
      // The generic result is cast to CircleIndicator3 at this assignment, so a view of another
      // class under this id throws ClassCastException instead of returning.
      CircleIndicator3 indicatorDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDriveMode == null) {
        break missingId;
      }

      id = R.id.iv_blur_now_playing;
      AppCompatImageView ivBlurNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurNowPlaying == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      AppCompatImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_ringtone;
      AppCompatImageView ivRingtone = ViewBindings.findChildViewById(rootView, id);
      if (ivRingtone == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_root;
      LinearLayout layoutToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarRoot == null) {
        break missingId;
      }

      id = R.id.sb_phone_volume;
      SeekBar sbPhoneVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneVolume == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      CustomTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      CustomTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      CommonTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_name_song;
      ConstraintLayout viewNameSong = ViewBindings.findChildViewById(rootView, id);
      if (viewNameSong == null) {
        break missingId;
      }

      id = R.id.view_now_pager;
      ConstraintLayout viewNowPager = ViewBindings.findChildViewById(rootView, id);
      if (viewNowPager == null) {
        break missingId;
      }

      id = R.id.view_toolbar_back;
      AppCompatImageView viewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBack == null) {
        break missingId;
      }

      id = R.id.viewpagerDriveMode;
      ViewPager2 viewpagerDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDriveMode == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another view class throws ClassCastException
      // here, after all child lookups have passed.
      return new ActivityDriveModeBinding((RelativeLayout) rootView, binding_bottomSheetDriveMode,
          coordinatorNowPlaying, indicatorDriveMode, ivBlurNowPlaying, ivNext, ivPlay, ivPlaylist,
          ivPrevious, ivRingtone, ivSearch, layoutToolbarRoot, sbPhoneVolume, tvSingerName,
          tvSongName, tvToolbarTitle, viewNameSong, viewNowPager, viewToolbarBack, viewpagerDriveMode);
    }
    // Runs only after a break; e.g. if iv_search is absent, the lookups from layout_toolbar_root
    // through viewpagerDriveMode never run and the message names package:id/iv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
