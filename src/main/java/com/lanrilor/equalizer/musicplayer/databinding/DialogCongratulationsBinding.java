/*
 * Declares typed fields for the four views of the dialog_congratulations layout, along with the
 * static methods that produce such a binding. Each overload without a component argument adds
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding, and the result is typed as this abstract class.
 * DialogCongratulationsBindingImpl supplies the concrete fields through the constructor.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class DialogCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvGotIt;

  @NonNull
  public final CustomTextView tvPoint;

  @NonNull
  public final LinearLayout viewCongratulations;

  @NonNull
  public final LinearLayout viewDes;

  /**
   * The Impl subclass passes 0 for _localFieldCount and takes the four views from its bindings
   * array.
   */
  public DialogCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvGotIt, CustomTextView tvPoint, LinearLayout viewCongratulations,
      LinearLayout viewDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGotIt = tvGotIt;
    this.tvPoint = tvPoint;
    this.viewCongratulations = viewCongratulations;
    this.viewDes = viewDes;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent, so the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so a non-null root is needed when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_congratulations and returns its binding, typed
    // through the generic argument.
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_congratulations, null, false, component);
  }

  public static DialogCongratulationsBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; only the default component is added.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast down to this class.
    return (DialogCongratulationsBinding)bind(component, view, R.layout.dialog_congratulations);
  }
}
