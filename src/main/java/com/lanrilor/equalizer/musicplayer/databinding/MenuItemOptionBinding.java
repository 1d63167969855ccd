/*
 * Abstract data-binding holder for menu_item_option that exposes its RecyclerView. The static
 * inflate and bind overloads all funnel into ViewDataBinding with that layout id, and the
 * overloads without a component argument substitute DataBindingUtil's default component.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.R;

public abstract class MenuItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItem;

  /**
   * The local field count is passed straight to ViewDataBinding; the subclass passes 0 because the
   * layout observes no fields.
   */
  public MenuItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItem = rvItem;
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates menu_item_option and builds the binding itself, so unlike the
    // view-binding classes here, attachToRoot goes straight to the inflater.
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater, R.layout.menu_item_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemOptionBinding>inflateInternal(inflater, R.layout.menu_item_option, null, false, component);
  }

  public static MenuItemOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, which chooses the concrete
    // class for that layout; the cast narrows the result.
    return (MenuItemOptionBinding)bind(component, view, R.layout.menu_item_option);
  }
}
