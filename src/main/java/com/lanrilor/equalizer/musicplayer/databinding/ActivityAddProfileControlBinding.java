/*
 * Gives typed, final access to the views of R.layout.activity_add_profile_control: a name
 * EditText, an included toolbar wrapped in its own AllToolbarBinding, six SeekBars, ten
 * CustomTextViews and a ConstraintLayout. Callers either inflate the layout through one of the
 * inflate methods or pass an existing root to bind, and both paths end in bind. bind looks up
 * nineteen children by id in a fixed order. It either returns a binding with every field set or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

public final class ActivityAddProfileControlBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  /**
   * Unlike the other fields this holds the nested binding built from the toolbar view, not the
   * view itself. Reach the toolbar's own root and children through it.
   */
  @NonNull
  public final AllToolbarBinding layoutToolbar;

  @NonNull
  public final SeekBar sbAlarmAddControl;

  @NonNull
  public final SeekBar sbMediaAddControl;

  @NonNull
  public final SeekBar sbNotifyAddControl;

  @NonNull
  public final SeekBar sbRingPhoneAddControl;

  @NonNull
  public final SeekBar sbSystemAddControl;

  @NonNull
  public final SeekBar sbVoiceCallAddControl;

  @NonNull
  public final CustomTextView tvFriday;

  @NonNull
  public final CustomTextView tvMonday;

  @NonNull
  public final CustomTextView tvSaturday;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final CustomTextView tvSunday;

  @NonNull
  public final CustomTextView tvThursday;

  @NonNull
  public final CustomTextView tvTimeEnd;

  @NonNull
  public final CustomTextView tvTimeStart;

  @NonNull
  public final CustomTextView tvTuesday;

  @NonNull
  public final CustomTextView tvWebnesday;

  @NonNull
  public final ConstraintLayout viewChooseDay;

  /**
   * Arguments come in the same order the fields are declared. bind passes the toolbar as an
   * AllToolbarBinding it has already built, not as the raw view.
   */
  public ActivityAddProfileControlBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull AllToolbarBinding layoutToolbar,
      @NonNull SeekBar sbAlarmAddControl, @NonNull SeekBar sbMediaAddControl,
      @NonNull SeekBar sbNotifyAddControl, @NonNull SeekBar sbRingPhoneAddControl,
      @NonNull SeekBar sbSystemAddControl, @NonNull SeekBar sbVoiceCallAddControl,
      @NonNull CustomTextView tvFriday, @NonNull CustomTextView tvMonday,
      @NonNull CustomTextView tvSaturday, @NonNull CustomTextView tvSave,
      @NonNull CustomTextView tvSunday, @NonNull CustomTextView tvThursday,
      @NonNull CustomTextView tvTimeEnd, @NonNull CustomTextView tvTimeStart,
      @NonNull CustomTextView tvTuesday, @NonNull CustomTextView tvWebnesday,
      @NonNull ConstraintLayout viewChooseDay) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.layoutToolbar = layoutToolbar;
    this.sbAlarmAddControl = sbAlarmAddControl;
    this.sbMediaAddControl = sbMediaAddControl;
    this.sbNotifyAddControl = sbNotifyAddControl;
    this.sbRingPhoneAddControl = sbRingPhoneAddControl;
    this.sbSystemAddControl = sbSystemAddControl;
    this.sbVoiceCallAddControl = sbVoiceCallAddControl;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSave = tvSave;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTuesday = tvTuesday;
    this.tvWebnesday = tvWebnesday;
    this.viewChooseDay = viewChooseDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProfileControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProfileControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies layout params, and the root is
    // attached below. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_profile_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProfileControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edt_name;
      // Each step sets id before looking it up, so when a lookup returns null, id still names that
      // view. For example, if edt_name is present and layout_toolbar is absent, the block exits at
      // the second check and the message names layout_toolbar.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View because only AllToolbarBinding.bind needs its concrete type.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the seventeen remaining views are checked. Its own
      // lookups therefore run even when a later view of this layout is missing and the whole bind
      // throws.
      AllToolbarBinding binding_layoutToolbar = AllToolbarBinding.bind(layoutToolbar);

      id = R.id.sbAlarmAddControl;
      SeekBar sbAlarmAddControl = ViewBindings.findChildViewById(rootView, id);
      if (sbAlarmAddControl == null) {
        break missingId;
      }

      id = R.id.sbMediaAddControl;
      SeekBar sbMediaAddControl = ViewBindings.findChildViewById(rootView, id);
      if (sbMediaAddControl == null) {
        break missingId;
      }

      id = R.id.sbNotifyAddControl;
      SeekBar sbNotifyAddControl = ViewBindings.findChildViewById(rootView, id);
      if (sbNotifyAddControl == null) {
        break missingId;
      }

      id = R.id.sbRingPhoneAddControl;
      SeekBar sbRingPhoneAddControl = ViewBindings.findChildViewById(rootView, id);
      if (sbRingPhoneAddControl == null) {
        break missingId;
      }

      id = R.id.sbSystemAddControl;
      SeekBar sbSystemAddControl = ViewBindings.findChildViewById(rootView, id);
      if (sbSystemAddControl == null) {
        break missingId;
      }

      id = R.id.sbVoiceCallAddControl;
      SeekBar sbVoiceCallAddControl = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceCallAddControl == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      CustomTextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      CustomTextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      CustomTextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      CustomTextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      CustomTextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      CustomTextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      CustomTextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      CustomTextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_webnesday;
      CustomTextView tvWebnesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWebnesday == null) {
        break missingId;
      }

      id = R.id.view_choose_day;
      ConstraintLayout viewChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseDay == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException unless
      // the layout's root is a LinearLayout.
      return new ActivityAddProfileControlBinding((LinearLayout) rootView, edtName,
          binding_layoutToolbar, sbAlarmAddControl, sbMediaAddControl, sbNotifyAddControl,
          sbRingPhoneAddControl, sbSystemAddControl, sbVoiceCallAddControl, tvFriday, tvMonday,
          tvSaturday, tvSave, tvSunday, tvThursday, tvTimeEnd, tvTimeStart, tvTuesday, tvWebnesday,
          viewChooseDay);
    }
    // Turns the numeric id into its resource name so the message points at the missing view, not
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
