/*
 * Holds typed references to the views of the fragment_setting layout, so screen code can reach
 * each one without searching the tree again. inflate builds the layout, optionally adds it to a
 * parent, and hands the tree to bind; bind can also be called directly on a tree built elsewhere.
 * bind looks up thirty-five child views by id in a fixed order and throws at the first one not
 * found, naming that id's resource. Otherwise it passes them all with the root to the constructor.
 * The object then only stores those references and returns the root from getRoot.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomSwitchButton;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Each field set through bind holds a view already checked for null; the public constructor checks
 * nothing, so an object built with it directly carries whatever references it was given.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is the one field not found by id, and getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final CustomTextView customTextViewVib;

  @NonNull
  public final ShimmerFrameLayout fragmentSettingViewVip;

  @NonNull
  public final AppCompatImageView ivBackSetting;

  @NonNull
  public final AppCompatImageView ivCrossExchange;

  @NonNull
  public final AppCompatImageView ivIntro;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final CustomSwitchButton ivOnOffNotify;

  @NonNull
  public final CustomSwitchButton ivOnOffVib;

  @NonNull
  public final AppCompatImageView ivPeripherals;

  @NonNull
  public final CustomSwitchButton ivPeripheralsSwitch;

  @NonNull
  public final AppCompatImageView ivShortcut;

  @NonNull
  public final AppCompatImageView ivVibrator;

  @NonNull
  public final CustomTextView tvCrossExchangeTitle;

  @NonNull
  public final CustomTextView tvIntroTitle;

  @NonNull
  public final CustomTextView tvLanguage;

  @NonNull
  public final CustomTextView tvLanguageTitle;

  @NonNull
  public final CustomTextView tvNewApp;

  @NonNull
  public final CustomTextView tvNotyTitle;

  @NonNull
  public final CustomTextView tvPeripheralsTitle;

  @NonNull
  public final CustomTextView tvShortcutTitle;

  @NonNull
  public final CustomTextView tvVibTitle;

  @NonNull
  public final LinearLayout viewAbout;

  @NonNull
  public final ConstraintLayout viewBoostPeripherals;

  @NonNull
  public final ConstraintLayout viewCreateShortcut;

  @NonNull
  public final ConstraintLayout viewCrossExchange;

  /**
   * Bound from R.id.viewCrossExchange, whereas viewCrossExchange above holds
   * R.id.view_cross_exchange; these are two separate ids, so keep them apart when editing either
   * field or the layout.
   */
  @NonNull
  public final ConstraintLayout viewCrossExchange1;

  @NonNull
  public final LinearLayout viewFeedback;

  @NonNull
  public final ConstraintLayout viewIntro;

  @NonNull
  public final ConstraintLayout viewLanguage;

  @NonNull
  public final ConstraintLayout viewOnOffNotifi;

  @NonNull
  public final ConstraintLayout viewVib;

  /**
   * Parameter order must match the argument list at the end of bind. Many neighbours share a type,
   * such as the four CustomTextView parameters that open the list, so swapping two would still
   * compile and silently bind the wrong views.
   */
  public FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3,
      @NonNull CustomTextView customTextView4, @NonNull CustomTextView customTextViewVib,
      @NonNull ShimmerFrameLayout fragmentSettingViewVip,
      @NonNull AppCompatImageView ivBackSetting, @NonNull AppCompatImageView ivCrossExchange,
      @NonNull AppCompatImageView ivIntro, @NonNull AppCompatImageView ivLanguage,
      @NonNull AppCompatImageView ivNotification, @NonNull CustomSwitchButton ivOnOffNotify,
      @NonNull CustomSwitchButton ivOnOffVib, @NonNull AppCompatImageView ivPeripherals,
      @NonNull CustomSwitchButton ivPeripheralsSwitch, @NonNull AppCompatImageView ivShortcut,
      @NonNull AppCompatImageView ivVibrator, @NonNull CustomTextView tvCrossExchangeTitle,
      @NonNull CustomTextView tvIntroTitle, @NonNull CustomTextView tvLanguage,
      @NonNull CustomTextView tvLanguageTitle, @NonNull CustomTextView tvNewApp,
      @NonNull CustomTextView tvNotyTitle, @NonNull CustomTextView tvPeripheralsTitle,
      @NonNull CustomTextView tvShortcutTitle, @NonNull CustomTextView tvVibTitle,
      @NonNull LinearLayout viewAbout, @NonNull ConstraintLayout viewBoostPeripherals,
      @NonNull ConstraintLayout viewCreateShortcut, @NonNull ConstraintLayout viewCrossExchange,
      @NonNull ConstraintLayout viewCrossExchange1, @NonNull LinearLayout viewFeedback,
      @NonNull ConstraintLayout viewIntro, @NonNull ConstraintLayout viewLanguage,
      @NonNull ConstraintLayout viewOnOffNotifi, @NonNull ConstraintLayout viewVib) {
    // Plain assignment: the @NonNull marks are not enforced at run time, so only bind guarantees
    // non-null values.
    this.rootView = rootView;
    this.customTextView2 = customTextView2;
    this.customTextView3 = customTextView3;
    this.customTextView4 = customTextView4;
    this.customTextViewVib = customTextViewVib;
    this.fragmentSettingViewVip = fragmentSettingViewVip;
    this.ivBackSetting = ivBackSetting;
    this.ivCrossExchange = ivCrossExchange;
    this.ivIntro = ivIntro;
    this.ivLanguage = ivLanguage;
    this.ivNotification = ivNotification;
    this.ivOnOffNotify = ivOnOffNotify;
    this.ivOnOffVib = ivOnOffVib;
    this.ivPeripherals = ivPeripherals;
    this.ivPeripheralsSwitch = ivPeripheralsSwitch;
    this.ivShortcut = ivShortcut;
    this.ivVibrator = ivVibrator;
    this.tvCrossExchangeTitle = tvCrossExchangeTitle;
    this.tvIntroTitle = tvIntroTitle;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvNewApp = tvNewApp;
    this.tvNotyTitle = tvNotyTitle;
    this.tvPeripheralsTitle = tvPeripheralsTitle;
    this.tvShortcutTitle = tvShortcutTitle;
    this.tvVibTitle = tvVibTitle;
    this.viewAbout = viewAbout;
    this.viewBoostPeripherals = viewBoostPeripherals;
    this.viewCreateShortcut = viewCreateShortcut;
    this.viewCrossExchange = viewCrossExchange;
    this.viewCrossExchange1 = viewCrossExchange1;
    this.viewFeedback = viewFeedback;
    this.viewIntro = viewIntro;
    this.viewLanguage = viewLanguage;
    this.viewOnOffNotifi = viewOnOffNotifi;
    this.viewVib = viewVib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return of ViewBinding to LinearLayout, so callers get layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's layout_ attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root rather than
    // parent, which is what bind expects; passing parent still lets the inflater build layout
    // params of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent true needs a non-null parent, otherwise the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the tree is already in parent here, so a missing view makes bind
    // throw with the tree left attached.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with every listed id somewhere below it; either mismatch throws
   * instead of returning a partly filled object.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block, so control reaches the code after it only through a
    // break, that is, only when a lookup returned null.
    missingId: {
      // The order of these steps decides what is reported when several views are absent: a layout
      // lacking both customTextView2 and view_vib reports customTextView2, since it is checked
      // first.
      id = R.id.customTextView2;
      // The helper searches below the root, and the view's type comes from the assignment, so a
      // view found under this id but of another class fails here with ClassCastException rather
      // than the missing-view message.
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.customTextView4;
      CustomTextView customTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView4 == null) {
        break missingId;
      }

      id = R.id.customTextViewVib;
      CustomTextView customTextViewVib = ViewBindings.findChildViewById(rootView, id);
      if (customTextViewVib == null) {
        break missingId;
      }

      id = R.id.fragment_setting_view_vip;
      ShimmerFrameLayout fragmentSettingViewVip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingViewVip == null) {
        break missingId;
      }

      id = R.id.ivBackSetting;
      AppCompatImageView ivBackSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSetting == null) {
        break missingId;
      }

      id = R.id.ivCrossExchange;
      AppCompatImageView ivCrossExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossExchange == null) {
        break missingId;
      }

      // Ids here mix spellings, such as ivBackSetting beside iv_intro, while field names are
      // camelCase in both cases; search the layout for the id as spelled in R.id, not for the
      // field name.
      id = R.id.iv_intro;
      AppCompatImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_language;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_on_off_notify;
      CustomSwitchButton ivOnOffNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivOnOffNotify == null) {
        break missingId;
      }

      id = R.id.iv_on_off_vib;
      CustomSwitchButton ivOnOffVib = ViewBindings.findChildViewById(rootView, id);
      if (ivOnOffVib == null) {
        break missingId;
      }

      id = R.id.iv_peripherals;
      AppCompatImageView ivPeripherals = ViewBindings.findChildViewById(rootView, id);
      if (ivPeripherals == null) {
        break missingId;
      }

      id = R.id.iv_peripherals_switch;
      CustomSwitchButton ivPeripheralsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPeripheralsSwitch == null) {
        break missingId;
      }

      id = R.id.iv_shortcut;
      AppCompatImageView ivShortcut = ViewBindings.findChildViewById(rootView, id);
      if (ivShortcut == null) {
        break missingId;
      }

      id = R.id.iv_vibrator;
      AppCompatImageView ivVibrator = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrator == null) {
        break missingId;
      }

      id = R.id.tv_cross_exchange_title;
      CustomTextView tvCrossExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      CustomTextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_language;
      CustomTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_title;
      CustomTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // Looked up by the camelCase id R.id.tvNewApp, unlike the tv_ ids around it.
      id = R.id.tvNewApp;
      CustomTextView tvNewApp = ViewBindings.findChildViewById(rootView, id);
      if (tvNewApp == null) {
        break missingId;
      }

      id = R.id.tv_noty_title;
      CustomTextView tvNotyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotyTitle == null) {
        break missingId;
      }

      id = R.id.tv_peripherals_title;
      CustomTextView tvPeripheralsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeripheralsTitle == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_title;
      CustomTextView tvShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutTitle == null) {
        break missingId;
      }

      id = R.id.tv_vib_title;
      CustomTextView tvVibTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVibTitle == null) {
        break missingId;
      }

      id = R.id.view_about;
      LinearLayout viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_boost_peripherals;
      ConstraintLayout viewBoostPeripherals = ViewBindings.findChildViewById(rootView, id);
      if (viewBoostPeripherals == null) {
        break missingId;
      }

      id = R.id.view_create_shortcut;
      ConstraintLayout viewCreateShortcut = ViewBindings.findChildViewById(rootView, id);
      if (viewCreateShortcut == null) {
        break missingId;
      }

      id = R.id.view_cross_exchange;
      ConstraintLayout viewCrossExchange = ViewBindings.findChildViewById(rootView, id);
      if (viewCrossExchange == null) {
        break missingId;
      }

      id = R.id.viewCrossExchange;
      ConstraintLayout viewCrossExchange1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCrossExchange1 == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      LinearLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_intro;
      ConstraintLayout viewIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewIntro == null) {
        break missingId;
      }

      id = R.id.view_language;
      ConstraintLayout viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.view_on_off_notifi;
      ConstraintLayout viewOnOffNotifi = ViewBindings.findChildViewById(rootView, id);
      if (viewOnOffNotifi == null) {
        break missingId;
      }

      // Checked last, so view_vib is reported only when all thirty-four earlier views were found.
      id = R.id.view_vib;
      ConstraintLayout viewVib = ViewBindings.findChildViewById(rootView, id);
      if (viewVib == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; this cast is the first check of the root's own
      // class, so a root that is not a LinearLayout fails with ClassCastException here.
      return new FragmentSettingBinding((LinearLayout) rootView, customTextView2, customTextView3,
          customTextView4, customTextViewVib, fragmentSettingViewVip, ivBackSetting,
          ivCrossExchange, ivIntro, ivLanguage, ivNotification, ivOnOffNotify, ivOnOffVib,
          ivPeripherals, ivPeripheralsSwitch, ivShortcut, ivVibrator, tvCrossExchangeTitle,
          tvIntroTitle, tvLanguage, tvLanguageTitle, tvNewApp, tvNotyTitle, tvPeripheralsTitle,
          tvShortcutTitle, tvVibTitle, viewAbout, viewBoostPeripherals, viewCreateShortcut,
          viewCrossExchange, viewCrossExchange1, viewFeedback, viewIntro, viewLanguage,
          viewOnOffNotifi, viewVib);
    }
    // getResourceName returns "package:type/entry". If the view_vib lookup failed, for example,
    // this is "com.lanrilor.equalizer.musicplayer:id/view_vib".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the sequence are not checked until
    // that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
