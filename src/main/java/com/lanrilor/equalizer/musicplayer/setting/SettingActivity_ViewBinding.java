/*
 * Connects SettingActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id, stores it into the target's fields, and keeps its own
 * reference to every clickable view. unbind later uses those references to detach the listeners
 * and null everything out. The single-argument constructor searches the activity's whole decor
 * view. unbind is meant to run once per binding.
 */
package com.lanrilor.equalizer.musicplayer.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomSwitchButton;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * peripheralSwitch is not bound here; SettingActivity looks it up itself in onCreate.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public SettingActivity target;

  /**
   * Clickable views are held here only so unbind can clear their listeners.
   */
  public View vibrationView;

  public View feedbackView;

  public View aboutView;

  public View createShortcutView;

  public View languageView;

  public View introView;

  public View vipView;

  public View crossExchangeView;

  public View backView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired helpers throw when the id is absent or the view has the wrong
    // type. The quoted description names the field or method in that error.
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", CustomTextView.class);
    // This one view is both a field and a click target, so it is found once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.iv_on_off_vib, "field 'swOnOffVib' and method 'onClickVibrator'");
    target.swOnOffVib = Utils.castView(view, R.id.iv_on_off_vib, "field 'swOnOffVib'", CustomSwitchButton.class);
    vibrationView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on the vibration
    // switch toggles the preference only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVibrator();
      }
    });
    target.swPeripherals = Utils.findRequiredViewAsType(source, R.id.iv_peripherals, "field 'swPeripherals'", ImageView.class);
    target.viewCrossExchange = Utils.findRequiredViewAsType(source, R.id.viewCrossExchange, "field 'viewCrossExchange'", ConstraintLayout.class);
    target.tvNewApp = Utils.findRequiredViewAsType(source, R.id.tvNewApp, "field 'tvNewApp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_feedback, "method 'onClickFeedBack'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_about, "method 'onClickAbout'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_create_shortcut, "method 'onCreateShortcut'");
    createShortcutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateShortcut();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_language, "method 'onClickLanguage'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLanguage();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_intro, "method 'onClickProduct'");
    introView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_setting_view_vip, "method 'onClickPurchase'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Purchase, cross-exchange and back receive the tapped view; the other handlers take no
        // argument.
        target.onClickPurchase(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_cross_exchange, "method 'onClickCrossExchange'");
    crossExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCrossExchange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackSetting, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after teardown.
    target.tvLanguage = null;
    target.swOnOffVib = null;
    target.swPeripherals = null;
    target.viewCrossExchange = null;
    target.tvNewApp = null;

    // The anonymous listeners capture the target activity. Detaching them stops the views from
    // keeping that activity reachable.
    vibrationView.setOnClickListener(null);
    vibrationView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    createShortcutView.setOnClickListener(null);
    createShortcutView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    introView.setOnClickListener(null);
    introView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    crossExchangeView.setOnClickListener(null);
    crossExchangeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
