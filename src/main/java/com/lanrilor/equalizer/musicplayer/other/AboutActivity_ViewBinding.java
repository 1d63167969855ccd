/*
 * Connects AboutActivity to its layout. It looks up required views by id, stores two of them in
 * the activity's fields, and attaches listeners that forward to the activity's onClick and
 * onLongClick. Each view that gets a listener is also kept in a field of this class, so unbind can
 * detach that listener later. unbind works only once: it clears target, so a second call throws.
 */
package com.lanrilor.equalizer.musicplayer.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View rateView;

  public View policyView;

  public View termServiceView;

  public View checkUpdateView;

  public View feedbackView;

  public View toolbarBackView;

  public View logoView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the member in the error that is raised when the id is missing
    // or the view has the wrong type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.activity_about_tv_version_code, "field 'tvVersionCode'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.activity_about_tv_rate, "method 'onClick'");
    rateView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a quick double tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_tv_policy, "method 'onClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_tv_term_service, "method 'onClick'");
    termServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_tv_check_update, "method 'onClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_about_tv_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLogo, "method 'onLongClick'");
    logoView = view;
    // The long click is not debounced, and the activity's return value passes straight through, so
    // the activity decides whether the press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvVersionCode = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    rateView.setOnClickListener(null);
    rateView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    termServiceView.setOnClickListener(null);
    termServiceView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    logoView.setOnLongClickListener(null);
    logoView = null;
  }
}
