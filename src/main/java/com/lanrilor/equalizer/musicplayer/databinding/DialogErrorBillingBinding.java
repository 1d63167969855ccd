/*
 * Abstract binding for the dialog_error_billing layout that holds final, typed references to five
 * of its views: two AppCompatImageViews (ivBanner, ivCancel) and three CustomTextViews (tvDes,
 * tvOpps, tvRetry). The bind and inflate overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_error_billing and cast the result
 * to this type. DialogErrorBillingBindingImpl locates the views and passes them to the
 * constructor.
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

public abstract class DialogErrorBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvOpps;

  @NonNull
  public final CustomTextView tvRetry;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to the
   * superclass, and the subclass passes 0.
   */
  public DialogErrorBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBanner, AppCompatImageView ivCancel, CustomTextView tvDes,
      CustomTextView tvOpps, CustomTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCancel = ivCancel;
    this.tvDes = tvDes;
    this.tvOpps = tvOpps;
    this.tvRetry = tvRetry;
  }

  public static DialogErrorBillingBinding bind(@NonNull View view) {
    // Uses the default binding component, so it fits a view tree already inflated from
    // dialog_error_billing elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_error_billing, since the layout id
    // decides which binding class is built.
    return (DialogErrorBillingBinding)bind(component, view, R.layout.dialog_error_billing);
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogErrorBillingBinding)inflateInternal(inflater, R.layout.dialog_error_billing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned tree is detached and the caller
    // must add it to a window or container.
    return (DialogErrorBillingBinding)inflateInternal(inflater, R.layout.dialog_error_billing, null, false, component);
  }
}
