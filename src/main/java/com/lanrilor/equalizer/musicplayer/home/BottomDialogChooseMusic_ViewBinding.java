/*
 * Assigns the dialog's annotated grid field from the source view and clears it again on unbind.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class BottomDialogChooseMusic_ViewBinding implements Unbinder {
    @UiThread
    public BottomDialogChooseMusic_ViewBinding(BottomDialogChooseMusic target, View source) {
        this.target = target;
        // Throws if the id is missing or is not a RecyclerView; the quoted string names the field
        // in that error.
        target.recycleChooseMusic = Utils.findRequiredViewAsType(source, R.id.recycle_choose_music, "field 'recycleChooseMusic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomDialogChooseMusic target = this.target;
        // Only the first unbind succeeds, because it nulls target and any later call hits this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleChooseMusic = null;
    }

    public BottomDialogChooseMusic target;
}
