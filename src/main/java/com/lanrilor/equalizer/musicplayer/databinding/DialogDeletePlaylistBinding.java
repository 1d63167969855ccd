/*
 * Declares typed fields for the four CustomTextView children of the dialog_delete_playlist layout
 * and the static entry points that create the binding. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding with the layout id and return the result typed as this abstract class.
 * DialogDeletePlaylistBindingImpl fills the fields.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogDeletePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvNo;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvYes;

  /**
   * The fields are stored exactly as given; DialogDeletePlaylistBindingImpl passes them from its
   * slot array in alphabetical field order and 0 for _localFieldCount.
   */
  public DialogDeletePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDes, CustomTextView tvNo, CustomTextView tvTitle, CustomTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_delete_playlist and binds it, returning the binding
    // as this type.
    return ViewDataBinding.<DialogDeletePlaylistBinding>inflateInternal(inflater, R.layout.dialog_delete_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeletePlaylistBinding>inflateInternal(inflater, R.layout.dialog_delete_playlist, null, false, component);
  }

  public static DialogDeletePlaylistBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding for this layout, and the result
    // is cast to this class.
    return (DialogDeletePlaylistBinding)bind(component, view, R.layout.dialog_delete_playlist);
  }
}
