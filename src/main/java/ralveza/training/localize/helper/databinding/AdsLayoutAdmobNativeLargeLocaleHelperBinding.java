/*
 * Gives typed access to the six views of the large native ad layout and offers static ways to
 * obtain them. The inflate overloads build a new view tree from this layout resource, while the
 * bind overloads wrap a tree that already exists. Every overload ends in a ViewDataBinding helper
 * given this layout's resource id. The concrete subclass looks the views up and passes them to the
 * protected constructor, which fills the final fields.
 */
package ralveza.training.localize.helper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralveza.training.localize.helper.R;

public abstract class AdsLayoutAdmobNativeLargeLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView cta;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.google.android.gms.ads.nativead.MediaView mediaView;

  @NonNull
  public final com.google.android.gms.ads.nativead.NativeAdView nativeAdView;

  @NonNull
  public final android.widget.TextView primary;

  /**
   * Each view field is assigned exactly once here and is final, so it points at the same view for
   * the whole life of the binding.
   */
  protected AdsLayoutAdmobNativeLargeLocaleHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView body, android.widget.TextView cta, android.widget.ImageView icon, com.google.android.gms.ads.nativead.MediaView mediaView, com.google.android.gms.ads.nativead.NativeAdView nativeAdView, android.widget.TextView primary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
  }

  /**
   * Supplies the default binding component. With attachToRoot false the parent only provides
   * layout parameters and the new root is not added to it.
   */
  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate variant ends here or in the two-argument form below, each naming the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdsLayoutAdmobNativeLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_large_locale_helper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until the caller adds it to a container.
   */
  @NonNull
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, the same inputs the one-argument form relies on.
   */
  @NonNull
  @Deprecated
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdsLayoutAdmobNativeLargeLocaleHelperBinding>inflateInternal(inflater, R.layout.ads_layout_admob_native_large_locale_helper, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated from this layout, using the default component.
   */
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout's resource id and casts the result to this abstract type.
   */
  @Deprecated
  public static AdsLayoutAdmobNativeLargeLocaleHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdsLayoutAdmobNativeLargeLocaleHelperBinding)bind(component, view, R.layout.ads_layout_admob_native_large_locale_helper);
  }
}
