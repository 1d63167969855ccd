/*
 * Connects the add-profile screen's layout to an AddProfileControlActivity. The two-argument
 * constructor finds each required view under a root view, stores it in the activity's fields, and
 * attaches debounced click listeners that forward to the activity's click methods. Views that
 * carry listeners are also kept in this object's own fields, because unbind needs them to detach
 * the listeners after it has nulled the activity's fields. The constructor must run once the
 * content view exists, and unbind may be called only once per binding.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Holds the bound activity until unbind, plus one reference for each clickable view.
 */
public class AddProfileControlActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a second call.
   */
  public AddProfileControlActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for each View
   * field below.
   */
  public View viewTuesday;

  public View viewMonday;

  public View viewSunday;

  public View viewFriday;

  public View viewToolbarBack;

  public View viewSave;

  public View viewWebnesday;

  public View viewThursday;

  public View viewSaturday;

  public View viewTimeStart;

  public View viewTimeEnd;

  @UiThread
  public AddProfileControlActivity_ViewBinding(AddProfileControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProfileControlActivity_ViewBinding(final AddProfileControlActivity target, View source) {
    this.target = target;

    View view;
    // tvToolbarTitle only gets a field and no click handler, so no View reference is kept for it.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", CustomTextView.class);
    // One lookup serves both the field cast and the click listener, so the same view instance gets
    // both.
    view = Utils.findRequiredView(source, R.id.tv_monday, "field 'tvMonday' and method 'clickMonday'");
    target.tvMonday = Utils.castView(view, R.id.tv_monday, "field 'tvMonday'", CustomTextView.class);
    viewMonday = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a fast double tap calls clickMonday once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMonday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuesday, "field 'tvTuesday' and method 'clickTuesday'");
    target.tvTuesday = Utils.castView(view, R.id.tv_tuesday, "field 'tvTuesday'", CustomTextView.class);
    viewTuesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTuesday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_webnesday, "field 'tvWebnesday' and method 'clickWebnesday'");
    target.tvWebnesday = Utils.castView(view, R.id.tv_webnesday, "field 'tvWebnesday'", CustomTextView.class);
    viewWebnesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWebnesday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thursday, "field 'tvThursday' and method 'clickThurday'");
    target.tvThursday = Utils.castView(view, R.id.tv_thursday, "field 'tvThursday'", CustomTextView.class);
    viewThursday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickThurday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friday, "field 'tvFriday' and method 'clickFriday'");
    target.tvFriday = Utils.castView(view, R.id.tv_friday, "field 'tvFriday'", CustomTextView.class);
    viewFriday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFriday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saturday, "field 'tvSaturday' and method 'clickSaturday'");
    target.tvSaturday = Utils.castView(view, R.id.tv_saturday, "field 'tvSaturday'", CustomTextView.class);
    viewSaturday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSaturday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sunday, "field 'tvSunday' and method 'clickSunday'");
    target.tvSunday = Utils.castView(view, R.id.tv_sunday, "field 'tvSunday'", CustomTextView.class);
    viewSunday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSunday();
      }
    });
    // The start and end time labels follow the same pattern as the day labels, each forwarding to
    // its own handler.
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'clickTimeStart'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", CustomTextView.class);
    viewTimeStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTimeStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'clickTimeEnd'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", CustomTextView.class);
    viewTimeEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTimeEnd();
      }
    });
    // The six seek bars and the name field are bound as plain fields without listeners, so any
    // change handling has to be set up by the activity itself.
    target.sbRingPhoneAddControl = Utils.findRequiredViewAsType(source, R.id.sbRingPhoneAddControl, "field 'sbRingPhoneAddControl'", SeekBar.class);
    target.sbVoiceCallAddControl = Utils.findRequiredViewAsType(source, R.id.sbVoiceCallAddControl, "field 'sbVoiceCallAddControl'", SeekBar.class);
    target.sbMediaAddControl = Utils.findRequiredViewAsType(source, R.id.sbMediaAddControl, "field 'sbMediaAddControl'", SeekBar.class);
    target.sbSystemAddControl = Utils.findRequiredViewAsType(source, R.id.sbSystemAddControl, "field 'sbSystemAddControl'", SeekBar.class);
    target.sbNotifyAddControl = Utils.findRequiredViewAsType(source, R.id.sbNotifyAddControl, "field 'sbNotifyAddControl'", SeekBar.class);
    target.sbAlarmAddControl = Utils.findRequiredViewAsType(source, R.id.sbAlarmAddControl, "field 'sbAlarmAddControl'", SeekBar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    // Back and save are bound only for clicks, so the activity gets no field for them and only
    // this object holds the view.
    view = Utils.findRequiredView(source, R.id.view_toolbar_back, "method 'clickBack'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'clickSave'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave();
      }
    });
  }

  /**
   * Clears every field the constructor set on the activity and detaches every listener it
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddProfileControlActivity target = this.target;
    // A second call fails fast instead of dereferencing the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvMonday = null;
    target.tvTuesday = null;
    target.tvWebnesday = null;
    target.tvThursday = null;
    target.tvFriday = null;
    target.tvSaturday = null;
    target.tvSunday = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.sbRingPhoneAddControl = null;
    target.sbVoiceCallAddControl = null;
    target.sbMediaAddControl = null;
    target.sbSystemAddControl = null;
    target.sbNotifyAddControl = null;
    target.sbAlarmAddControl = null;
    target.edtName = null;

    // The anonymous listeners capture the target parameter, so they are removed here; nulling the
    // fields alone would leave the activity reachable from the views.
    viewMonday.setOnClickListener(null);
    viewMonday = null;
    viewTuesday.setOnClickListener(null);
    viewTuesday = null;
    viewWebnesday.setOnClickListener(null);
    viewWebnesday = null;
    viewThursday.setOnClickListener(null);
    viewThursday = null;
    viewFriday.setOnClickListener(null);
    viewFriday = null;
    viewSaturday.setOnClickListener(null);
    viewSaturday = null;
    viewSunday.setOnClickListener(null);
    viewSunday = null;
    viewTimeStart.setOnClickListener(null);
    viewTimeStart = null;
    viewTimeEnd.setOnClickListener(null);
    viewTimeEnd = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
