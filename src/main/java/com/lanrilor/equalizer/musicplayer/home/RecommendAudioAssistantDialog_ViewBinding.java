/*
 * Binds the dialog's intro image field and routes taps on the OK view to clickOk(), through a
 * debounced listener. unbind clears the image field and removes the listener. It throws if it is
 * called a second time.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class RecommendAudioAssistantDialog_ViewBinding implements Unbinder {
  public RecommendAudioAssistantDialog target;

  /**
   * Kept so unbind can remove the OK listener.
   */
  public View viewOk;

  @UiThread
  public RecommendAudioAssistantDialog_ViewBinding(final RecommendAudioAssistantDialog target,
      View source) {
    this.target = target;

    View view;
    target.ivIntro = Utils.findRequiredViewAsType(source, R.id.ivIntro, "field 'ivIntro'", ImageView.class);
    // This view has no dialog field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'clickOk'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAudioAssistantDialog target = this.target;
    // Guards against a second unbind; target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntro = null;

    // The listener captures the dialog, so it is removed before the reference is dropped.
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
