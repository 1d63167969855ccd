/*
 * Collects the views of the activity_equalizer layout into typed final fields. The toolbar include
 * is held as its own AllToolbarBinding instead of a raw view. The inflate overloads build the view
 * tree and hand its root to bind. bind checks twenty-four required ids one after another, then
 * passes everything to the constructor in a fixed positional order. The first id not found stops
 * the walk and is reported in a NullPointerException, so bind never returns a partly filled
 * binding. The root itself must be a ConstraintLayout, because bind casts it for rootView.
 */
package com.lanrilor.equalizer.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.lanrilor.equalizer.musicplayer.view.CustomScrollView;
import com.lanrilor.equalizer.musicplayer.view.CustomSwitchButton;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.obroria.channelmanager.nativead.NativeAdView;

public final class ActivityEqualizerBinding implements ViewBinding {
  /**
   * The object bind received, cast to ConstraintLayout, rather than a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomViewControlMusic activityEqualizerControlMusic;

  @NonNull
  public final CustomSwitchButton activityEqualizerSbtBass;

  @NonNull
  public final CustomTextView activityEqualizerTvSaveChange;

  @NonNull
  public final RelativeLayout activityEqualizerViewTitleEqualizer;

  @NonNull
  public final CustomTextView equalizerTvReset;

  @NonNull
  public final ImageView ivDownRecerb;

  /**
   * Unlike the other fields, this holds a nested binding object, built in bind from the view
   * carrying the layout_toolbar_root id.
   */
  @NonNull
  public final AllToolbarBinding layoutToolbarRoot;

  @NonNull
  public final NativeAdView nativeAdViewEqualizer;

  @NonNull
  public final CustomSwitchButton sVirtualizer;

  @NonNull
  public final SeekBar sbBassEqualizer;

  @NonNull
  public final SeekBar sbBoostVolume;

  @NonNull
  public final SeekBar sbVirtualizer;

  @NonNull
  public final SeekBar sbVolumePhone;

  @NonNull
  public final CustomScrollView svFoot;

  @NonNull
  public final CustomTextView tvBass;

  @NonNull
  public final CustomTextView tvBoostVolume;

  @NonNull
  public final CustomTextView tvReverbEqualizer;

  @NonNull
  public final CustomTextView tvVirtualizer;

  @NonNull
  public final CustomTextView tvVolumePhone;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final SmallNativeCPView viewNativeCPEqualizer;

  @NonNull
  public final ConstraintLayout viewReverb;

  @NonNull
  public final LinearLayout viewScrollEq;

  @NonNull
  public final ConstraintLayout viewSmallReverb;

  /**
   * Arguments are positional, and many share a type: four SeekBars, seven CustomTextViews, two
   * CustomSwitchButtons and three ConstraintLayouts counting the root. Swapping two of the same
   * type still compiles but binds the wrong view, so keep this order in step with the call at the
   * end of bind.
   */
  public ActivityEqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewControlMusic activityEqualizerControlMusic,
      @NonNull CustomSwitchButton activityEqualizerSbtBass,
      @NonNull CustomTextView activityEqualizerTvSaveChange,
      @NonNull RelativeLayout activityEqualizerViewTitleEqualizer,
      @NonNull CustomTextView equalizerTvReset, @NonNull ImageView ivDownRecerb,
      @NonNull AllToolbarBinding layoutToolbarRoot, @NonNull NativeAdView nativeAdViewEqualizer,
      @NonNull CustomSwitchButton sVirtualizer, @NonNull SeekBar sbBassEqualizer,
      @NonNull SeekBar sbBoostVolume, @NonNull SeekBar sbVirtualizer,
      @NonNull SeekBar sbVolumePhone, @NonNull CustomScrollView svFoot,
      @NonNull CustomTextView tvBass, @NonNull CustomTextView tvBoostVolume,
      @NonNull CustomTextView tvReverbEqualizer, @NonNull CustomTextView tvVirtualizer,
      @NonNull CustomTextView tvVolumePhone, @NonNull FrameLayout viewAds,
      @NonNull SmallNativeCPView viewNativeCPEqualizer, @NonNull ConstraintLayout viewReverb,
      @NonNull LinearLayout viewScrollEq, @NonNull ConstraintLayout viewSmallReverb) {
    this.rootView = rootView;
    this.activityEqualizerControlMusic = activityEqualizerControlMusic;
    this.activityEqualizerSbtBass = activityEqualizerSbtBass;
    this.activityEqualizerTvSaveChange = activityEqualizerTvSaveChange;
    this.activityEqualizerViewTitleEqualizer = activityEqualizerViewTitleEqualizer;
    this.equalizerTvReset = equalizerTvReset;
    this.ivDownRecerb = ivDownRecerb;
    this.layoutToolbarRoot = layoutToolbarRoot;
    this.nativeAdViewEqualizer = nativeAdViewEqualizer;
    this.sVirtualizer = sVirtualizer;
    this.sbBassEqualizer = sbBassEqualizer;
    this.sbBoostVolume = sbBoostVolume;
    this.sbVirtualizer = sbVirtualizer;
    this.sbVolumePhone = sbVolumePhone;
    this.svFoot = svFoot;
    this.tvBass = tvBass;
    this.tvBoostVolume = tvBoostVolume;
    this.tvReverbEqualizer = tvReverbEqualizer;
    this.tvVirtualizer = tvVirtualizer;
    this.tvVolumePhone = tvVolumePhone;
    this.viewAds = viewAds;
    this.viewNativeCPEqualizer = viewNativeCPEqualizer;
    this.viewReverb = viewReverb;
    this.viewScrollEq = viewScrollEq;
    this.viewSmallReverb = viewSmallReverb;
  }

  /**
   * The covariant return lets callers use ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless form. It delegates with a null parent and no attachment, so the returned root has
   * no parent until the caller adds it.
   */
  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false so LayoutInflater returns the layout's own root, which
    // bind needs, rather than the parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
    // Attaching is done by hand after inflation and dereferences parent, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, as long as that root is a ConstraintLayout and holds
   * every required id.
   */
  @NonNull
  public static ActivityEqualizerBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure path below can read which id was being looked
    // up when the block was left.
    int id;
    missingId: {
      // findChildViewById searches from the children of rootView, so an id set on the root view
      // itself would not be matched.
      id = R.id.activity_equalizer_control_music;
      CustomViewControlMusic activityEqualizerControlMusic = ViewBindings.findChildViewById(rootView, id);
      if (activityEqualizerControlMusic == null) {
        break missingId;
      }

      id = R.id.activity_equalizer_sbt_bass;
      CustomSwitchButton activityEqualizerSbtBass = ViewBindings.findChildViewById(rootView, id);
      if (activityEqualizerSbtBass == null) {
        break missingId;
      }

      id = R.id.activity_equalizer_tv_save_change;
      CustomTextView activityEqualizerTvSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (activityEqualizerTvSaveChange == null) {
        break missingId;
      }

      id = R.id.activity_equalizer_view_title_equalizer;
      RelativeLayout activityEqualizerViewTitleEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (activityEqualizerViewTitleEqualizer == null) {
        break missingId;
      }

      id = R.id.equalizer_tv_reset;
      CustomTextView equalizerTvReset = ViewBindings.findChildViewById(rootView, id);
      if (equalizerTvReset == null) {
        break missingId;
      }

      id = R.id.iv_down_recerb;
      ImageView ivDownRecerb = ViewBindings.findChildViewById(rootView, id);
      if (ivDownRecerb == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_root;
      // Fetched as a plain View because the next step hands it to AllToolbarBinding.bind instead
      // of storing it directly.
      View layoutToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarRoot == null) {
        break missingId;
      }
      // The nested bind runs at once, before nativeAdViewEqualizer and the later ids are checked,
      // so it has already run even if a later lookup fails.
      AllToolbarBinding binding_layoutToolbarRoot = AllToolbarBinding.bind(layoutToolbarRoot);

      id = R.id.nativeAdViewEqualizer;
      NativeAdView nativeAdViewEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewEqualizer == null) {
        break missingId;
      }

      id = R.id.s_virtualizer;
      CustomSwitchButton sVirtualizer = ViewBindings.findChildViewById(rootView, id);
      if (sVirtualizer == null) {
        break missingId;
      }

      id = R.id.sb_bass_equalizer;
      SeekBar sbBassEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (sbBassEqualizer == null) {
        break missingId;
      }

      id = R.id.sb_boost_volume;
      SeekBar sbBoostVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbBoostVolume == null) {
        break missingId;
      }

      id = R.id.sb_virtualizer;
      SeekBar sbVirtualizer = ViewBindings.findChildViewById(rootView, id);
      if (sbVirtualizer == null) {
        break missingId;
      }

      id = R.id.sb_volume_phone;
      SeekBar sbVolumePhone = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumePhone == null) {
        break missingId;
      }

      id = R.id.sv_foot;
      CustomScrollView svFoot = ViewBindings.findChildViewById(rootView, id);
      if (svFoot == null) {
        break missingId;
      }

      id = R.id.tv_bass;
      CustomTextView tvBass = ViewBindings.findChildViewById(rootView, id);
      if (tvBass == null) {
        break missingId;
      }

      id = R.id.tv_boost_volume;
      CustomTextView tvBoostVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBoostVolume == null) {
        break missingId;
      }

      id = R.id.tv_reverb_equalizer;
      CustomTextView tvReverbEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (tvReverbEqualizer == null) {
        break missingId;
      }

      id = R.id.tv_virtualizer;
      CustomTextView tvVirtualizer = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualizer == null) {
        break missingId;
      }

      id = R.id.tv_volume_phone;
      CustomTextView tvVolumePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumePhone == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewNativeCPEqualizer;
      SmallNativeCPView viewNativeCPEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (viewNativeCPEqualizer == null) {
        break missingId;
      }

      id = R.id.view_reverb;
      ConstraintLayout viewReverb = ViewBindings.findChildViewById(rootView, id);
      if (viewReverb == null) {
        break missingId;
      }

      id = R.id.view_scroll_eq;
      LinearLayout viewScrollEq = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollEq == null) {
        break missingId;
      }

      id = R.id.view_small_reverb;
      ConstraintLayout viewSmallReverb = ViewBindings.findChildViewById(rootView, id);
      if (viewSmallReverb == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed. A root of another type then
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityEqualizerBinding((ConstraintLayout) rootView,
          activityEqualizerControlMusic, activityEqualizerSbtBass, activityEqualizerTvSaveChange,
          activityEqualizerViewTitleEqualizer, equalizerTvReset, ivDownRecerb,
          binding_layoutToolbarRoot, nativeAdViewEqualizer, sVirtualizer, sbBassEqualizer,
          sbBoostVolume, sbVirtualizer, sbVolumePhone, svFoot, tvBass, tvBoostVolume,
          tvReverbEqualizer, tvVirtualizer, tvVolumePhone, viewAds, viewNativeCPEqualizer,
          viewReverb, viewScrollEq, viewSmallReverb);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // sb_boost_volume is absent, the walk stops right after sb_bass_equalizer and the message
    // names sb_boost_volume, leaving later ids such as sb_virtualizer unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that handles this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
