/*
 * Exposes the six views with ids in the language screen layout as typed final fields, and offers
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_locale_helper. The bind overloads pass
 * that same layout id, which DataBinderMapperImpl maps to ActivityLocaleHelperBindingImpl after
 * checking the root tag.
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

public abstract class ActivityLocaleHelperBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackToolbarLanguage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCheckToolbarLanguage;

  @NonNull
  public final android.widget.FrameLayout layoutAdsLanguage;

  @NonNull
  public final android.widget.LinearLayout layoutToolbarLanguage;

  @NonNull
  public final android.widget.FrameLayout nativeAdViewLanguage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvLanguage;

  /**
   * The subclass passes the views it already found, cast from its bindings array, and passes 0 for
   * the local field count because nothing is observed.
   */
  protected ActivityLocaleHelperBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivBackToolbarLanguage, androidx.appcompat.widget.AppCompatImageView ivCheckToolbarLanguage, android.widget.FrameLayout layoutAdsLanguage, android.widget.LinearLayout layoutToolbarLanguage, android.widget.FrameLayout nativeAdViewLanguage, androidx.recyclerview.widget.RecyclerView rcvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarLanguage = ivBackToolbarLanguage;
    this.ivCheckToolbarLanguage = ivCheckToolbarLanguage;
    this.layoutAdsLanguage = layoutAdsLanguage;
    this.layoutToolbarLanguage = layoutToolbarLanguage;
    this.nativeAdViewLanguage = nativeAdViewLanguage;
    this.rcvLanguage = rcvLanguage;
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which the four-argument overload accepts as null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the two-argument and the four-argument forms end here with the layout id fixed to
    // activity_locale_helper.
    return ViewDataBinding.<ActivityLocaleHelperBinding>inflateInternal(inflater, R.layout.activity_locale_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocaleHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLocaleHelperBinding>inflateInternal(inflater, R.layout.activity_locale_helper, null, false, component);
  }

  public static ActivityLocaleHelperBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocaleHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_locale_helper. A known layout
    // with a missing tag or a different tag makes the mapper throw instead of returning another
    // binding.
    return (ActivityLocaleHelperBinding)bind(component, view, R.layout.activity_locale_helper);
  }
}
