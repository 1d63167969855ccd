/*
 * Declares typed fields for three CustomTextView children of the dialog_denied_permission layout:
 * tvContent, tvDismiss and tvSetting. The static inflate and bind methods create the binding.
 * Overloads without a component fall back to DataBindingUtil's default component and chain into
 * deprecated versions. Those versions pass the layout id to ViewDataBinding and return the result
 * typed as this class.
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

public abstract class DialogDeniedPermissionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDismiss;

  @NonNull
  public final CustomTextView tvSetting;

  /**
   * DialogDeniedPermissionBindingImpl calls this with 0 for _localFieldCount and views taken from
   * slots 1 to 3.
   */
  public DialogDeniedPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvContent, CustomTextView tvDismiss, CustomTextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot straight through, so a true value needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_denied_permission and returns its binding cast to
    // this type.
    return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeniedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeniedPermissionBinding>inflateInternal(inflater, R.layout.dialog_denied_permission, null, false, component);
  }

  public static DialogDeniedPermissionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeniedPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is narrowed to
    // this class.
    return (DialogDeniedPermissionBinding)bind(component, view, R.layout.dialog_denied_permission);
  }
}
