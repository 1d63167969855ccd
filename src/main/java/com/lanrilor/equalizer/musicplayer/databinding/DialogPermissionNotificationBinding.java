/*
 * Declares the binding type for the notification-permission dialog layout, which holds one
 * CustomTextView, tvAllow, alongside the state kept by ViewDataBinding. Every inflate and bind
 * overload ends in a ViewDataBinding static helper that takes the layout resource id and a
 * component. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(), and the helper's result is cast to this type.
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

public abstract class DialogPermissionNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAllow;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the concrete subclass passes 0.
   */
  public DialogPermissionNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
  }

  @NonNull
  public static DialogPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_notification, null, false, component);
  }

  public static DialogPermissionNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind, passing the component first and the layout id
    // last; that method returns the general ViewDataBinding type, hence the cast.
    return (DialogPermissionNotificationBinding)bind(component, view, R.layout.dialog_permission_notification);
  }
}
