/*
 * Wires a PresetNameInputDialog to its layout. The constructor finds the name field and both
 * buttons, stores them in the dialog's fields and installs click listeners that call onClickCancel
 * and onClickDone. The button views are also kept in viewCancel and viewDone, so unbind can remove
 * those listeners after clearing the dialog's fields.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;

public class PresetNameInputDialog_ViewBinding implements Unbinder {
  public PresetNameInputDialog target;

  public View viewCancel;

  public View viewDone;

  @UiThread
  public PresetNameInputDialog_ViewBinding(final PresetNameInputDialog target, View source) {
    this.target = target;

    View view;
    target.edPresetname = Utils.findRequiredViewAsType(source, R.id.ed_preset_name, "field 'edPresetname'", EditText.class);
    // findRequiredView followed by castView keeps the plain View, so the listener can be set on it
    // and the view remembered in viewCancel.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after one it has just
    // handled, so a quick double tap runs onClickCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClickDone'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    viewDone = view;
    // Uses the same debouncing as Cancel, so a fast double tap on Done passes the name to the
    // listener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetNameInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPresetname = null;
    target.tvCancel = null;
    target.tvDone = null;

    // Removing the listeners stops the anonymous classes, which hold the dialog, from calling into
    // it after the fields are cleared.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
