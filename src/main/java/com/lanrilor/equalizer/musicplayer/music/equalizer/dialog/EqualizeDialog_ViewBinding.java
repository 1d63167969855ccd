/*
 * Attaches an EqualizeDialog to its layout by finding the rcc_equalize_dialog RecyclerView in the
 * source view and storing it in rvEqualizer. unbind clears that field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class EqualizeDialog_ViewBinding implements Unbinder {
  public EqualizeDialog target;

  @UiThread
  public EqualizeDialog_ViewBinding(EqualizeDialog target, View source) {
    this.target = target;

    target.rvEqualizer = Utils.findRequiredViewAsType(source, R.id.rcc_equalize_dialog, "field 'rvEqualizer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EqualizeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEqualizer = null;
  }
}
