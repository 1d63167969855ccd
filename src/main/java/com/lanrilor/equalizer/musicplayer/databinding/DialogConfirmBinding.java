/*
 * Binds the dialog_confirm layout to a ConstraintLayout root and three CustomTextView children:
 * tvCancel, tvDes and tvOk. inflate builds the view tree, adds it to a parent only when asked, and
 * passes the root to bind. bind resolves the children in a fixed order and returns the holder, or
 * throws for the first child it cannot find.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class DialogConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvCancel;

    @NonNull
    public final CustomTextView tvDes;

    @NonNull
    public final CustomTextView tvOk;

    public DialogConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView tvCancel, @NonNull CustomTextView tvDes,
            @NonNull CustomTextView tvOk) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDes = tvDes;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the view; addView below does that only when asked. A
        // null parent is therefore acceptable only while attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order tvCancel, tvDes, tvOk. If several are absent, only the first in
        // that order is named in the exception.
        missingId: {
            id = R.id.tv_cancel;
            CustomTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_des;
            CustomTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            CustomTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // This cast assumes the top element of the layout is a ConstraintLayout.
            return new DialogConfirmBinding((ConstraintLayout) rootView, tvCancel, tvDes, tvOk);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException whose message carries the full
        // resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
