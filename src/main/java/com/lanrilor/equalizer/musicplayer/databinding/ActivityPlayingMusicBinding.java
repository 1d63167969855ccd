/*
 * Binds the views of the activity_playing_music layout to typed final fields, so callers reach
 * each control without doing their own ID lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves every required child by resource ID and then passes
 * them all to the constructor in one step. The included recommendation sheet is wrapped in its own
 * BottomSheetRecommendBinding rather than kept as a plain view. Binding is all-or-nothing: any
 * absent child stops bind with a NullPointerException, so an instance built by bind has every
 * field set.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Every field is final and set once in the constructor, so one binding describes one inflated
 * tree; inflating the layout again means creating a new binding.
 */
public final class ActivityPlayingMusicBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built from the included view, so its own fields are looked up under that view
   * rather than under rootView.
   */
  @NonNull
  public final BottomSheetRecommendBinding bottomSheetRecommend;

  @NonNull
  public final CoordinatorLayout coordinatorNowPlaying;

  /**
   * A ConstraintLayout guideline: an invisible anchor that other views can be constrained to; it
   * draws nothing.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageView ivBlurNowPlaying;

  @NonNull
  public final AppCompatImageView ivCloseDown;

  @NonNull
  public final CircleImageView ivCoverTop;

  @NonNull
  public final ImageView ivDriveMode;

  @NonNull
  public final ImageView ivEqualizer;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivMusicNext;

  @NonNull
  public final ImageView ivMusicPlayOrPause;

  @NonNull
  public final AppCompatImageView ivMusicPrevious;

  @NonNull
  public final ImageView ivMusicRepeat;

  @NonNull
  public final ImageView ivMusicShuffle;

  @NonNull
  public final ImageView ivMusicTimer;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final RelativeLayout layoutMusicControl;

  @NonNull
  public final LinearLayout layoutMusicNameSong;

  @NonNull
  public final ConstraintLayout layoutMusicSeekbar;

  @NonNull
  public final ConstraintLayout layoutTopMusicnow;

  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final SeekBar sbMusicMedia;

  @NonNull
  public final TextView timeMusicStart;

  @NonNull
  public final TextView timeMusicTotal;

  @NonNull
  public final CustomTextView tvCountTimer;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final CustomTextView tvNameSong;

  @NonNull
  public final CustomTextView tvSingleSong;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries this ID.
   */
  @NonNull
  public final View viewBackgroundPlayMusic;

  @NonNull
  public final LinearLayout viewCountTime;

  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewNowPager;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores each reference as given, with no null checks; bind is the path that looks every view up
   * and makes sure none is missing before calling this.
   */
  public ActivityPlayingMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetRecommendBinding bottomSheetRecommend,
      @NonNull CoordinatorLayout coordinatorNowPlaying, @NonNull Guideline guideBottom,
      @NonNull CircleIndicator3 indicator, @NonNull ImageView ivBlurNowPlaying,
      @NonNull AppCompatImageView ivCloseDown, @NonNull CircleImageView ivCoverTop,
      @NonNull ImageView ivDriveMode, @NonNull ImageView ivEqualizer,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivMusicNext,
      @NonNull ImageView ivMusicPlayOrPause, @NonNull AppCompatImageView ivMusicPrevious,
      @NonNull ImageView ivMusicRepeat, @NonNull ImageView ivMusicShuffle,
      @NonNull ImageView ivMusicTimer, @NonNull AppCompatImageView ivPlaylist,
      @NonNull RelativeLayout layoutMusicControl, @NonNull LinearLayout layoutMusicNameSong,
      @NonNull ConstraintLayout layoutMusicSeekbar, @NonNull ConstraintLayout layoutTopMusicnow,
      @NonNull LottieAnimationView pbLoading, @NonNull SeekBar sbMusicMedia,
      @NonNull TextView timeMusicStart, @NonNull TextView timeMusicTotal,
      @NonNull CustomTextView tvCountTimer, @NonNull TextView tvLoading,
      @NonNull CustomTextView tvNameSong, @NonNull CustomTextView tvSingleSong,
      @NonNull View viewBackgroundPlayMusic, @NonNull LinearLayout viewCountTime,
      @NonNull ConstraintLayout viewLoading, @NonNull ConstraintLayout viewNowPager,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomSheetRecommend = bottomSheetRecommend;
    this.coordinatorNowPlaying = coordinatorNowPlaying;
    this.guideBottom = guideBottom;
    this.indicator = indicator;
    this.ivBlurNowPlaying = ivBlurNowPlaying;
    this.ivCloseDown = ivCloseDown;
    this.ivCoverTop = ivCoverTop;
    this.ivDriveMode = ivDriveMode;
    this.ivEqualizer = ivEqualizer;
    this.ivFavorite = ivFavorite;
    this.ivMusicNext = ivMusicNext;
    this.ivMusicPlayOrPause = ivMusicPlayOrPause;
    this.ivMusicPrevious = ivMusicPrevious;
    this.ivMusicRepeat = ivMusicRepeat;
    this.ivMusicShuffle = ivMusicShuffle;
    this.ivMusicTimer = ivMusicTimer;
    this.ivPlaylist = ivPlaylist;
    this.layoutMusicControl = layoutMusicControl;
    this.layoutMusicNameSong = layoutMusicNameSong;
    this.layoutMusicSeekbar = layoutMusicSeekbar;
    this.layoutTopMusicnow = layoutTopMusicnow;
    this.pbLoading = pbLoading;
    this.sbMusicMedia = sbMusicMedia;
    this.timeMusicStart = timeMusicStart;
    this.timeMusicTotal = timeMusicTotal;
    this.tvCountTimer = tvCountTimer;
    this.tvLoading = tvLoading;
    this.tvNameSong = tvNameSong;
    this.tvSingleSong = tvSingleSong;
    this.viewBackgroundPlayMusic = viewBackgroundPlayMusic;
    this.viewCountTime = viewCountTime;
    this.viewLoading = viewLoading;
    this.viewNowPager = viewNowPager;
    this.viewpager = viewpager;
  }

  /**
   * Returns the typed root, which is the view to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element have no parent to build
   * LayoutParams from, and the result is attached nowhere.
   */
  @NonNull
  public static ActivityPlayingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityPlayingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while still returning the layout root itself, which is what bind must receive;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_playing_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayingMusicBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id holds the ID of the lookup in progress; each failed check breaks out of this labeled
    // block with id unchanged, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.bottomSheetRecommend;
      // findChildViewById searches below rootView for the ID; a null result means the inflated
      // layout has no such view.
      View bottomSheetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecommend == null) {
        break missingId;
      }
      // The include is wrapped in its own binding as soon as it is found, before the remaining
      // lookups run.
      BottomSheetRecommendBinding binding_bottomSheetRecommend = BottomSheetRecommendBinding.bind(bottomSheetRecommend);

      id = R.id.coordinator_now_playing;
      // findChildViewById is generic, so the declared local type acts as an unchecked cast: a view
      // with this ID but of another class raises ClassCastException here, not the missing-view
      // exception.
      CoordinatorLayout coordinatorNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorNowPlaying == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_blur_now_playing;
      ImageView ivBlurNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurNowPlaying == null) {
        break missingId;
      }

      id = R.id.iv_close_down;
      AppCompatImageView ivCloseDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDown == null) {
        break missingId;
      }

      id = R.id.iv_cover_top;
      CircleImageView ivCoverTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverTop == null) {
        break missingId;
      }

      id = R.id.iv_drive_mode;
      ImageView ivDriveMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDriveMode == null) {
        break missingId;
      }

      id = R.id.iv_equalizer;
      ImageView ivEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (ivEqualizer == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_music_next;
      AppCompatImageView ivMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicNext == null) {
        break missingId;
      }

      id = R.id.iv_music_play_or_pause;
      ImageView ivMusicPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlayOrPause == null) {
        break missingId;
      }

      id = R.id.iv_music_previous;
      AppCompatImageView ivMusicPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPrevious == null) {
        break missingId;
      }

      id = R.id.iv_music_repeat;
      ImageView ivMusicRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicRepeat == null) {
        break missingId;
      }

      id = R.id.iv_music_shuffle;
      ImageView ivMusicShuffle = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicShuffle == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_music_timer, every lookup through iv_music_shuffle
      // succeeds, id is set to R.id.iv_music_timer, the null check breaks out, and the exception
      // message names iv_music_timer.
      id = R.id.iv_music_timer;
      ImageView ivMusicTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicTimer == null) {
        break missingId;
      }

      id = R.id.ivPlaylist;
      AppCompatImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.layout_music_control;
      RelativeLayout layoutMusicControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicControl == null) {
        break missingId;
      }

      id = R.id.layout_music_name_song;
      LinearLayout layoutMusicNameSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicNameSong == null) {
        break missingId;
      }

      id = R.id.layout_music_seekbar;
      ConstraintLayout layoutMusicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_top_musicnow;
      ConstraintLayout layoutTopMusicnow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMusicnow == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sb_music_media;
      SeekBar sbMusicMedia = ViewBindings.findChildViewById(rootView, id);
      if (sbMusicMedia == null) {
        break missingId;
      }

      id = R.id.time_music_start;
      TextView timeMusicStart = ViewBindings.findChildViewById(rootView, id);
      if (timeMusicStart == null) {
        break missingId;
      }

      id = R.id.time_music_total;
      TextView timeMusicTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeMusicTotal == null) {
        break missingId;
      }

      id = R.id.tvCountTimer;
      CustomTextView tvCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTimer == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_name_song;
      CustomTextView tvNameSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSong == null) {
        break missingId;
      }

      id = R.id.tv_single_song;
      CustomTextView tvSingleSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleSong == null) {
        break missingId;
      }

      id = R.id.viewBackgroundPlayMusic;
      View viewBackgroundPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundPlayMusic == null) {
        break missingId;
      }

      id = R.id.viewCountTime;
      LinearLayout viewCountTime = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTime == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_now_pager;
      ConstraintLayout viewNowPager = ViewBindings.findChildViewById(rootView, id);
      if (viewNowPager == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required child was found.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout root of this layout; binding any other
      // view throws ClassCastException even when every child was found.
      return new ActivityPlayingMusicBinding((RelativeLayout) rootView, binding_bottomSheetRecommend,
          coordinatorNowPlaying, guideBottom, indicator, ivBlurNowPlaying, ivCloseDown, ivCoverTop,
          ivDriveMode, ivEqualizer, ivFavorite, ivMusicNext, ivMusicPlayOrPause, ivMusicPrevious,
          ivMusicRepeat, ivMusicShuffle, ivMusicTimer, ivPlaylist, layoutMusicControl,
          layoutMusicNameSong, layoutMusicSeekbar, layoutTopMusicnow, pbLoading, sbMusicMedia,
          timeMusicStart, timeMusicTotal, tvCountTimer, tvLoading, tvNameSong, tvSingleSong,
          viewBackgroundPlayMusic, viewCountTime, viewLoading, viewNowPager, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into the
    // package:type/entry form, so the message names the view as it appears in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, makes a layout mismatch show up at bind time rather
    // than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
