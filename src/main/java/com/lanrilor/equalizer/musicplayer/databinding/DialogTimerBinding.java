/*
 * Declares the typed view fields of the R.layout.dialog_timer layout on top of the data binding
 * runtime, leaving variable handling and rebinding to a concrete subclass. The short inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the versions that
 * take a component. Those versions call ViewDataBinding's layout-id helpers, which produce the
 * concrete binding. Fields are assigned once in the constructor and never change.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogTimerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView colon1;

  @NonNull
  public final CustomTextView colon2;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivTimer;

  @NonNull
  public final RecyclerView rvTimer;

  @NonNull
  public final CustomTextView tvCountdownHours;

  @NonNull
  public final CustomTextView tvCountdownMinute;

  @NonNull
  public final CustomTextView tvCountdownSecond;

  @NonNull
  public final CustomTextView tvStart;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ConstraintLayout viewCountTime;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes to
   * ViewDataBinding together with the component and root. The view arguments are stored in the
   * same order as the fields.
   */
  public DialogTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView colon1, CustomTextView colon2, AppCompatImageView ivCancel,
      AppCompatImageView ivTimer, RecyclerView rvTimer, CustomTextView tvCountdownHours,
      CustomTextView tvCountdownMinute, CustomTextView tvCountdownSecond, CustomTextView tvStart,
      FrameLayout viewContent, ConstraintLayout viewCountTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.ivCancel = ivCancel;
    this.ivTimer = ivTimer;
    this.rvTimer = rvTimer;
    this.tvCountdownHours = tvCountdownHours;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvStart = tvStart;
    this.viewContent = viewContent;
    this.viewCountTime = viewCountTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_timer and returns the binding for it; attachToRoot
    // is passed through rather than handled by a manual addView.
    return ViewDataBinding.<DialogTimerBinding>inflateInternal(inflater, R.layout.dialog_timer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above but with no parent and no attaching, so the root gets no parent-derived
    // layout params.
    return ViewDataBinding.<DialogTimerBinding>inflateInternal(inflater, R.layout.dialog_timer, null, false, component);
  }

  @Deprecated
  public static DialogTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind helper resolves the concrete binding from the layout id, and the result is
    // cast to this abstract type.
    return (DialogTimerBinding)bind(component, view, R.layout.dialog_timer);
  }
}
