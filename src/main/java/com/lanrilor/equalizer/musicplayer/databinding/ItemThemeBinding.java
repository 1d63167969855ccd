/*
 * Binding for the item_theme layout that carries four typed view fields and four bindable
 * variables. The variables are a nullable Boolean check state, an int position, a ThemeInfo and a
 * ThemeAdapter.ThemeOnClick callback. Getters read the protected fields directly, while the
 * setters are abstract, so storing a value and scheduling a rebind is left to a concrete subclass.
 * Views come from the inflate overloads, which end in ViewDataBinding.inflateInternal, or from
 * bind, which hands an existing view to ViewDataBinding.bind with the item_theme ID.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.theme.adapter.ThemeAdapter;
import com.lanrilor.equalizer.musicplayer.theme.model.ThemeInfo;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class ItemThemeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBackgound;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * A boxed Boolean, so besides true and false it can be null, which getIsCheck returns before any
   * value is set.
   */
  @Bindable
  protected Boolean mIsCheck;

  /**
   * A primitive int, so getPosition returns 0 until a position is set.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected ThemeInfo mThemeInfo;

  @Bindable
  protected ThemeAdapter.ThemeOnClick mThemeOnClick;

  public ItemThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBackgound, CustomTextView tvPrice, CustomTextView tvTime,
      ConstraintLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackgound = ivBackgound;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.view2 = view2;
  }

  /**
   * Abstract, so each subclass controls how the new value is stored and reaches the views.
   */
  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setThemeInfo(@Nullable ThemeInfo themeInfo);

  @Nullable
  public ThemeInfo getThemeInfo() {
    return mThemeInfo;
  }

  public abstract void setThemeOnClick(@Nullable ThemeAdapter.ThemeOnClick themeOnClick);

  @Nullable
  public ThemeAdapter.ThemeOnClick getThemeOnClick() {
    return mThemeOnClick;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(), as do the other overloads without a component
    // argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot as given; with attachToRoot true, root must be a parent able
    // to receive the item.
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeBinding>inflateInternal(inflater, R.layout.item_theme, null, false, component);
  }

  public static ItemThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_theme ID making ViewDataBinding.bind return this binding type.
    return (ItemThemeBinding)bind(component, view, R.layout.item_theme);
  }
}
