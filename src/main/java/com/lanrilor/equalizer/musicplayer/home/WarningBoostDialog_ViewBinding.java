/*
 * Wires the dialog's two buttons. The constructor finds each required view in source and gives it
 * a debouncing listener that calls the dialog's handler, keeping the view so unbind can later
 * detach the listener and drop both references.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

/**
 * Routes tv_cancel clicks to clickCancel() and tv_ok clicks to clickOk(). unbind() may run only
 * once.
 */
public class WarningBoostDialog_ViewBinding implements Unbinder {
  public WarningBoostDialog target;

  public View viewCancel;

  public View viewOk;

  @UiThread
  public WarningBoostDialog_ViewBinding(final WarningBoostDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the quoted text only names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
    viewCancel = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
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
    WarningBoostDialog target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners stops the views from reaching the dialog through the anonymous
    // classes once bindings are cleared.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
