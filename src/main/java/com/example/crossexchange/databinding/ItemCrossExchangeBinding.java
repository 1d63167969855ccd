/*
 * Holds typed references to the seven views of the item_cross_exchange row and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_cross_exchange. The short
 * forms add DataBindingUtil.getDefaultComponent() as the component. The fields are final, so
 * ItemCrossExchangeBindingImpl sets them once, in its constructor, and they never change
 * afterwards.
 */
package com.example.crossexchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.crossexchange.R;

public abstract class ItemCrossExchangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconApp;

  @NonNull
  public final AppCompatImageView ivItemBanner;

  /**
   * Typed as a TextView, so code that uses it must treat it as text.
   */
  @NonNull
  public final TextView ivNewItem;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDesApp;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final CardView viewTextOpen;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ItemCrossExchangeBindingImpl passes 0, so
   * no observable fields are tracked.
   */
  public ItemCrossExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIconApp, AppCompatImageView ivItemBanner, TextView ivNewItem, TextView tvAppName, TextView tvDesApp, TextView tvOpen, CardView viewTextOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconApp = ivIconApp;
    this.ivItemBanner = ivItemBanner;
    this.ivNewItem = ivNewItem;
    this.tvAppName = tvAppName;
    this.tvDesApp = tvDesApp;
    this.tvOpen = tvOpen;
    this.viewTextOpen = viewTextOpen;
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; a RecyclerView adapter passes its
    // parent with false so the list can attach the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCrossExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload can only inflate item_cross_exchange; root serves
    // only for layout params and, when attachToRoot is true, as the parent.
    return ViewDataBinding.<ItemCrossExchangeBinding>inflateInternal(inflater, R.layout.item_cross_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCrossExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout_ attributes on the row's root element are not resolved against
    // any parent.
    return ViewDataBinding.<ItemCrossExchangeBinding>inflateInternal(inflater, R.layout.item_cross_exchange, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCrossExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here: view must be the root of an item_cross_exchange tree, and the cast
    // assumes the binding found for that layout id is of this type.
    return (ItemCrossExchangeBinding)bind(component, view, R.layout.item_cross_exchange);
  }
}
