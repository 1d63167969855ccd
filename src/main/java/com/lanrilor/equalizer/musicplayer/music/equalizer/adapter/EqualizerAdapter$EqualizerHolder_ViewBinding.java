/*
 * Connects an EqualizerHolder to its row view. The constructor finds the icon and label views by
 * id and stores them in the holder's fields. unbind clears those fields and the stored target, so
 * a second unbind throws IllegalStateException.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class EqualizerAdapter$EqualizerHolder_ViewBinding implements Unbinder {
  public EqualizerAdapter.EqualizerHolder target;

  @UiThread
  public EqualizerAdapter$EqualizerHolder_ViewBinding(EqualizerAdapter.EqualizerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view is not an ImageView, so a
    // wrong layout fails at bind time.
    target.ivEqualizer = Utils.findRequiredViewAsType(source, R.id.iv_equalizer_item, "field 'ivEqualizer'", ImageView.class);
    target.tvEqualizer = Utils.findRequiredViewAsType(source, R.id.tv_equalizer_item, "field 'tvEqualizer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EqualizerAdapter.EqualizerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEqualizer = null;
    target.tvEqualizer = null;
  }
}
