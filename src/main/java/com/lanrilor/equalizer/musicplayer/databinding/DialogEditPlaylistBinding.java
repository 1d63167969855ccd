/*
 * Declares typed fields for the dialog_edit_playlist layout: an AppCompatImageView, a Material
 * TextInputLayout with its TextInputEditText, and two CustomTextView items. It also provides the
 * static entry points that create the binding. Overloads without a component add DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads pass
 * R.layout.dialog_edit_playlist to ViewDataBinding and return the result typed as this abstract
 * class.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogEditPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final TextInputLayout layoutRenameField;

  @NonNull
  public final TextInputEditText renameField;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvRenameDialog;

  /**
   * The five views are stored in the given order. layoutRenameField and renameField are separate
   * references, with renameField being the editable text and layoutRenameField the TextInputLayout
   * around it.
   */
  public DialogEditPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEdit, TextInputLayout layoutRenameField,
      TextInputEditText renameField, CustomTextView tvCancel, CustomTextView tvRenameDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.layoutRenameField = layoutRenameField;
    this.renameField = renameField;
    this.tvCancel = tvCancel;
    this.tvRenameDialog = tvRenameDialog;
  }

  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it if asked, and returns the binding typed
    // through the generic argument.
    return ViewDataBinding.<DialogEditPlaylistBinding>inflateInternal(inflater, R.layout.dialog_edit_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the previous overload with a null root and no attachment.
    return ViewDataBinding.<DialogEditPlaylistBinding>inflateInternal(inflater, R.layout.dialog_edit_playlist, null, false, component);
  }

  public static DialogEditPlaylistBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for this view. The cast narrows the
    // result to this class, so callers can reach the five fields directly.
    return (DialogEditPlaylistBinding)bind(component, view, R.layout.dialog_edit_playlist);
  }
}
