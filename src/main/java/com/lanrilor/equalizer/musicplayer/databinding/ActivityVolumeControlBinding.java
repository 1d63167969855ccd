/*
 * Binds the activity_volume_control layout: six channel icons, six seek bars, a mode icon and
 * title, and two mode frames, all held as final fields under a LinearLayout root. inflate creates
 * the view tree and passes its root to bind. bind resolves all sixteen children by id in
 * alphabetical order of their id names and throws on the first one that is absent, naming it.
 * Every field is required, so if the layout drops a single one of these ids, every call to bind
 * fails.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ActivityVolumeControlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelAlarm;

  @NonNull
  public final ImageView ivChannelCall;

  @NonNull
  public final ImageView ivChannelMedia;

  @NonNull
  public final ImageView ivChannelNotify;

  @NonNull
  public final ImageView ivChannelPhone;

  @NonNull
  public final ImageView ivChannelSystem;

  @NonNull
  public final ImageView ivModeTitle;

  /**
   * This class sets no range, progress or listener on any of the six SeekBar fields; it only
   * exposes the views as the layout defines them.
   */
  @NonNull
  public final SeekBar sbAlarm;

  @NonNull
  public final SeekBar sbMedia;

  @NonNull
  public final SeekBar sbNotify;

  @NonNull
  public final SeekBar sbPhone;

  @NonNull
  public final SeekBar sbSystem;

  @NonNull
  public final SeekBar sbVoiceCall;

  @NonNull
  public final CustomTextView tvModeTitle;

  /**
   * Both FrameLayout mode containers are found like any other child; nothing here decides which of
   * them is visible.
   */
  @NonNull
  public final FrameLayout viewModeNotification;

  @NonNull
  public final FrameLayout viewModeSystem;

  /**
   * Takes the root and the sixteen children in the same order as the fields. Many parameters share
   * a type, so swapping two of them, such as two SeekBars or two ImageViews, still compiles but
   * binds the wrong view to a field.
   */
  public ActivityVolumeControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannelAlarm, @NonNull ImageView ivChannelCall,
      @NonNull ImageView ivChannelMedia, @NonNull ImageView ivChannelNotify,
      @NonNull ImageView ivChannelPhone, @NonNull ImageView ivChannelSystem,
      @NonNull ImageView ivModeTitle, @NonNull SeekBar sbAlarm, @NonNull SeekBar sbMedia,
      @NonNull SeekBar sbNotify, @NonNull SeekBar sbPhone, @NonNull SeekBar sbSystem,
      @NonNull SeekBar sbVoiceCall, @NonNull CustomTextView tvModeTitle,
      @NonNull FrameLayout viewModeNotification, @NonNull FrameLayout viewModeSystem) {
    this.rootView = rootView;
    this.ivChannelAlarm = ivChannelAlarm;
    this.ivChannelCall = ivChannelCall;
    this.ivChannelMedia = ivChannelMedia;
    this.ivChannelNotify = ivChannelNotify;
    this.ivChannelPhone = ivChannelPhone;
    this.ivChannelSystem = ivChannelSystem;
    this.ivModeTitle = ivModeTitle;
    this.sbAlarm = sbAlarm;
    this.sbMedia = sbMedia;
    this.sbNotify = sbNotify;
    this.sbPhone = sbPhone;
    this.sbSystem = sbSystem;
    this.sbVoiceCall = sbVoiceCall;
    this.tvModeTitle = tvModeTitle;
    this.viewModeNotification = viewModeNotification;
    this.viewModeSystem = viewModeSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root keeps no layout params from a
   * container.
   */
  @NonNull
  public static ActivityVolumeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation so that bind gets the layout root and not the
    // parent. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_volume_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeControlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found; views already resolved before that point are discarded.
    missingId: {
      id = R.id.iv_channel_alarm;
      ImageView ivChannelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelAlarm == null) {
        break missingId;
      }

      id = R.id.iv_channel_call;
      ImageView ivChannelCall = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelCall == null) {
        break missingId;
      }

      id = R.id.iv_channel_media;
      ImageView ivChannelMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelMedia == null) {
        break missingId;
      }

      id = R.id.iv_channel_notify;
      ImageView ivChannelNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelNotify == null) {
        break missingId;
      }

      id = R.id.iv_channel_phone;
      ImageView ivChannelPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelPhone == null) {
        break missingId;
      }

      id = R.id.iv_channel_system;
      ImageView ivChannelSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelSystem == null) {
        break missingId;
      }

      id = R.id.iv_mode_title;
      ImageView ivModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivModeTitle == null) {
        break missingId;
      }

      // Seek bars are resolved after all seven icons. For example, a missing sb_alarm breaks out
      // with id equal to R.id.sb_alarm, and sb_media and the later ids are never looked up.
      id = R.id.sb_alarm;
      SeekBar sbAlarm = ViewBindings.findChildViewById(rootView, id);
      if (sbAlarm == null) {
        break missingId;
      }

      id = R.id.sb_media;
      SeekBar sbMedia = ViewBindings.findChildViewById(rootView, id);
      if (sbMedia == null) {
        break missingId;
      }

      id = R.id.sb_notify;
      SeekBar sbNotify = ViewBindings.findChildViewById(rootView, id);
      if (sbNotify == null) {
        break missingId;
      }

      id = R.id.sb_phone;
      SeekBar sbPhone = ViewBindings.findChildViewById(rootView, id);
      if (sbPhone == null) {
        break missingId;
      }

      id = R.id.sb_system;
      SeekBar sbSystem = ViewBindings.findChildViewById(rootView, id);
      if (sbSystem == null) {
        break missingId;
      }

      id = R.id.sb_voice_call;
      SeekBar sbVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceCall == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      CustomTextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.view_mode_notification;
      FrameLayout viewModeNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewModeNotification == null) {
        break missingId;
      }

      id = R.id.view_mode_system;
      FrameLayout viewModeSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewModeSystem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws a
      // ClassCastException here even when every child was found.
      return new ActivityVolumeControlBinding((LinearLayout) rootView, ivChannelAlarm, ivChannelCall,
          ivChannelMedia, ivChannelNotify, ivChannelPhone, ivChannelSystem, ivModeTitle, sbAlarm,
          sbMedia, sbNotify, sbPhone, sbSystem, sbVoiceCall, tvModeTitle, viewModeNotification,
          viewModeSystem);
    }
    // Converts the failing id to its resource name so the exception message identifies which of
    // the sixteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
