/*
 * Exposes the thirteen views of the view_native_cp_intro_large layout as final fields. Under the
 * ConstraintLayout root sit two more ConstraintLayouts, two MaterialCardViews, two
 * AppCompatImageViews, two FrameLayouts, three TextViews and an AppCompatButton. Callers get an
 * instance through the static inflate or bind methods, each of which passes this layout id to
 * ViewDataBinding. A subclass constructor then supplies the views once, in the order of the
 * protected constructor's parameters, and the fields are never reassigned.
 */
package com.ralveza.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.R;

public abstract class ViewNativeCpIntroLargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView adNotificationView;

  /**
   * The layout root; the subclass passes slot 0 of the mapped views here, the same view
   * ViewDataBinding keeps as its root.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout background;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnGotoStore;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardBanner;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ctlLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final android.widget.FrameLayout layoutAdChoice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout middle;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.FrameLayout viewCTA;

  /**
   * Parameters follow alphabetical field order, not layout order. cardBanner/cardIcon,
   * ivBanner/ivIcon and tvDes/tvTitle share types, so swapping a pair would still compile but
   * would wire the wrong view.
   */
  protected ViewNativeCpIntroLargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView adNotificationView, androidx.constraintlayout.widget.ConstraintLayout background, androidx.appcompat.widget.AppCompatButton btnGotoStore, com.google.android.material.card.MaterialCardView cardBanner, com.google.android.material.card.MaterialCardView cardIcon, androidx.constraintlayout.widget.ConstraintLayout ctlLeft, androidx.appcompat.widget.AppCompatImageView ivBanner, androidx.appcompat.widget.AppCompatImageView ivIcon, android.widget.FrameLayout layoutAdChoice, androidx.constraintlayout.widget.ConstraintLayout middle, android.widget.TextView tvDes, android.widget.TextView tvTitle, android.widget.FrameLayout viewCTA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.btnGotoStore = btnGotoStore;
    this.cardBanner = cardBanner;
    this.cardIcon = cardIcon;
    this.ctlLeft = ctlLeft;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.layoutAdChoice = layoutAdChoice;
    this.middle = middle;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewCTA = viewCTA;
  }

  @NonNull
  public static ViewNativeCpIntroLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCpIntroLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false only
    // borrows root's layout params.
    return ViewDataBinding.<ViewNativeCpIntroLargeBinding>inflateInternal(inflater, R.layout.view_native_cp_intro_large, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNativeCpIntroLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNativeCpIntroLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree whose root has no parent layout params.
    return ViewDataBinding.<ViewNativeCpIntroLargeBinding>inflateInternal(inflater, R.layout.view_native_cp_intro_large, null, false, component);
  }

  public static ViewNativeCpIntroLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNativeCpIntroLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists for this layout instead of inflating a new one.
    return (ViewNativeCpIntroLargeBinding)bind(component, view, R.layout.view_native_cp_intro_large);
  }
}
