/*
 * Binds the view_floating_equalizer layout to typed fields so callers can reach its views without
 * repeated lookups. Both inflate overloads inflate the layout and hand the new root to bind. bind
 * looks up thirty child views by id in a fixed order, reuses the root itself as groupEqualizer,
 * and only then builds the instance through the constructor. The binding keeps no other state:
 * every field is final and points into the one view tree returned by getRoot. A layout lacking any
 * of those ids fails in bind with a NullPointerException naming the first missing id, so no partly
 * filled binding is ever returned.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.view.VerticalSeekBar;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

/**
 * Fields are set only by the constructor and never reassigned, so an instance describes exactly
 * one view tree; binding another tree means calling bind again and using the new instance.
 */
public final class ViewFloatingEqualizerBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object for groupEqualizer, so the two fields
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnPreset;

  /**
   * Each of the five bands (130hz, 320hz, 800hz, 2khz, 5khz) is bound as three fields, a GainText,
   * a Seekbar and a Text. bind looks them up band by band in the order 130hz, 2khz, 320hz, 5khz,
   * 800hz, which is not ascending frequency.
   */
  @NonNull
  public final CustomTextView eqBand130hzGainText;

  @NonNull
  public final VerticalSeekBar eqBand130hzSeekbar;

  @NonNull
  public final CustomTextView eqBand130hzText;

  @NonNull
  public final CustomTextView eqBand2khzGainText;

  @NonNull
  public final VerticalSeekBar eqBand2khzSeekbar;

  @NonNull
  public final CustomTextView eqBand2khzText;

  @NonNull
  public final CustomTextView eqBand320hzGainText;

  @NonNull
  public final VerticalSeekBar eqBand320hzSeekbar;

  @NonNull
  public final CustomTextView eqBand320hzText;

  @NonNull
  public final CustomTextView eqBand5khzGainText;

  @NonNull
  public final VerticalSeekBar eqBand5khzSeekbar;

  @NonNull
  public final CustomTextView eqBand5khzText;

  @NonNull
  public final CustomTextView eqBand800hzGainText;

  @NonNull
  public final VerticalSeekBar eqBand800hzSeekbar;

  @NonNull
  public final CustomTextView eqBand800hzText;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout groupEqualizer;

  @NonNull
  public final ImageView imageOnOff;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ConstraintLayout layoutSwitchEqualizer;

  @NonNull
  public final CustomTextView tvEqualizerTitle;

  /**
   * Declared as plain View, so any View subclass carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewClickable;

  @NonNull
  public final ConstraintLayout viewPreset;

  @NonNull
  public final ConstraintLayout viewSb130;

  @NonNull
  public final ConstraintLayout viewSb2k;

  @NonNull
  public final ConstraintLayout viewSb320;

  @NonNull
  public final ConstraintLayout viewSb5k;

  @NonNull
  public final ConstraintLayout viewSb800;

  @NonNull
  public final ConstraintLayout viewSeekbar;

  @NonNull
  public final ConstraintLayout viewTitleBottom;

  @NonNull
  public final ConstraintLayout viewTitleTop;

  public ViewFloatingEqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnPreset, @NonNull CustomTextView eqBand130hzGainText,
      @NonNull VerticalSeekBar eqBand130hzSeekbar, @NonNull CustomTextView eqBand130hzText,
      @NonNull CustomTextView eqBand2khzGainText, @NonNull VerticalSeekBar eqBand2khzSeekbar,
      @NonNull CustomTextView eqBand2khzText, @NonNull CustomTextView eqBand320hzGainText,
      @NonNull VerticalSeekBar eqBand320hzSeekbar, @NonNull CustomTextView eqBand320hzText,
      @NonNull CustomTextView eqBand5khzGainText, @NonNull VerticalSeekBar eqBand5khzSeekbar,
      @NonNull CustomTextView eqBand5khzText, @NonNull CustomTextView eqBand800hzGainText,
      @NonNull VerticalSeekBar eqBand800hzSeekbar, @NonNull CustomTextView eqBand800hzText,
      @NonNull ConstraintLayout groupEqualizer, @NonNull ImageView imageOnOff,
      @NonNull ImageView ivArrowDown, @NonNull ConstraintLayout layoutSwitchEqualizer,
      @NonNull CustomTextView tvEqualizerTitle, @NonNull View viewClickable,
      @NonNull ConstraintLayout viewPreset, @NonNull ConstraintLayout viewSb130,
      @NonNull ConstraintLayout viewSb2k, @NonNull ConstraintLayout viewSb320,
      @NonNull ConstraintLayout viewSb5k, @NonNull ConstraintLayout viewSb800,
      @NonNull ConstraintLayout viewSeekbar, @NonNull ConstraintLayout viewTitleBottom,
      @NonNull ConstraintLayout viewTitleTop) {
    this.rootView = rootView;
    this.btnPreset = btnPreset;
    this.eqBand130hzGainText = eqBand130hzGainText;
    this.eqBand130hzSeekbar = eqBand130hzSeekbar;
    this.eqBand130hzText = eqBand130hzText;
    this.eqBand2khzGainText = eqBand2khzGainText;
    this.eqBand2khzSeekbar = eqBand2khzSeekbar;
    this.eqBand2khzText = eqBand2khzText;
    this.eqBand320hzGainText = eqBand320hzGainText;
    this.eqBand320hzSeekbar = eqBand320hzSeekbar;
    this.eqBand320hzText = eqBand320hzText;
    this.eqBand5khzGainText = eqBand5khzGainText;
    this.eqBand5khzSeekbar = eqBand5khzSeekbar;
    this.eqBand5khzText = eqBand5khzText;
    this.eqBand800hzGainText = eqBand800hzGainText;
    this.eqBand800hzSeekbar = eqBand800hzSeekbar;
    this.eqBand800hzText = eqBand800hzText;
    this.groupEqualizer = groupEqualizer;
    this.imageOnOff = imageOnOff;
    this.ivArrowDown = ivArrowDown;
    this.layoutSwitchEqualizer = layoutSwitchEqualizer;
    this.tvEqualizerTitle = tvEqualizerTitle;
    this.viewClickable = viewClickable;
    this.viewPreset = viewPreset;
    this.viewSb130 = viewSb130;
    this.viewSb2k = viewSb2k;
    this.viewSb320 = viewSb320;
    this.viewSb5k = viewSb5k;
    this.viewSb800 = viewSb800;
    this.viewSeekbar = viewSeekbar;
    this.viewTitleBottom = viewTitleBottom;
    this.viewTitleTop = viewTitleTop;
  }

  /**
   * Returns the view bind received, which after inflate is the freshly inflated layout root; when
   * attachToParent was false, the caller must still add this view to a parent or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams for the root from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's LayoutParams from it.
    // attachToRoot is always false so that attaching happens explicitly below and bind receives
    // the layout root rather than the parent, which inflate would return if attaching.
    View root = inflater.inflate(R.layout.view_floating_equalizer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from view_floating_equalizer; rootView must be a
   * ConstraintLayout, or the cast used for groupEqualizer throws ClassCastException.
   */
  @NonNull
  public static ViewFloatingEqualizerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all checks one exit: a break skips the return at its end and falls
    // through to the shared throw below.
    missingId: {
      id = R.id.btn_preset;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException rather than with the missing-id error.
      CustomTextView btnPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnPreset == null) {
        break missingId;
      }

      id = R.id.eq_band130hz_gain_text;
      CustomTextView eqBand130hzGainText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand130hzGainText == null) {
        break missingId;
      }

      id = R.id.eq_band130hz_seekbar;
      VerticalSeekBar eqBand130hzSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (eqBand130hzSeekbar == null) {
        break missingId;
      }

      id = R.id.eq_band130hz_text;
      CustomTextView eqBand130hzText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand130hzText == null) {
        break missingId;
      }

      id = R.id.eq_band2khz_gain_text;
      CustomTextView eqBand2khzGainText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand2khzGainText == null) {
        break missingId;
      }

      id = R.id.eq_band2khz_seekbar;
      VerticalSeekBar eqBand2khzSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (eqBand2khzSeekbar == null) {
        break missingId;
      }

      id = R.id.eq_band2khz_text;
      CustomTextView eqBand2khzText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand2khzText == null) {
        break missingId;
      }

      id = R.id.eq_band320hz_gain_text;
      CustomTextView eqBand320hzGainText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand320hzGainText == null) {
        break missingId;
      }

      id = R.id.eq_band320hz_seekbar;
      VerticalSeekBar eqBand320hzSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (eqBand320hzSeekbar == null) {
        break missingId;
      }

      id = R.id.eq_band320hz_text;
      CustomTextView eqBand320hzText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand320hzText == null) {
        break missingId;
      }

      id = R.id.eq_band5khz_gain_text;
      CustomTextView eqBand5khzGainText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand5khzGainText == null) {
        break missingId;
      }

      id = R.id.eq_band5khz_seekbar;
      VerticalSeekBar eqBand5khzSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (eqBand5khzSeekbar == null) {
        break missingId;
      }

      id = R.id.eq_band5khz_text;
      CustomTextView eqBand5khzText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand5khzText == null) {
        break missingId;
      }

      id = R.id.eq_band800hz_gain_text;
      CustomTextView eqBand800hzGainText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand800hzGainText == null) {
        break missingId;
      }

      id = R.id.eq_band800hz_seekbar;
      VerticalSeekBar eqBand800hzSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (eqBand800hzSeekbar == null) {
        break missingId;
      }

      id = R.id.eq_band800hz_text;
      CustomTextView eqBand800hzText = ViewBindings.findChildViewById(rootView, id);
      if (eqBand800hzText == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first sixteen lookups succeed; if one of those ids is
      // missing, the NullPointerException comes first.
      ConstraintLayout groupEqualizer = (ConstraintLayout) rootView;

      id = R.id.image_on_off;
      ImageView imageOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imageOnOff == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.layout_switch_equalizer;
      ConstraintLayout layoutSwitchEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchEqualizer == null) {
        break missingId;
      }

      id = R.id.tv_equalizer_title;
      CustomTextView tvEqualizerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEqualizerTitle == null) {
        break missingId;
      }

      id = R.id.view_clickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      id = R.id.view_preset;
      ConstraintLayout viewPreset = ViewBindings.findChildViewById(rootView, id);
      if (viewPreset == null) {
        break missingId;
      }

      id = R.id.view_sb_130;
      ConstraintLayout viewSb130 = ViewBindings.findChildViewById(rootView, id);
      if (viewSb130 == null) {
        break missingId;
      }

      id = R.id.view_sb_2k;
      ConstraintLayout viewSb2k = ViewBindings.findChildViewById(rootView, id);
      if (viewSb2k == null) {
        break missingId;
      }

      id = R.id.view_sb_320;
      ConstraintLayout viewSb320 = ViewBindings.findChildViewById(rootView, id);
      if (viewSb320 == null) {
        break missingId;
      }

      id = R.id.view_sb_5k;
      ConstraintLayout viewSb5k = ViewBindings.findChildViewById(rootView, id);
      if (viewSb5k == null) {
        break missingId;
      }

      id = R.id.view_sb_800;
      ConstraintLayout viewSb800 = ViewBindings.findChildViewById(rootView, id);
      if (viewSb800 == null) {
        break missingId;
      }

      id = R.id.view_seekbar;
      ConstraintLayout viewSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekbar == null) {
        break missingId;
      }

      id = R.id.view_title_bottom;
      ConstraintLayout viewTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBottom == null) {
        break missingId;
      }

      id = R.id.view_title_top;
      ConstraintLayout viewTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTop == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null; the root is cast again for
      // rootView, giving the same object as groupEqualizer.
      return new ViewFloatingEqualizerBinding((ConstraintLayout) rootView, btnPreset,
          eqBand130hzGainText, eqBand130hzSeekbar, eqBand130hzText, eqBand2khzGainText,
          eqBand2khzSeekbar, eqBand2khzText, eqBand320hzGainText, eqBand320hzSeekbar,
          eqBand320hzText, eqBand5khzGainText, eqBand5khzSeekbar, eqBand5khzText,
          eqBand800hzGainText, eqBand800hzSeekbar, eqBand800hzText, groupEqualizer, imageOnOff,
          ivArrowDown, layoutSwitchEqualizer, tvEqualizerTitle, viewClickable, viewPreset,
          viewSb130, viewSb2k, viewSb320, viewSb5k, viewSb800, viewSeekbar, viewTitleBottom,
          viewTitleTop);
    }
    // Example: if every view before iv_arrow_down exists but that one does not, id still holds
    // R.id.iv_arrow_down here, and getResourceName turns it into its qualified
    // package:id/iv_arrow_down name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced; callers that want to
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
