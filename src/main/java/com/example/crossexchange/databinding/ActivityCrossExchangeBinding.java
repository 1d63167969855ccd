/*
 * Abstract typed binding for the activity_cross_exchange layout. It exposes ivBack, prLoading,
 * tabLayout, viewLoading and viewPager as final fields. Its static inflate and bind methods pass
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The mapper then
 * returns ActivityCrossExchangeBindingImpl. Overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.crossexchange.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views already found by the subclass; _localFieldCount is passed up for observable-field
   * tracking, and the Impl gives 0.
   */
  public ActivityCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ProgressBar prLoading, TabLayout tabLayout, View viewLoading, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.prLoading = prLoading;
    this.tabLayout = tabLayout;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take an explicit component are where the others end up; the returned
    // object is the Impl the mapper picked by layout id and tag.
    return ViewDataBinding.<ActivityCrossExchangeBinding>inflateInternal(inflater, R.layout.activity_cross_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return ViewDataBinding.<ActivityCrossExchangeBinding>inflateInternal(inflater, R.layout.activity_cross_exchange, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper throws for a tag that does not match this layout instead
    // of returning another binding.
    return (ActivityCrossExchangeBinding)bind(component, view, R.layout.activity_cross_exchange);
  }
}
