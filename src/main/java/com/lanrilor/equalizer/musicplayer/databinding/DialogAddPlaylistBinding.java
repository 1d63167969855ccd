/*
 * Declares the typed view fields for the dialog_add_playlist layout on top of the data binding
 * runtime; DialogAddPlaylistBindingImpl fills them in. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout's ID, and both bind overloads funnel into
 * ViewDataBinding.bind. The shorter forms only add DataBindingUtil's default component. Callers
 * receive this abstract type, and its view references are fixed at construction.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogAddPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNameAddPlaylist;

  @NonNull
  public final AppCompatImageView ivClearTextAddPlaylist;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final LinearLayout layoutEdtAddPlaylist;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvRenameDialog;

  public DialogAddPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtNameAddPlaylist, AppCompatImageView ivClearTextAddPlaylist,
      AppCompatImageView ivEdit, LinearLayout layoutEdtAddPlaylist, CustomTextView tvCancel,
      CustomTextView tvRenameDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNameAddPlaylist = edtNameAddPlaylist;
    this.ivClearTextAddPlaylist = ivClearTextAddPlaylist;
    this.ivEdit = ivEdit;
    this.layoutEdtAddPlaylist = layoutEdtAddPlaylist;
    this.tvCancel = tvCancel;
    this.tvRenameDialog = tvRenameDialog;
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_playlist under the given root and attach settings and
    // returns the binding made for it, typed as this class.
    return ViewDataBinding.<DialogAddPlaylistBinding>inflateInternal(inflater, R.layout.dialog_add_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment, so the returned root
    // is detached.
    return ViewDataBinding.<DialogAddPlaylistBinding>inflateInternal(inflater, R.layout.dialog_add_playlist, null, false, component);
  }

  public static DialogAddPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the runtime which binding to build for view, and the result is cast to
    // this type.
    return (DialogAddPlaylistBinding)bind(component, view, R.layout.dialog_add_playlist);
  }
}
