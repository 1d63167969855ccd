/*
 * Declares the view fields and factory methods for a data binding over the view_native_cp native
 * ad layout, leaving the binding logic to a subclass. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component. They forward it to the deprecated
 * overloads, which call ViewDataBinding with R.layout.view_native_cp so the library can choose the
 * concrete binding for that layout. The constructor passes the root and local field count to
 * ViewDataBinding and stores the eleven view references.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class ViewNativeCpBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView adNotificationView;
    @NonNull
    public final ConstraintLayout background;
    @NonNull
    public final AppCompatButton btnGotoStore;
    @NonNull
    public final MaterialCardView cardBanner;
    @NonNull
    public final MaterialCardView cardIcon;
    @NonNull
    public final AppCompatImageView ivBanner;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final FrameLayout layoutAdChoice;
    @NonNull
    public final ConstraintLayout middle;
    @NonNull
    public final CustomTextView tvDes;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Parameters follow the field order, not the layout's order, so a subclass must pass each view
     * in its matching position.
     */
    public ViewNativeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView adNotificationView, ConstraintLayout background,
        AppCompatButton btnGotoStore, MaterialCardView cardBanner, MaterialCardView cardIcon,
        AppCompatImageView ivBanner, AppCompatImageView ivIcon, FrameLayout layoutAdChoice,
        ConstraintLayout middle, CustomTextView tvDes, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.btnGotoStore = btnGotoStore;
        this.cardBanner = cardBanner;
        this.cardIcon = cardIcon;
        this.ivBanner = ivBanner;
        this.ivIcon = ivIcon;
        this.layoutAdChoice = layoutAdChoice;
        this.middle = middle;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their usual inflater meaning. The component argument only
        // replaces the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNativeCpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what the library uses to find which binding class to create, so it must
        // stay R.layout.view_native_cp.
        return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewNativeCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<ViewNativeCpBinding>inflateInternal(inflater, R.layout.view_native_cp, null, false, component);
    }

    @Deprecated
    public static ViewNativeCpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from view_native_cp, because the library
        // looks up the binding class by that layout id.
        return (ViewNativeCpBinding)ViewDataBinding.bind(component, view, R.layout.view_native_cp);
    }
}
