/*
 * Declares the typed view fields for the activity_song layout as an abstract data-binding class,
 * and routes every inflate and bind overload to ViewDataBinding, which builds the binding
 * instance. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one explicitly, so both paths end in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_song.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public abstract class ActivitySongBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final AppCompatImageView ivBackToolbar;
    @NonNull
    public final RecyclerView rvSong;
    @NonNull
    public final CustomTextView tvTitleToolbar;
    @NonNull
    public final LinearLayout viewNoData;
    @NonNull
    public final LinearLayout viewToolbar;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views are stored as they are passed
     * in, with no null checks at this level.
     */
    public ActivitySongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fabAdd, AppCompatImageView ivBackToolbar, RecyclerView rvSong,
            CustomTextView tvTitleToolbar, LinearLayout viewNoData, LinearLayout viewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.ivBackToolbar = ivBackToolbar;
        this.rvSong = rvSong;
        this.tvTitleToolbar = tvTitleToolbar;
        this.viewNoData = viewNoData;
        this.viewToolbar = viewToolbar;
    }

    @NonNull
    public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so this behaves exactly like the deprecated overload
        // called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_song into the optional parent and returns the
        // binding for it; the explicit type argument gives the return type without a cast.
        return ViewDataBinding.<ActivitySongBinding>inflateInternal(inflater, R.layout.activity_song, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with a null parent and no attach, so the result starts
        // detached.
        return ViewDataBinding.<ActivitySongBinding>inflateInternal(inflater, R.layout.activity_song, null, false, component);
    }

    /**
     * Bind a view to a new instance of the layout.
     */
    public static ActivitySongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view to a new instance of the layout.
     */
    @Deprecated
    public static ActivitySongBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.activity_song tells ViewDataBinding which layout the view belongs to;
        // the cast expects the view to have been inflated from that layout.
        return (ActivitySongBinding)bind(component, view, R.layout.activity_song);
    }
}
