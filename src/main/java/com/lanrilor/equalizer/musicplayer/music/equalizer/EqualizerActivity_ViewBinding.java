/*
 * Connects EqualizerActivity to its layout. The constructor looks up each id in the source tree,
 * checks its type and stores it in the activity's fields. It also gives five views debounced click
 * listeners that call the activity's handlers, keeping those views in its own fields. unbind nulls
 * every activity field set here and detaches the five listeners, so activity code that reads these
 * fields afterwards sees null. The activity and this object share those fields, which makes the
 * activity's use of them valid only between construction and unbind.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.lanrilor.equalizer.musicplayer.view.CustomScrollView;
import com.lanrilor.equalizer.musicplayer.view.CustomSwitchButton;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.VerticalSeekBar;
import com.obroria.channelmanager.nativead.NativeAdView;

/**
 * Binds the views of EqualizerActivity to its fields and routes the toolbar back, save, reset,
 * preset and reverb clicks to its handlers; unbind releases both.
 */
public class EqualizerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  public EqualizerActivity target;

  /**
   * The five views that carry click listeners are kept here so unbind can detach them. The back
   * view has no activity field at all, and the others' activity fields are nulled before the
   * listeners are cleared.
   */
  public View viewToolbarBack;

  public View viewSaveChange;

  public View viewReset;

  public View viewShowCustomEqualizer;

  public View viewReverb;

  @UiThread
  public EqualizerActivity_ViewBinding(EqualizerActivity target) {
    // Searches from the window's decor view, the root of everything set with setContentView. It
    // must therefore run after the content is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EqualizerActivity_ViewBinding(final EqualizerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error quoting the field text if the id is absent or the
    // view has another type. Missing views surface at bind time rather than as later null reads.
    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdViewEqualizer, "field 'nativeAdView'", NativeAdView.class);
    target.smallNativeCPView = Utils.findRequiredViewAsType(source, R.id.viewNativeCPEqualizer, "field 'smallNativeCPView'", SmallNativeCPView.class);
    target.viewAds = Utils.findRequiredViewAsType(source, R.id.viewAds, "field 'viewAds'", FrameLayout.class);
    target.viewControlMusic = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_control_music, "field 'viewControlMusic'", CustomViewControlMusic.class);
    target.tvEqualizer = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_tv_equalizer, "field 'tvEqualizer'", TextView.class);
    target.sbtBass = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_sbt_bass, "field 'sbtBass'", CustomSwitchButton.class);
    target.sbAudioFilter = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_sb_audio_filter, "field 'sbAudioFilter'", SwitchCompat.class);
    target.sbtVirtualizer = Utils.findRequiredViewAsType(source, R.id.s_virtualizer, "field 'sbtVirtualizer'", SwitchCompat.class);
    target.tv14hhz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_tv_custom_14khz, "field 'tv14hhz'", TextView.class);
    target.tv230hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_tv_custom_230hz, "field 'tv230hz'", TextView.class);
    // The id strings follow the layout, not the field names, and not all of them share the
    // activity_equalizer_ prefix, so a renamed layout id must be changed in its own string here.
    target.tv36hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_tv_custom_36khz, "field 'tv36hz'", TextView.class);
    target.tv60hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_tv_custom_60hz, "field 'tv60hz'", TextView.class);
    target.tv910hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_tv_custom_910hz, "field 'tv910hz'", TextView.class);
    // Views that are both a field and a click target are found once and then cast. The same
    // instance ends up in the activity field and in the binding's listener field.
    view = Utils.findRequiredView(source, R.id.activity_equalizer_tv_save_change, "field 'tvSaveChange' and method 'onClickSaveChange'");
    // castView applies the same type check as findRequiredViewAsType, using the view already
    // found.
    target.tvSaveChange = Utils.castView(view, R.id.activity_equalizer_tv_save_change, "field 'tvSaveChange'", TextView.class);
    viewSaveChange = view;
    // The debounce drops clicks that arrive before the previous one was handled, so a quick double
    // tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveChange();
      }
    });
    // Reset follows the same pattern as save: one lookup, a typed field and a debounced listener
    // calling onClickReset.
    view = Utils.findRequiredView(source, R.id.equalizer_tv_reset, "field 'tvReset' and method 'onClickReset'");
    target.tvReset = Utils.castView(view, R.id.equalizer_tv_reset, "field 'tvReset'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    // Cast to plain View, so the layout may use any view type for this id.
    view = Utils.findRequiredView(source, R.id.activity_equalizer_view_show_custom_equalizer, "field 'viewCustomEqualizer' and method 'onClickShowCustomEqualizer'");
    target.viewCustomEqualizer = Utils.castView(view, R.id.activity_equalizer_view_show_custom_equalizer, "field 'viewCustomEqualizer'", View.class);
    viewShowCustomEqualizer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowCustomEqualizer();
      }
    });
    target.viewTitleEqualizer = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_view_title_equalizer, "field 'viewTitleEqualizer'", RelativeLayout.class);
    target.viewEqualizerManager = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_view_equalizer_control, "field 'viewEqualizerManager'", View.class);
    target.viewControlEqualizer = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_view_control_equalizer, "field 'viewControlEqualizer'", View.class);
    target.sb14khz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_sb_custom_14khz, "field 'sb14khz'", VerticalSeekBar.class);
    // This seek bar's id string has a different shape from its neighbours', so it is matched
    // exactly as written in the layout.
    target.sb36khz = Utils.findRequiredViewAsType(source, R.id.sb_custom_3_6hz, "field 'sb36khz'", VerticalSeekBar.class);
    target.view60Hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_view_60hz, "field 'view60Hz'", View.class);
    target.sb230hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_sb_custom_230hz, "field 'sb230hz'", VerticalSeekBar.class);
    target.sb910hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_sb_custom_910hz, "field 'sb910hz'", VerticalSeekBar.class);
    target.sb60hz = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_sb_custom_60hz, "field 'sb60hz'", VerticalSeekBar.class);
    target.viewSmallRoom = Utils.findRequiredViewAsType(source, R.id.view_small_reverb, "field 'viewSmallRoom'", View.class);
    target.sbBass = Utils.findRequiredViewAsType(source, R.id.sb_bass_equalizer, "field 'sbBass'", SeekBar.class);
    target.sbVolumePhone = Utils.findRequiredViewAsType(source, R.id.sb_volume_phone, "field 'sbVolumePhone'", SeekBar.class);
    target.sbBoostVolume = Utils.findRequiredViewAsType(source, R.id.sb_boost_volume, "field 'sbBoostVolume'", SeekBar.class);
    target.sbVirtuaLizer = Utils.findRequiredViewAsType(source, R.id.sb_virtualizer, "field 'sbVirtuaLizer'", SeekBar.class);
    // Reverb is the last field with a listener. Its view is kept in viewReverb for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reverb_equalizer, "field 'tvReverbEqualizer' and method 'onClickReverb'");
    target.tvReverbEqualizer = Utils.castView(view, R.id.tv_reverb_equalizer, "field 'tvReverbEqualizer'", TextView.class);
    viewReverb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReverb();
      }
    });
    target.viewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll_eq, "field 'viewScroll'", View.class);
    target.svFoot = Utils.findRequiredViewAsType(source, R.id.sv_foot, "field 'svFoot'", CustomScrollView.class);
    target.vGoneControlEqualizer = Utils.findRequiredViewAsType(source, R.id.activity_equalizer_v_gone_equalizer, "field 'vGoneControlEqualizer'", View.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The toolbar back view is bound only for its click, so no activity field is set and the error
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.view_toolbar_back, "method 'onClickClose'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EqualizerActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, using the local copy, so the object reads as
    // unbound even if a later step throws.
    this.target = null;

    // Dropping these references lets the activity release its views; any handler or callback that
    // runs after this and reads them meets null.
    target.nativeAdView = null;
    target.smallNativeCPView = null;
    target.viewAds = null;
    target.viewControlMusic = null;
    target.tvEqualizer = null;
    target.sbtBass = null;
    target.sbAudioFilter = null;
    target.sbtVirtualizer = null;
    target.tv14hhz = null;
    target.tv230hz = null;
    target.tv36hz = null;
    target.tv60hz = null;
    target.tv910hz = null;
    target.tvSaveChange = null;
    target.tvReset = null;
    target.viewCustomEqualizer = null;
    target.viewTitleEqualizer = null;
    target.viewEqualizerManager = null;
    target.viewControlEqualizer = null;
    target.sb14khz = null;
    target.sb36khz = null;
    target.view60Hz = null;
    target.sb230hz = null;
    target.sb910hz = null;
    target.sb60hz = null;
    target.viewSmallRoom = null;
    target.sbBass = null;
    target.sbVolumePhone = null;
    target.sbBoostVolume = null;
    target.sbVirtuaLizer = null;
    target.tvReverbEqualizer = null;
    target.viewScroll = null;
    target.svFoot = null;
    target.vGoneControlEqualizer = null;
    target.tvToolbarTitle = null;

    // Removing each listener stops clicks that arrive after unbind from reaching the activity, and
    // nulling the view fields leaves this object holding no views.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewSaveChange.setOnClickListener(null);
    viewSaveChange = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewShowCustomEqualizer.setOnClickListener(null);
    viewShowCustomEqualizer = null;
    viewReverb.setOnClickListener(null);
    viewReverb = null;
  }
}
