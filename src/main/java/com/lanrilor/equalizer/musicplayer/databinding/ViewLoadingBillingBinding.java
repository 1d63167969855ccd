/*
 * Abstract binding for the view_loading_billing layout that holds a LottieAnimationView
 * (pbLoading), a plain TextView (tvLoading) and the ConstraintLayout viewLoading. The
 * component-free bind and inflate overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.view_loading_billing and cast the result. ViewLoadingBillingBindingImpl supplies the
 * three views, and viewLoading is the layout's root.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrilor.equalizer.musicplayer.R;

public abstract class ViewLoadingBillingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView pbLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  /**
   * In the subclass, viewLoading is the root view itself, not a nested container.
   */
  public ViewLoadingBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView pbLoading, TextView tvLoading, ConstraintLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvLoading = tvLoading;
    this.viewLoading = viewLoading;
  }

  public static ViewLoadingBillingBinding bind(@NonNull View view) {
    // Uses the default component on a tree already inflated from view_loading_billing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here decides which binding class is built, so the cast fails for views
    // from other layouts.
    return (ViewLoadingBillingBinding)bind(component, view, R.layout.view_loading_billing);
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before it is returned.
    return (ViewLoadingBillingBinding)inflateInternal(inflater, R.layout.view_loading_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is returned detached, so the caller must attach it.
    return (ViewLoadingBillingBinding)inflateInternal(inflater, R.layout.view_loading_billing, null, false, component);
  }
}
