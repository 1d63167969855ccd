/*
 * Holds the icon and text views of a tab item layout whose root is a ConstraintLayout. inflate
 * creates R.layout.view_tab_layout_item and hands it to bind. bind looks up ivIcon and then
 * tvContent below the root and builds the binding, or throws naming the first id not found.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ViewTabLayoutItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final CustomTextView tvContent;

    /**
     * Stores the views as given. Both children are non-null because bind constructs only after
     * both lookups succeed.
     */
    public ViewTabLayoutItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView ivIcon,
                                     @NonNull CustomTextView tvContent) {
        this.rootLayout = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false here; addView below attaches the root only when requested.
        View root = inflater.inflate(R.layout.view_tab_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTabLayoutItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw can name the failed id. For example, if
        // ivIcon is found but tvContent is not, id is R.id.tvContent.
        int id;
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view error.
            return new ViewTabLayoutItemBinding((ConstraintLayout) rootView, ivIcon, tvContent);
        }
        // Reached only by a break; the id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
