/*
 * Abstract typed binding for fragment_other_cross_exchange, with the same three fields as the
 * all-exchange binding: rvCrossExchange, tvReload and viewNoData. Static inflate and bind methods
 * hand this layout id to ViewDataBinding, which returns FragmentOtherCrossExchangeBindingImpl
 * through the mapper. The overloads without a component use DataBindingUtil's default component.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.crossexchange.R;

public abstract class FragmentOtherCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCrossExchange;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final LinearLayout viewNoData;

  /**
   * Stores the views found by the subclass; _localFieldCount is forwarded unchanged.
   */
  public FragmentOtherCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCrossExchange, TextView tvReload, LinearLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCrossExchange = rvCrossExchange;
    this.tvReload = tvReload;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated layout is returned unattached and root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads reach this one with the same layout id, and the mapper decides
    // the concrete class.
    return ViewDataBinding.<FragmentOtherCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_other_cross_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout params apply.
    return ViewDataBinding.<FragmentOtherCrossExchangeBinding>inflateInternal(inflater, R.layout.fragment_other_cross_exchange, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Safe to cast because the mapper throws on a tag mismatch for this layout.
    return (FragmentOtherCrossExchangeBinding)bind(component, view, R.layout.fragment_other_cross_exchange);
  }
}
