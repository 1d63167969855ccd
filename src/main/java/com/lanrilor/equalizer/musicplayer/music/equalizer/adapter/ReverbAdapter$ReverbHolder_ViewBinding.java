/*
 * Connects a ReverbHolder to its row view by finding the tv_item_reverb TextView and storing it in
 * tvReverb. unbind clears that field and the stored target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class ReverbAdapter$ReverbHolder_ViewBinding implements Unbinder {
  public ReverbAdapter.ReverbHolder target;

  @UiThread
  public ReverbAdapter$ReverbHolder_ViewBinding(ReverbAdapter.ReverbHolder target, View source) {
    this.target = target;

    target.tvReverb = Utils.findRequiredViewAsType(source, R.id.tv_item_reverb, "field 'tvReverb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReverbAdapter.ReverbHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what lets the null check above detect a repeated unbind.
    this.target = null;

    target.tvReverb = null;
  }
}
