/*
 * Wraps the equalizer dialog layout, a FrameLayout root holding a title text view and a
 * RecyclerView, in a ViewBinding. The inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and pass the root to bind. bind looks up both children and
 * builds the binding, and it can also be called on a view that was inflated elsewhere.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class DialogEqualizeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CustomTextView dialogEqualizerTvTitle;

    @NonNull
    public final RecyclerView rccEqualizeDialog;

    public DialogEqualizeBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView dialogEqualizerTvTitle,
            @NonNull RecyclerView rccEqualizeDialog) {
        this.rootView = rootView;
        this.dialogEqualizerTvTitle = dialogEqualizerTvTitle;
        this.rccEqualizeDialog = rccEqualizeDialog;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEqualizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEqualizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root the parent's layout params, while false defers attaching
        // so that only attachToParent decides whether the view is added.
        View root = inflater.inflate(R.layout.dialog_equalize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEqualizeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup updates id before searching, so a break leaves id at the first view that was
        // not found; the code after the block runs only on that path.
        missingId: {
            id = R.id.dialog_equalizer_tv_title;
            CustomTextView dialogEqualizerTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogEqualizerTvTitle == null) {
                break missingId;
            }

            id = R.id.rcc_equalize_dialog;
            RecyclerView rccEqualizeDialog = ViewBindings.findChildViewById(rootView, id);
            if (rccEqualizeDialog == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type fails
            // here with ClassCastException.
            return new DialogEqualizeBinding((FrameLayout) rootView, dialogEqualizerTvTitle,
                    rccEqualizeDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
