/*
 * Gives typed access to the four views of the purchase-done dialog layout. Static factories either
 * inflate dialog_purchase or bind to an existing view of it. The short factories add the default
 * binding component and call the @Deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id.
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

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPurchaseDone;

  @NonNull
  public final CustomTextView tvPurchaseDoneDes;

  @NonNull
  public final CustomTextView tvPurchaseDoneOk;

  @NonNull
  public final CustomTextView tvPurchaseDoneTitle;

  /**
   * The fields are final and set once here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPurchaseDone, CustomTextView tvPurchaseDoneDes,
      CustomTextView tvPurchaseDoneOk, CustomTextView tvPurchaseDoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPurchaseDone = ivPurchaseDone;
    this.tvPurchaseDoneDes = tvPurchaseDoneDes;
    this.tvPurchaseDoneOk = tvPurchaseDoneOk;
    this.tvPurchaseDoneTitle = tvPurchaseDoneTitle;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root itself, for example through a
    // dialog's setView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<DialogPurchaseBinding>inflateInternal(inflater, R.layout.dialog_purchase, null, false, component);
  }

  /**
   * Nothing is inflated: view must be the root of an already inflated dialog_purchase tree.
   */
  public static DialogPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a DialogPurchaseBinding.
    return (DialogPurchaseBinding)bind(component, view, R.layout.dialog_purchase);
  }
}
