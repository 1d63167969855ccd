/*
 * Holds final references to the nine id-bearing views of the activity_intro layout, among them a
 * ViewPager2, a CircleIndicator3, three TextViews and two FrameLayouts. ActivityIntroBindingImpl
 * looks the views up by id and hands them to the constructor. The static inflate and bind methods
 * build an instance through ViewDataBinding, using the default DataBindingComponent unless one is
 * passed.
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

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final me.relex.circleindicator.CircleIndicator3 indicatorGuide;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivActionbarBack;

  @NonNull
  public final android.widget.FrameLayout layoutAdsGuide;

  @NonNull
  public final android.widget.LinearLayout layoutToolbarGuide;

  @NonNull
  public final android.widget.FrameLayout nativeAdViewGuide;

  @NonNull
  public final android.widget.TextView tvContentGuide;

  @NonNull
  public final android.widget.TextView tvNextGuide;

  @NonNull
  public final android.widget.TextView tvSkipGuide;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpagerGuide;

  /**
   * Each view argument is stored as given; _localFieldCount is the number of observed fields,
   * which the Impl passes as 0.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount, me.relex.circleindicator.CircleIndicator3 indicatorGuide, androidx.appcompat.widget.AppCompatImageView ivActionbarBack, android.widget.FrameLayout layoutAdsGuide, android.widget.LinearLayout layoutToolbarGuide, android.widget.FrameLayout nativeAdViewGuide, android.widget.TextView tvContentGuide, android.widget.TextView tvNextGuide, android.widget.TextView tvSkipGuide, androidx.viewpager2.widget.ViewPager2 viewpagerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorGuide = indicatorGuide;
    this.ivActionbarBack = ivActionbarBack;
    this.layoutAdsGuide = layoutAdsGuide;
    this.layoutToolbarGuide = layoutToolbarGuide;
    this.nativeAdViewGuide = nativeAdViewGuide;
    this.tvContentGuide = tvContentGuide;
    this.tvNextGuide = tvNextGuide;
    this.tvSkipGuide = tvSkipGuide;
    this.viewpagerGuide = viewpagerGuide;
  }

  /**
   * Inflates activity_intro under root. With attachToRoot false, root only supplies layout params,
   * and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads taking an explicit component are the ones that call inflateInternal with the
   * activity_intro layout id; the others only supply the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout params
   * until it is added to a container.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_intro instead of inflating a new one.
   */
  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under the activity_intro layout id and casts it to this type.
   */
  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
