/*
 * Attaches a ReverbDialog to its layout by finding the rcc_reverb_dialog RecyclerView and storing
 * it in rvReverb. unbind clears that field and the stored target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class ReverbDialog_ViewBinding implements Unbinder {
  public ReverbDialog target;

  @UiThread
  public ReverbDialog_ViewBinding(ReverbDialog target, View source) {
    this.target = target;

    // Fails at once if the layout lacks a RecyclerView with this id.
    target.rvReverb = Utils.findRequiredViewAsType(source, R.id.rcc_reverb_dialog, "field 'rvReverb'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReverbDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReverb = null;
  }
}
