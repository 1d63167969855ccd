/*
 * Holds typed references to the views of the dialog_choose_music_bottom layout: a RelativeLayout
 * root, a plain View and a RecyclerView. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each child by id and returns a complete holder, or throws an
 * exception that names the view it could not find.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;

public final class DialogChooseMusicBottomBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View dialogChooseMusicViewBlur;

    @NonNull
    public final RecyclerView recycleChooseMusic;

    public DialogChooseMusicBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull View dialogChooseMusicViewBlur, @NonNull RecyclerView recycleChooseMusic) {
        this.rootView = rootView;
        this.dialogChooseMusicViewBlur = dialogChooseMusicViewBlur;
        this.recycleChooseMusic = recycleChooseMusic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseMusicBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseMusicBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView attaches the view afterwards.
        // Passing parent still lets the inflater build layout params for the root. If
        // attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.dialog_choose_music_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseMusicBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the shared error path below. At that point id still holds
        // the id last tried, which is the one named in the message.
        missingId: {
            id = R.id.dialog_choose_music_view_blur;
            View dialogChooseMusicViewBlur = ViewBindings.findChildViewById(rootView, id);
            if (dialogChooseMusicViewBlur == null) {
                break missingId;
            }

            id = R.id.recycle_choose_music;
            RecyclerView recycleChooseMusic = ViewBindings.findChildViewById(rootView, id);
            if (recycleChooseMusic == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogChooseMusicBottomBinding((RelativeLayout) rootView,
                    dialogChooseMusicViewBlur, recycleChooseMusic);
        }
        // getResourceName returns the full package:type/entry name of the missing id, which makes
        // the message readable.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
