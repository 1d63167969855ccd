/*
 * Hosts an audio-effects screen with five vertical band sliders, bass and virtualizer strength
 * bars, a boost-volume bar, a phone-volume bar and a reverb picker, all driven through one
 * SoundEffect obtained for the default player's audio session. init() wires the listeners, sizes
 * the bars from the effect's limits and loads the current preset into the sliders. Releasing a
 * band slider builds a "Custom" preset from all five progress values, then saves and applies it.
 * The snapshot of slider positions and title taken by saveSliderProgress is what Reset restores.
 * On Android O and later, boost requests go to a bound BoostService; earlier versions send them
 * through startService.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.AdsHelperUtils;
import com.lanrilor.equalizer.musicplayer.ads.applovinads.adsnative.NativeHomeSmall;
import com.lanrilor.equalizer.musicplayer.ads.config.AdsInventoryManager;
import com.lanrilor.equalizer.musicplayer.ads.cp.SmallNativeCPView;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.core.APIUtils;
import com.lanrilor.equalizer.musicplayer.core.SecurityCheck;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.home.VolumeController;
import com.lanrilor.equalizer.musicplayer.music.equalizer.dialog.EqualizeDialog;
import com.lanrilor.equalizer.musicplayer.music.equalizer.dialog.PresetNameInputDialog;
import com.lanrilor.equalizer.musicplayer.music.equalizer.dialog.ReverbDialog;
import com.lanrilor.equalizer.musicplayer.peripheral.AudioDefaultController;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.service.BoostService;
import com.lanrilor.equalizer.musicplayer.utils.DeviceUtil;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.view.CustomScrollView;
import com.lanrilor.equalizer.musicplayer.view.CustomSwitchButton;
import com.lanrilor.equalizer.musicplayer.view.CustomViewControlMusic;
import com.lanrilor.equalizer.musicplayer.view.VerticalSeekBar;
import com.obroria.channelmanager.nativead.NativeAdView;

import io.volume.SoundEffect;
import io.volume.equalizer.EqualizerManager;
import io.volume.equalizer.EqualizerPreset;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * Keeps the effect state in plain fields that the switch and slider listeners set and read. The UI
 * helpers below only reflect that state on screen, while SoundEffect holds what is actually
 * applied.
 */
public class EqualizerActivity extends BaseActivity {
  public NativeHomeSmall nativeHomeSmall = new NativeHomeSmall();
  @BindView(R.id.nativeAdViewEqualizer) NativeAdView nativeAdView;
  @BindView(R.id.viewNativeCPEqualizer) SmallNativeCPView smallNativeCPView;
  @BindView(R.id.viewAds) FrameLayout viewAds;

  @BindView(R.id.activity_equalizer_control_music) CustomViewControlMusic viewControlMusic;
  @BindView(R.id.activity_equalizer_tv_equalizer) TextView tvEqualizer;
  @BindView(R.id.activity_equalizer_sbt_bass) CustomSwitchButton sbtBass;
  @BindView(R.id.activity_equalizer_sb_audio_filter) SwitchCompat sbAudioFilter;
  @BindView(R.id.s_virtualizer) SwitchCompat sbtVirtualizer;
  @BindView(R.id.activity_equalizer_tv_custom_14khz) TextView tv14hhz;
  @BindView(R.id.activity_equalizer_tv_custom_230hz) TextView tv230hz;
  @BindView(R.id.activity_equalizer_tv_custom_36khz) TextView tv36hz;
  @BindView(R.id.activity_equalizer_tv_custom_60hz) TextView tv60hz;
  @BindView(R.id.activity_equalizer_tv_custom_910hz) TextView tv910hz;
  @BindView(R.id.activity_equalizer_tv_save_change) TextView tvSaveChange;
  @BindView(R.id.equalizer_tv_reset) TextView tvReset;
  @BindView(R.id.activity_equalizer_view_show_custom_equalizer) View viewCustomEqualizer;
  @BindView(R.id.activity_equalizer_view_title_equalizer) RelativeLayout viewTitleEqualizer;
  @BindView(R.id.activity_equalizer_view_equalizer_control) View viewEqualizerManager;
  @BindView(R.id.activity_equalizer_view_control_equalizer) View viewControlEqualizer;
  @BindView(R.id.activity_equalizer_sb_custom_14khz) VerticalSeekBar sb14khz;
  @BindView(R.id.sb_custom_3_6hz) VerticalSeekBar sb36khz;
  @BindView(R.id.activity_equalizer_view_60hz) View view60Hz;
  @BindView(R.id.activity_equalizer_sb_custom_230hz) VerticalSeekBar sb230hz;
  @BindView(R.id.activity_equalizer_sb_custom_910hz) VerticalSeekBar sb910hz;
  @BindView(R.id.activity_equalizer_sb_custom_60hz) VerticalSeekBar sb60hz;
  @BindView(R.id.view_small_reverb) View viewSmallRoom;
  @BindView(R.id.sb_bass_equalizer) SeekBar sbBass;
  @BindView(R.id.sb_volume_phone) SeekBar sbVolumePhone;
  @BindView(R.id.sb_boost_volume) SeekBar sbBoostVolume;
  @BindView(R.id.sb_virtualizer) SeekBar sbVirtuaLizer;
  @BindView(R.id.tv_reverb_equalizer) TextView tvReverbEqualizer;
  @BindView(R.id.view_scroll_eq) View viewScroll;
  @BindView(R.id.sv_foot) CustomScrollView svFoot;
  @BindView(R.id.activity_equalizer_v_gone_equalizer) View vGoneControlEqualizer;
  @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;


  /**
   * These mirror the three effect switches: showStatusEqualizerBassVitualizer loads them from
   * SoundEffect and the switch listeners update them. equalizerEnabled also decides whether
   * touching the equalizer area locks the outer scroll view.
   */
  public boolean bassBoostEnabled = false;
  public boolean virtualizerEnabled = false;
  public boolean equalizerEnabled = false;
  /**
   * Tags passed to the shared seek-bar listeners, which compare them with equals to pick their
   * band or bar, so the keys must stay distinct.
   */
  public String key60Hz = "KEY_SB60HZ";
  public String key230Hz = "KEY_SB230HZ";
  public String key910Hz = "KEY_SB910HZ";
  public String key36kHz = "KEY_SB36KHZ";
  public String key14kHz = "KEY_SB14KHZ";
  public String keyBassVolume = "KEY_BASS_VOLUME";
  public String keyVirtualizer = "KEY_VIRTUALIZER";
  public String keyBoostVolume = "KEY_BOOST_VOLUME";
  public String keyVolumePhone = "KEY_VOLUME_PHONE";
  /**
   * Registered in registerVolumeReceiver and unregistered in onDestroy.
   */
  public BroadcastReceiver volumeReceiver;
  public SoundEffect soundEffect;
  public EqualizeDialog equalizeDialog;
  public PresetNameInputDialog presetNameDialog;
  public EqualizerManager equalizerManager;
  public VolumeController volumeController;
  public Vibrator vibrator;
  /**
   * Together with the savedProgress fields below, this is the snapshot written by
   * saveSliderProgress and restored by onClickReset; it is empty until the first snapshot.
   */
  public String currentPresetName = "";
  public int savedProgress60Hz;
  public int savedProgress230Hz;
  public int savedProgress910Hz;
  public int savedProgress36kHz;
  public int savedProgress14kHz;
  /**
   * Assigned only in setupBoostBar's phone-volume branch. onKeyDown uses it inside try blocks, so
   * a null manager there only prints a stack trace.
   */
  public AudioManager audioManager = null;
  public ReverbDialog reverbDialog;
  /**
   * Indexed by the reverb preset number from SoundEffect; index 0 is the off state that
   * onReverbPresetSelected treats as disabling reverb.
   */
  public String[] reverbPresetNames =
      new String[] {
          "None", "Smallroom", "Mediumroom", "Largeroom", "Mediumhall", "Largehall", "Plate"
      };

  public BoostService boostService;
  public boolean serviceBound = false;
  /**
   * Binding happens only on Android O and later. boostService stays null until onServiceConnected
   * runs, and setBoostVolume skips the boost until then.
   */
  public final ServiceConnection serviceConnection =
      new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
          BoostService.BoostBinder binder = (BoostService.BoostBinder) service;
          boostService = binder.getService();
          boostService.stopForeground();
          serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
          serviceBound = false;
        }
      };

  @Override
  public int onLayout() {
    return R.layout.activity_equalizer;
  }

  @Override
  public Toolbar addToolbar() {
    tvToolbarTitle.setText(getText(R.string.all_equalize));
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadNativeAd();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      bindService(new Intent(this, BoostService.class), serviceConnection, BIND_AUTO_CREATE);
    }
    FireBaseLogEvents.getInstance().log("EQUALIZER_OPEN");
    // viewControlMusic observes this activity's lifecycle; its controller callback just toggles
    // its own visibility.
    getLifecycle().addObserver(viewControlMusic);
    viewControlMusic.setMusicController(
        new CustomViewControlMusic.MusicController() {
          @Override
          public void setVisibility(int visibility) {
            viewControlMusic.setVisibility(visibility);
          }
        });
    // init runs before the three switch listeners are attached. The initial setChecked calls made
    // in showStatusEqualizerBassVitualizer therefore neither log events nor re-send the enable
    // state to SoundEffect.
    init();

    sbAudioFilter.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // setEqualizerEnabledUi calls setChecked with the same value. CompoundButton fires its
            // listener only when the state changes, so this does not recurse.
            equalizerEnabled = isChecked;
            setEqualizerEnabledUi(equalizerEnabled);
            soundEffect.setEnableEqualizer(isChecked);
            if (equalizerEnabled) {
              FireBaseLogEvents.getInstance().log("EQUALIZER_ENABLE");
            }
          }
        });

    sbtBass.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            FireBaseLogEvents.getInstance().log("EQUALIZER_ENABLE_BASS");
            try {
              bassBoostEnabled = isChecked;
              setBassEnabledUi(bassBoostEnabled);
              // A failure from the effect is printed and swallowed, and the UI state already set
              // above stays as it is.
              soundEffect.setEnableBassBooster(isChecked);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });

    sbtVirtualizer.setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            FireBaseLogEvents.getInstance().log("EQUALIZER_ENABLE_VITUALIZER");
            try {
              virtualizerEnabled = isChecked;
              setVirtualizerEnabledUi(virtualizerEnabled);
              soundEffect.setEnableVirtualizerBoost(isChecked);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * Purchased users get no ad. Otherwise the native ad is requested only when the device is online
   * and the nt_equalizer placement is active. The request's fallback path is showCpFallbackAd.
   */
  public final void loadNativeAd() {
    if (AppPreference.get(this).isPurchased()) {
      nativeAdView.setVisibility(View.GONE);
      return;
    }
    if (DeviceUtil.isConnected(this)
        && AdsInventoryManager.get().getAdsPlacement("nt_equalizer").isActive()) {
      AdsHelperUtils.showNativeAd(
          nativeAdView,
          this,
          R.color.dark02,
          "ca-app-pub-0000000000000000/0000000000",
          "000000000",
          nativeHomeSmall,
          viewAds,
          "nt_equalizer",
          8,
          this::showCpFallbackAd);
    } else {
      nativeAdView.setVisibility(View.GONE);
    }
  }

  /**
   * Returns kotlin Unit because it is passed where a Kotlin function type is expected. It hides
   * the native ad view and, if the SmallNativeCPView is bound, shows it with the cp_home
   * placement.
   */
  private Unit showCpFallbackAd() {
    nativeAdView.setVisibility(View.GONE);
    if (smallNativeCPView != null) {
      smallNativeCPView.setVisibility(View.VISIBLE);
      smallNativeCPView.showView(EqualizerActivity.this, "cp_home");
    }
    return Unit.INSTANCE;
  }

  private void onReverbPresetSelected(short preset, String presetName) {
    try {
      tvReverbEqualizer.setText(presetName);
      soundEffect.applyReverbPreset(preset);
      // A picked preset switches the reverb on and "None" (0) off; the choice is stored for start().
      soundEffect.setEnableReverb(preset != 0);
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
  }

  /**
   * Order matters here. Band listeners and touch handlers are set before any slider moves, the
   * SoundEffect must exist before the bars are sized, and applyEqualizerSettings loads the preset
   * only after the bars have their ranges. Any exception aborts the remaining steps and is only
   * printed.
   */
  public final void init() {
    try {
      volumeController = new VolumeController(this);
      listenerAllSeekBar(tv60hz, sb60hz, key60Hz);
      listenerAllSeekBar(tv230hz, sb230hz, key230Hz);
      listenerAllSeekBar(tv910hz, sb910hz, key910Hz);
      listenerAllSeekBar(tv36hz, sb36khz, key36kHz);
      listenerAllSeekBar(tv14hhz, sb14khz, key14kHz);

      setupTouchListeners();
      int sessionId = AudioDefaultController.getAudioSessionId();
      // The effect is attached to the default player's audio session, so changes made here act on
      // that session's output.
      soundEffect = SoundEffect.get(this, sessionId);
      if (soundEffect != null) {
        equalizerManager = soundEffect.getEqualizerManager();
        // Aligns the equalizer manager with the enabled flag stored in SoundEffect.
        equalizerManager.setEnabled(soundEffect.isEqualizerEnabled());
      }
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      initBassVirtualizerBars();
      // Each call sets its bar's maximum for the given key and installs a listener. A null
      // soundEffect turns all four calls into no-ops.
      setupBoostBar(soundEffect, sbBass, keyBassVolume);
      setupBoostBar(soundEffect, sbVirtuaLizer, keyVirtualizer);
      setupBoostBar(soundEffect, sbBoostVolume, keyBoostVolume);
      setupBoostBar(soundEffect, sbVolumePhone, keyVolumePhone);
      updateReverbLabel();
      createEqualizeDialog();
      registerVolumeReceiver();
      applyEqualizerSettings();
      showStatusEqualizerBassVitualizer();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  public final void setupTouchListeners() {
    // One handler is shared by all five band sliders, so they lock and unlock outer scrolling in
    // the same way.
    View.OnTouchListener seekBarTouchListener = this::handleSeekBarTouch;

    View[] seekBarViews = {
        sb14khz, sb36khz, sb60hz, sb230hz, sb910hz,
    };

    for (View view : seekBarViews) {
      view.setOnTouchListener(seekBarTouchListener);
    }
    viewEqualizerManager.setOnTouchListener(this::updateScrollOnTouch);
    viewScroll.setOnTouchListener(this::enableFootScroll);
  }

  public final void applyEqualizerSettings() {
    // Reads the current preset, falling back below to the built-in "Normal" preset when none is
    // stored or its name is empty.
    EqualizerPreset current = (equalizerManager = soundEffect.getEqualizerManager()).getCurrentPreset();

    try {
      int maxGain = soundEffect.getEqualizerManager().getMaxLevelRange();
      // The band sliders span from -maxGain to +maxGain, so their maximum is twice the gain limit.
      // For example, a limit of 1500 gives a 0..3000 slider.
      int totalRange = maxGain * 2;

      // The maxima are set before updateFromPreset so the new progress values are not clamped to
      // an old range.
      sb60hz.setMax(totalRange);
      sb230hz.setMax(totalRange);
      sb910hz.setMax(totalRange);
      sb36khz.setMax(totalRange);
      sb14khz.setMax(totalRange);

      if (current == null || TextUtils.isEmpty(current.getName())) {
        current = equalizerManager.getPresetValue("Normal");
      }

      updateFromPreset(current);
      // Applies to the effect the same preset that the sliders now show.
      soundEffect.getEqualizerManager().applyPreset(current);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void setEqualizerTitle(String title) {
    if (tvEqualizer != null) {
      tvEqualizer.setText(title);
    }
  }

  /**
   * While the equalizer is on, any touch in the control area locks the outer scroll view; while it
   * is off, the touch unlocks it. Returning false lets the touch continue to the child views.
   */
  private boolean updateScrollOnTouch(View view, MotionEvent motionEvent) {
    try {
      if (equalizerEnabled) {
        svFoot.setEnableScroll(false);
      } else svFoot.setEnableScroll(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Listens for the system volume-change broadcast and moves the phone-volume bar to the current
   * volume times 100. This is the same x100 scale that setupBoostBar uses.
   */
  public final void registerVolumeReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction("android.media.VOLUME_CHANGED_ACTION");

    volumeReceiver =
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            // setProgress triggers the bar's onProgressChanged. When its checks pass, that sets
            // the stream to progress / 100.
            sbVolumePhone.setProgress(volumeController.getCurrentMusicVolume() * 100);
          }
        };
    registerReceiver(volumeReceiver, filter);
  }

  public final void createEqualizeDialog() {
    equalizeDialog = new EqualizeDialog(this);
    // The dialog reports the chosen preset name to applyPresetByName.
    equalizeDialog.setEqualizerDialogListener(this::applyPresetByName);
  }

  /**
   * This and the two helpers below only change what is on screen: the switch, whether the strength
   * bar or band sliders take input, and half opacity while disabled.
   */
  public final void setVirtualizerEnabledUi(boolean enabled) {
    sbtVirtualizer.setChecked(enabled);
    sbVirtuaLizer.setEnabled(enabled);
    sbVirtuaLizer.setAlpha(enabled ? 1f : 0.5f);
  }

  public final void setBassEnabledUi(boolean enabled) {
    sbtBass.setChecked(enabled);
    sbBass.setEnabled(enabled);
    sbBass.setAlpha(enabled ? 1f : 0.5f);
  }

  public final void setEqualizerEnabledUi(boolean enabled) {
    sbAudioFilter.setChecked(enabled);
    tvEqualizer.setTextColor(getResources().getColor(enabled ? R.color.light01 : R.color.gray));

    viewCustomEqualizer.setAlpha(enabled ? 1f : 0.5f);
    viewControlEqualizer.setAlpha(enabled ? 1f : 0.5f);
    viewTitleEqualizer.setAlpha(enabled ? 1f : 0.5f);

    viewCustomEqualizer.setEnabled(enabled);
    tvReset.setEnabled(enabled);
    sb14khz.setEnabled(enabled);
    sb36khz.setEnabled(enabled);
    sb230hz.setEnabled(enabled);
    sb60hz.setEnabled(enabled);
    sb910hz.setEnabled(enabled);
  }

  /**
   * Both bars take the bass booster's maximum here. setupBoostBar later replaces the virtualizer
   * bar's maximum with the virtualizer booster's own.
   */
  public final void initBassVirtualizerBars() {
    if (soundEffect != null) {
      int bassMax = soundEffect.getBassBooster().getMaxBoostValue();
      sbBass.setMax(bassMax);
      sbVirtuaLizer.setMax(bassMax);
      sbBass.setProgress(soundEffect.getBassBoostCurrentValue());
      sbVirtuaLizer.setProgress(soundEffect.getVirtualizerBoostCurrentValue());
    }
  }

  public final void setupBoostBar(SoundEffect soundEffect, SeekBar seekBar, String key) {
    if (soundEffect == null) return;

    if (key.equals(keyBassVolume)) {
      seekBar.setMax(soundEffect.getBassBooster().getMaxBoostValue());
    } else if (key.equals(keyVirtualizer)) {
      seekBar.setMax(soundEffect.getVirtualizerBooster().getMaxBoostValue());
    } else if (key.equals(keyBoostVolume)) {
      volumeController.setDefaultMusicVolume();
      seekBar.setMax(soundEffect.getVolumeBoostMaxValue());
    } else if (key.equals(keyVolumePhone)) {
      audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
      // The phone-volume bar works in hundredths of a stream step. With a stream maximum of 15 the
      // bar runs 0..1500, and progress 730 maps to index 7 by integer division.
      sbVolumePhone.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100);
      sbVolumePhone.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100);
    }
    try {
      seekBar.setOnSeekBarChangeListener(
          new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
              try {
                if (key.equals(keyVolumePhone)) {
                  if (APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                    LogUtil.logMessage("progress " + progress);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress / 100, 0);
                  }
                }
              } catch (Exception e) {
                e.printStackTrace();
              }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
              // Bass, virtualizer and boost values are sent to the effect only when the finger
              // lifts, not on every progress step.
              if (key.equals(keyBassVolume)) {
                soundEffect.applyBassBoostValue(seekBar.getProgress());
              } else if (key.equals(keyVirtualizer)) {
                soundEffect.applyVirtualizerBoostValue(seekBar.getProgress());
              } else if (key.equals(keyBoostVolume)) {
                if (APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                  FireBaseLogEvents.getInstance().log("EQUALIZER_CLICK_BOOST");
                  volumeController.setDefaultMusicVolume();
                  // setBoostVolume also writes the value back into sbBoostVolume.
                  setBoostVolume(seekBar.getProgress());
                }
              } else if (key.equals(keyVolumePhone)) {
                if (SecurityCheck.verifyEnvironment() && APIUtils.isn()) {
                  FireBaseLogEvents.getInstance().log("EQUALIZER_CLICK_VOLUME");
                  // A 10 ms vibration confirms the release only when the vibration preference is
                  // on. The Vibrator service is fetched on first use and then kept.
                  if (!AppPreference.get(EqualizerActivity.this).isVibrator()) return;
                  if (vibrator != null) {
                    vibrator.vibrate(10);
                  } else {
                    vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(10);
                  }
                }
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Routes the boost percentage by platform. Below O it starts BoostService with the value in the
   * value_change extra. On O and later it calls the bound service directly, and does nothing if
   * the binding has not connected yet.
   */
  public final void setBoostVolume(int percent) {
    if (sbBoostVolume != null) {
      sbBoostVolume.setProgress(percent);
    }
    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        Intent intent = new Intent(this, BoostService.class);
        intent.putExtra("value_change", percent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startService(intent);
      } else {
        if (boostService != null) {
          boostService.boostVolume(percent);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called on resume to resync the boost bar with the effect. A current value above the maximum
   * leaves the bar untouched.
   */
  public final void updateVolumeBoostBar() {
    if (soundEffect == null) return;
    int currentValue = soundEffect.getVolumeBoostCurrentValue();
    int maxValue = soundEffect.getVolumeBoostMaxValue();
    if (currentValue <= maxValue && sbBoostVolume != null) {
      sbBoostVolume.setMax(maxValue);
      sbBoostVolume.setProgress(currentValue);
    }
  }

  /**
   * Shared listener for the five band sliders. Dragging updates the dB label and switches the
   * title to the custom string. Releasing builds a five-band preset from all the sliders, with the
   * moved one in its own slot, and saves and applies it as "Custom".
   */
  public void listenerAllSeekBar(TextView tv, SeekBar seekBar, String key) {
    seekBar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The label is (progress - 1500) / 100, and integer division truncates toward zero.
            // For example, progress 2180 shows 6 dB and progress 1450 shows 0 dB.
            tv.setText(String.format(Locale.getDefault(), "%d dB", (progress - 1500) / 100));
            setEqualizerTitle(getResources().getString(R.string.all_custom));
            // Outer scrolling stays off while the slider moves and is turned back on in
            // onStopTrackingTouch.
            svFoot.setEnableScroll(false);
          }

          @Override
          public void onStartTrackingTouch(SeekBar seekBar) {}

          @Override
          public void onStopTrackingTouch(SeekBar seekBar) {
            try {
              // The array starts zero-filled, and the matching branch replaces it with the five
              // slider-derived levels, ordered 60 Hz, 230 Hz, 910 Hz, 3.6 kHz, 14 kHz.
              short[] bandLevel = new short[5];
              if (key.equals(key60Hz)) {
                if (APIUtils.isn() && SecurityCheck.verifyEnvironment()) {
                  bandLevel = getBandLevel(seekBar, sb230hz, sb910hz, sb36khz, sb14khz);
                }
              } else if (key.equals(key230Hz)) {
                bandLevel = getBandLevel(sb60hz, seekBar, sb910hz, sb36khz, sb14khz);
              } else if (key.equals(key910Hz)) {
                bandLevel = getBandLevel(sb60hz, sb230hz, seekBar, sb36khz, sb14khz);
              } else if (key.equals(key36kHz)) {
                bandLevel = getBandLevel(sb60hz, sb230hz, sb910hz, seekBar, sb14khz);
              } else if (key.equals(key14kHz)) {
                bandLevel = getBandLevel(sb60hz, sb230hz, sb910hz, sb36khz, seekBar);
              }
              svFoot.setEnableScroll(true);
              // The preset is saved under the fixed name Custom before it is applied.
              EqualizerPreset custom = new EqualizerPreset("Custom", false, bandLevel);
              equalizerManager = soundEffect.getEqualizerManager();
              equalizerManager.saveCustomPreset(custom);
              equalizerManager.applyPreset(custom);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * Arguments follow band order from 60 Hz to 14 kHz. Callers pass the moved SeekBar in its own
   * band's position.
   */
  @NonNull
  public short[] getBandLevel(SeekBar seekBar1, SeekBar seekBar2,
      SeekBar seekBar3, SeekBar seekBar4, SeekBar seekBar5) {
    int progress60Hz = seekBar1.getProgress();
    int progress230Hz = seekBar2.getProgress();
    int progress910Hz = seekBar3.getProgress();
    int progress36kHz = seekBar4.getProgress();
    int progress14kHz = seekBar5.getProgress();

    return buildBandLevels(
        progress60Hz,
        progress230Hz,
        progress910Hz,
        progress36kHz,
        progress14kHz
    );
  }

  @OnClick(2131363516)
  public void onClickClose() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @OnClick(R.id.activity_equalizer_tv_save_change)
  public void onClickSaveChange() {
    presetNameDialog = new PresetNameInputDialog(this);
    presetNameDialog.setListenerDonePresetName(this::savePresetWithName);
    presetNameDialog.show(true);
  }

  /**
   * An empty name shows a toast and leaves the dialog open. Otherwise the current sliders are
   * saved as a named custom preset and recorded as the current preset. In both cases
   * saveSliderProgress then moves the Reset snapshot to the present sliders and title.
   */
  private void savePresetWithName(String presetName) {
    try {
      LogUtil.logT("Equalizer: click activity");
      if (TextUtils.isEmpty(presetName)) {
        Toast.makeText(this, getResources().getString(R.string.equalizer_name_not_null),
            Toast.LENGTH_LONG).show();
      } else {
        presetNameDialog.hide();
        try {
          LogUtil.logT("Equalizer: line1");
          short[] bandLevel = getBandLevel(sb60hz, sb230hz, sb910hz, sb36khz, sb14khz);
          LogUtil.logT("Equalizer: line2");
          setEqualizerTitle(presetName);
          LogUtil.logT("Equalizer: line3");
          EqualizerPreset custom = new EqualizerPreset(presetName, false, bandLevel);
          LogUtil.logT("Equalizer: preset: ", custom);
          soundEffect.getEqualizerManager().saveCustomPreset(custom);
          LogUtil.logT("Equalizer: line4");
          saveCurrentPreset(custom);
          LogUtil.logT("Equalizer: line5");
        } catch (Exception e) {
          LogUtil.logT("Equalizer: Exception: " + e);
          e.printStackTrace();
        }
      }
      saveSliderProgress();
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores the preset's toString() under k_current_preset in the sound_effect_manager preferences.
   * It returns false without writing when the preset is null, its string form is empty, or either
   * check fails. apply() commits the edit asynchronously.
   */
  public final boolean saveCurrentPreset(EqualizerPreset presetName) {
    SharedPreferences sharedPreferences =
        getSharedPreferences("sound_effect_manager", MODE_PRIVATE);
    if (presetName == null
        || TextUtils.isEmpty(presetName.toString())
        || !APIUtils.isn()
        || !SecurityCheck.verifyEnvironment()) {
      return false;
    }
    sharedPreferences.edit().putString("k_current_preset", presetName.toString()).apply();
    return true;
  }

  /**
   * This is the snapshot that onClickReset restores. The title is captured as well, so it reflects
   * whatever tvEqualizer shows at the moment of the call.
   */
  public final void saveSliderProgress() {
    savedProgress60Hz = sb60hz.getProgress();
    savedProgress230Hz = sb230hz.getProgress();
    savedProgress910Hz = sb910hz.getProgress();
    savedProgress36kHz = sb36khz.getProgress();
    savedProgress14kHz = sb14khz.getProgress();
    currentPresetName = tvEqualizer.getText().toString();
  }

  @OnClick(R.id.equalizer_tv_reset)
  public void onClickReset() {
    try {
      setEqualizerTitle(currentPresetName);
      setBandLabel(tv60hz, (savedProgress60Hz - 1500) / 100);
      setBandLabel(tv230hz, (savedProgress230Hz - 1500) / 100);
      setBandLabel(tv910hz, (savedProgress910Hz - 1500) / 100);
      setBandLabel(tv36hz, (savedProgress36kHz - 1500) / 100);
      setBandLabel(tv14hhz, (savedProgress14kHz - 1500) / 100);
      setSeekBarProgress(sb60hz, savedProgress60Hz);
      setSeekBarProgress(sb230hz, savedProgress230Hz);
      setSeekBarProgress(sb910hz, savedProgress910Hz);
      setSeekBarProgress(sb36khz, savedProgress36kHz);
      setSeekBarProgress(sb14khz, savedProgress14kHz);
      short[] bandLevel =
          buildBandLevels(
              savedProgress60Hz,
              savedProgress230Hz,
              savedProgress910Hz,
              savedProgress36kHz,
              savedProgress14kHz
          );

      EqualizerPreset custom = new EqualizerPreset("Custom", false, bandLevel);
      equalizerManager = soundEffect.getEqualizerManager();
      equalizerManager.saveCustomPreset(custom);
      equalizerManager.applyPreset(custom);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.activity_equalizer_view_show_custom_equalizer)
  public void onClickShowCustomEqualizer() {
    List<String> listSupportedPreset =
        equalizerManager != null ? equalizerManager.getListSupportedPreset() : null;
    if (listSupportedPreset != null
        && listSupportedPreset.size() > 0
        && SecurityCheck.verifyEnvironment()
        && APIUtils.isn()) {
      if (equalizeDialog == null) {
        createEqualizeDialog();
      }
      equalizeDialog.setListSupportPresetName(listSupportedPreset);
      equalizeDialog.show(true, false);
      // Anchors the dialog's window to the bottom of the screen once it is showing.
      equalizeDialog.getmDialog().getWindow().setGravity(Gravity.BOTTOM);
    } else {
      Toast.makeText(this, getResources().getString(R.string.eq_unsupported),
          Toast.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.tv_reverb_equalizer)
  public void onClickReverb() {
    FireBaseLogEvents.getInstance().log("EQUALIZER_CLICK_REVERB");
    reverbDialog = new ReverbDialog(this);
    reverbDialog.setEqualizerReverbDialogListner(this::onReverbPresetSelected);
    reverbDialog.show(true, false);
  }

  /**
   * Labels show each band level divided by 100 (a level of 600 reads 6 dB). Sliders are placed at
   * level + maxRange, so a level of -maxRange sits at 0. The preset must hold at least five
   * levels, and the method ends by taking a Reset snapshot.
   */
  public final void updateFromPreset(EqualizerPreset preset) {
    short[] bandLevel = preset.getBandLevel();
    int maxRange = soundEffect.getEqualizerManager().getMaxLevelRange();
    setBandLabel(tv60hz, bandLevel[0] / 100);
    setBandLabel(tv230hz, bandLevel[1] / 100);
    setBandLabel(tv910hz, bandLevel[2] / 100);
    setBandLabel(tv36hz, bandLevel[3] / 100);
    setBandLabel(tv14hhz, bandLevel[4] / 100);
    setEqualizerTitle(preset.getName());
    setSeekBarProgress(sb60hz, bandLevel[0] + maxRange);
    setSeekBarProgress(sb230hz, bandLevel[1] + maxRange);
    setSeekBarProgress(sb910hz, bandLevel[2] + maxRange);
    setSeekBarProgress(sb36khz, bandLevel[3] + maxRange);
    setSeekBarProgress(sb14khz, bandLevel[4] + maxRange);
    saveSliderProgress();
  }

  public final void setBandLabel(TextView tv, int value) {
    if (tv != null) {
      tv.setText(String.format(Locale.getDefault(), "%d dB", value));
    }
  }

  public final void setSeekBarProgress(SeekBar sb, int value) {
    if (sb != null) {
      sb.setProgress(value);
    }
  }

  /**
   * Converts slider progress to a band level by subtracting 1500 and narrowing to short. For
   * example, progress 2100 gives 600 and progress 0 gives -1500.
   */
  public final short[] buildBandLevels(int p60, int p230, int p910, int p36, int p14) {
    return new short[] {
        (short) (p60 - 1500),
        (short) (p230 - 1500),
        (short) (p910 - 1500),
        (short) (p36 - 1500),
        (short) (p14 - 1500)
    };
  }

  /**
   * A null effect or a preset number outside the name array lands in the catch and shows None.
   */
  public final void updateReverbLabel() {
    try {
      short reverbPreset = soundEffect.getReverbCurrentPreset();
      tvReverbEqualizer.setText(reverbPresetNames[reverbPreset]);
    } catch (Exception ignored) {
      ignored.printStackTrace();
      tvReverbEqualizer.setText(reverbPresetNames[0]);
    }
  }

  /**
   * The dialog is dismissed first, even for an empty name, which then changes nothing. The named
   * preset is applied to the effect before the sliders move to it, and any failure shows an error
   * toast.
   */
  private void applyPresetByName(String presetName) {
    equalizeDialog.dismiss();
    try {
      if (TextUtils.isEmpty(presetName)) {
        return;
      }
      equalizerManager = soundEffect.getEqualizerManager();
      setEqualizerTitle(presetName);
      EqualizerPreset preset = equalizerManager.getPresetValue(presetName);
      equalizerManager.applyPreset(preset);
      updateFromPreset(preset);
    } catch (Exception e) {
      Toast.makeText(this, getString(R.string.error_apply_equalizer), Toast.LENGTH_SHORT).show();
      e.printStackTrace();
    }
  }

  /**
   * Any touch in the scroll area unlocks the outer scroll view; returning false leaves the event
   * to normal handling.
   */
  private boolean enableFootScroll(View view, MotionEvent motionEvent) {
    svFoot.setEnableScroll(true);
    return false;
  }

  /**
   * Locks outer scrolling from finger down to finger up on a band slider. Returning false leaves
   * the event to the slider itself.
   */
  private boolean handleSeekBarTouch(View view, MotionEvent motionEvent) {
    int action = motionEvent.getAction();

    if (action == MotionEvent.ACTION_DOWN) {
      svFoot.setEnableScroll(false);
    } else if (action == MotionEvent.ACTION_UP) {
      svFoot.setEnableScroll(true);
    }

    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resyncs the boost bar whenever the screen returns to the foreground.
    updateVolumeBoostBar();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Closes an open reverb dialog when the activity is no longer visible.
    if (reverbDialog != null && reverbDialog.isShowing()) {
      reverbDialog.dismiss();
    }
  }

  @Override
  public void onDestroy() {
    if (volumeReceiver != null) {
      try {
        unregisterReceiver(volumeReceiver);
      } catch (Exception ignored) {
        ignored.printStackTrace();
      }
    }
    if (AudioDefaultController.getInstance() != null) {
      AudioDefaultController.getInstance().releaseMedia();
    }
    try {
      // Unbinds whenever onCreate bound the service, connected or not.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        unbindService(serviceConnection);
        serviceBound = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    int normalizedKeyCode = keyEvent.getKeyCode();
    if (normalizedKeyCode != KeyEvent.KEYCODE_VOLUME_UP) {
      if (normalizedKeyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
        return super.onKeyDown(keyCode, keyEvent);
      }
      try {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
      } catch (Exception ignored) {
        ignored.printStackTrace();
      }
      return true;
    }
    try {
      audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
          AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
    return true;
  }

  /**
   * Reads the three enabled flags from the effect and pushes them into the fields and the
   * switches. An exception, such as one from a null effect, stops the sync at the step where it
   * occurred.
   */
  public void showStatusEqualizerBassVitualizer() {
    try {
      equalizerEnabled = soundEffect.isEqualizerEnabled();
      bassBoostEnabled = soundEffect.isBassBoostEnabled();
      virtualizerEnabled = soundEffect.isVirtualizerBoostEnabled();
      setBassEnabledUi(bassBoostEnabled);
      setVirtualizerEnabledUi(virtualizerEnabled);
      setEqualizerEnabledUi(equalizerEnabled);
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }
}
