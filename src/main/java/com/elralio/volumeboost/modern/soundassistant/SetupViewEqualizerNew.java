/*
 * Drives a five-band equalizer panel. It binds the bars, gain labels and preset controls, opens a
 * SoundEffect for the audio session that FloatingCenter reports, and loads the current or Normal
 * preset into the bars before any bar listener is attached. After that, dragging a bar saves and
 * applies a Custom preset through the band listeners, the preset dialog loads a chosen preset, and
 * the switch or the title turns the equalizer on and off. Bar positions and band levels differ by
 * a fixed offset of 1500, and most steps print and swallow exceptions instead of failing.
 */
package com.elralio.volumeboost.modern.soundassistant;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elralio.volumeboost.modern.FloatingCenter;
import com.elralio.volumeboost.modern.R;
import com.elralio.volumeboost.modern.helper.Utils;
import com.lanrilor.equalizer.musicplayer.view.VerticalSeekBar;

import io.volume.SoundEffect;
import io.volume.equalizer.EqualizerBand;
import io.volume.equalizer.EqualizerManager;
import io.volume.equalizer.EqualizerPreset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetupViewEqualizerNew {

    /**
     * Dimmed along with the other title views while the equalizer is off.
     */
    protected ConstraintLayout viewTitleBottom;
    public ImageView switchImage;
    public ConstraintLayout titleTopView;

    // UI Views
    public VerticalSeekBar seekBar5khz;
    public VerticalSeekBar seekBar2khz;
    public VerticalSeekBar seekBar800hz;
    public VerticalSeekBar seekBar320hz;
    public VerticalSeekBar seekBar130hz;

    public TextView gainText5khz;
    public TextView gainText2khz;
    public TextView gainText800hz;
    public TextView gainText320hz;
    public TextView gainText130hz;

    public TextView textBand130hz;
    public TextView textBand320hz;
    public TextView textBand800hz;
    public TextView textBand2khz;
    public TextView textBand5khz;

    public ConstraintLayout seekBarContainer;
    public View clickableView;
    public ViewGroup presetView;
    public TextView presetButton;

    // Dialog reference
    public AlertDialog dialog;

    // Equalizer Control
    public EqualizerManager equalizerManager;
    public SoundEffect soundEffect;
    public Context context;
    /**
     * Position in presetNames of the preset shown on the button; it is set at init and on dialog
     * selection, and left unchanged when no name matches.
     */
    public int presetIndex;
    /**
     * Preset names from the manager; they serve both as the dialog rows and as the list that a
     * selected row position indexes into.
     */
    public List<String> presetNames;

    // Dialog dimensions
    public int dialogWidth, dialogHeight;


    /**
     * bindViews must run first, because initEqualizer writes to presetButton, the bars and the
     * labels, and fails with a caught NullPointerException if they are unbound.
     */
    public SetupViewEqualizerNew(@NonNull Context context, @NonNull View rootView) {
        this.context = context;
        bindViews(rootView);
        initEqualizer(context);
    }

    /**
     * The root view must contain every id looked up here; a missing switch image throws when its
     * click listener is set, since nothing here checks for null.
     */
    public final void bindViews(@NonNull View view) {
        clickableView = view.findViewById(R.id.view_clickable);

        // Gain Texts
        gainText5khz = view.findViewById(R.id.eq_band5khz_gain_text);
        gainText2khz = view.findViewById(R.id.eq_band2khz_gain_text);
        gainText800hz = view.findViewById(R.id.eq_band800hz_gain_text);
        gainText320hz = view.findViewById(R.id.eq_band320hz_gain_text);
        gainText130hz = view.findViewById(R.id.eq_band130hz_gain_text);

        // SeekBars
        seekBar5khz = view.findViewById(R.id.eq_band5khz_seekbar);
        seekBar2khz = view.findViewById(R.id.eq_band2khz_seekbar);
        seekBar800hz = view.findViewById(R.id.eq_band800hz_seekbar);
        seekBar320hz = view.findViewById(R.id.eq_band320hz_seekbar);
        seekBar130hz = view.findViewById(R.id.eq_band130hz_seekbar);

        // Preset Controls
        presetButton = view.findViewById(R.id.btn_preset);
        presetView = view.findViewById(R.id.view_preset);

        // Switch Image
        switchImage = view.findViewById(R.id.image_on_off);

        // Band Texts
        textBand130hz = view.findViewById(R.id.eq_band130hz_text);
        textBand320hz = view.findViewById(R.id.eq_band320hz_text);
        textBand800hz = view.findViewById(R.id.eq_band800hz_text);
        textBand2khz = view.findViewById(R.id.eq_band2khz_text);
        textBand5khz = view.findViewById(R.id.eq_band5khz_text);

        seekBarContainer = view.findViewById(R.id.view_seekbar);
        titleTopView = view.findViewById(R.id.view_title_top);
        viewTitleBottom = view.findViewById(R.id.view_title_bottom);

        switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEqualizer();
            }
        });

        // The title text toggles too, so both controls flip the same state; the title view itself
        // is not kept in a field.
        view.findViewById(R.id.tv_equalizer_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleEqualizer();
            }
        });
    }

    /**
     * Everything runs inside one try, so an early failure such as a null FloatingCenter.get()
     * leaves later fields null and the bar listeners unbound, with only a printed stack trace.
     */
    public final void initEqualizer(@NonNull Context context) {
        try {
            int audioSessionId = FloatingCenter.get().getAudioSessionId();
            soundEffect = SoundEffect.get(context, audioSessionId);
            // A failed start is logged and ignored, so the session id, manager and preset list are
            // still set up.
            try {
                soundEffect.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            soundEffect.applyAudioSessionId(audioSessionId);
            equalizerManager = soundEffect.getEqualizerManager();

            presetNames = equalizerManager.getListSupportedPreset();

            EqualizerPreset currentPreset = equalizerManager.getCurrentPreset();
            if (currentPreset == null) {
                presetIndex = 0;
            } else {
                // The last matching position wins; with names [Normal, Classical] and Classical as
                // the current preset, presetIndex becomes 1.
                for (int i = 0; i < presetNames.size(); i++) {
                    if (presetNames.get(i).equals(currentPreset.getName())) {
                        presetIndex = i;
                    }
                }
            }

            // A named current preset is reloaded by name from the manager. Otherwise the Normal
            // levels are shown while the button shows presetNames at presetIndex, which is 0 when
            // there is no current preset.
            if (currentPreset != null && !TextUtils.isEmpty(currentPreset.getName())) {
                EqualizerPreset preset = equalizerManager.getPresetValue(currentPreset.getName());
                presetButton.setText(presetNames.get(presetIndex));
                applyBandLevels(preset.getBandLevel(), preset);
            } else {
                EqualizerPreset preset = equalizerManager.getPresetValue("Normal");
                short[] defaultLevels = preset.getBandLevel();
                presetButton.setText(presetNames.get(presetIndex));
                applyBandLevels(defaultLevels, preset);
            }

            // The click opens the dialog on presetNames as read at init; the list is not read
            // again later.
            presetView.setOnClickListener(view -> showDialogEqualizer(presetNames));

            // The bars are filled above, before bindSeekBarListeners runs, so loading the initial
            // preset does not trigger the band listeners or save a Custom preset.
            updateEnabledState(soundEffect.isEqualizerEnabled());
            bindSeekBarListeners();
            updateBandLabels();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels follow the manager's band order, so band 0 goes to the 130hz label; bands past the
     * fifth are passed on but not shown.
     */
    public final void updateBandLabels() {
        try {
            List<EqualizerBand> bandList = equalizerManager.getListEqualizerBand();
            if (bandList == null || bandList.size() == 0) return;

            for (int i = 0; i < bandList.size(); i++) {
                int freq = bandList.get(i).getBandCenterFreq();
                setBandFrequencyLabel(i, freq);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs at least five levels: a shorter non-empty array throws after some bars are set, and
     * the exception is caught before applyPreset runs.
     */
    public final void applyBandLevels(short[] levels,EqualizerPreset preset) {
        if (levels == null || levels.length == 0) return;

        try {
            // Once bar listeners are bound, each setProgress that changes a bar also runs that
            // bar's listener, which relabels the button as custom and saves a Custom preset from
            // the bars.
            seekBar130hz.setProgress(levelToProgress(levels[0]));
            seekBar320hz.setProgress(levelToProgress(levels[1]));
            seekBar800hz.setProgress(levelToProgress(levels[2]));
            seekBar2khz.setProgress(levelToProgress(levels[3]));
            seekBar5khz.setProgress(levelToProgress(levels[4]));

            // Labels use integer division by 100, which truncates toward zero: level -350 shows -3
            // and level 250 shows 2, each followed by the dB string.
            gainText130hz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    levels[0] / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText320hz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    levels[1] / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText800hz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    levels[2] / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText2khz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    levels[3] / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText5khz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    levels[4] / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );

            // Applies the preset object itself, not the levels array, so every caller passes
            // levels taken from that same preset.
            equalizerManager.applyPreset(preset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indices 0 to 4 map to the labels from the lowest band to the highest; any other index is
     * ignored.
     */
    public final void setBandFrequencyLabel(int index, int freq) {
        switch (index) {
            case 0:
                textBand130hz.setText(Utils.convertToHz(context, freq));
                break;
            case 1:
                textBand320hz.setText(Utils.convertToHz(context, freq));
                break;
            case 2:
                textBand800hz.setText(Utils.convertToHz(context, freq));
                break;
            case 3:
                textBand2khz.setText(Utils.convertToHz(context, freq));
                break;
            case 4:
                textBand5khz.setText(Utils.convertToHz(context, freq));
                break;
        }
    }

    /**
     * Also sets the manager's enabled flag, so passing a stored state both syncs the UI and pushes
     * that state to the manager; if the manager is null the call throws and the views are left
     * untouched.
     */
    public final void updateEnabledState(boolean enabled) {
        try {
            equalizerManager.setEnabled(enabled);
            presetView.setEnabled(enabled);
            seekBar130hz.setEnabled(enabled);
            seekBar320hz.setEnabled(enabled);
            seekBar800hz.setEnabled(enabled);
            seekBar2khz.setEnabled(enabled);
            seekBar5khz.setEnabled(enabled);
            if (enabled) {
                switchImage.setImageResource(R.drawable.ic_switch_on);
                seekBarContainer.setAlpha(1f);
                viewTitleBottom.setAlpha(1f);
                titleTopView.setAlpha(1f);
                presetView.setAlpha(1f);
            } else {
                switchImage.setImageResource(R.drawable.ic_switch_off);
                // In the off state the views stay visible at half opacity instead of being hidden.
                seekBarContainer.setAlpha(0.5f);
                viewTitleBottom.setAlpha(0.5f);
                titleTopView.setAlpha(0.5f);
                presetView.setAlpha(0.5f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // SeekBar progress is the band level shifted by 1500
    public final short progressToLevel(int progress) {
        return (short) (progress - 1500);
    }

    public final int levelToProgress(short level) {
        return level + 1500;
    }

    /**
     * This class is inner, not static, so each subclass needs an enclosing panel; it supplies
     * empty start and stop handlers so band listeners can override only what they need.
     */
    public abstract class SeekBarListenerBase implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Each bar gets its own listener tied to this panel; calling this again replaces any earlier
     * listener on that bar.
     */
    public final void bindSeekBarListeners() {
        seekBar130hz.setOnSeekBarChangeListener(new Band130hzListener(SetupViewEqualizerNew.this));
        seekBar320hz.setOnSeekBarChangeListener(new Band320hzListener(SetupViewEqualizerNew.this));
        seekBar800hz.setOnSeekBarChangeListener(new Band800hzListener(SetupViewEqualizerNew.this));
        seekBar2khz.setOnSeekBarChangeListener(new Band2khzListener(SetupViewEqualizerNew.this));
        seekBar5khz.setOnSeekBarChangeListener(new Band5khzListener(SetupViewEqualizerNew.this));
    }

    /**
     * Reads all five bars, not only the one that moved, so the saved preset always holds every
     * current level; progress 1800 on the 130hz bar becomes level 300 and label 3.
     */
    public final void saveCustomPreset(String presetName) {
        try {
            short[] levels = new short[5];
            short level130hz = progressToLevel(seekBar130hz.getProgress());
            short level320hz = progressToLevel(seekBar320hz.getProgress());
            short level800hz = progressToLevel(seekBar800hz.getProgress());
            short level2khz = progressToLevel(seekBar2khz.getProgress());
            short level5khz = progressToLevel(seekBar5khz.getProgress());

            levels[0] = level130hz;
            levels[1] = level320hz;
            levels[2] = level800hz;
            levels[3] = level2khz;
            levels[4] = level5khz;

            gainText130hz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    level130hz / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText320hz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    level320hz / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText800hz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    level800hz / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText2khz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    level2khz / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );
            gainText5khz.setText(context.getResources().getString(
                    R.string.equalizer_custom,
                    level5khz / 100,
                    context.getResources().getString(R.string.equalizer_db))
            );

            // The preset is stored under the given name before it is applied; the band listeners
            // always pass Custom.
            EqualizerPreset equalizerPreset = new EqualizerPreset(presetName, false, levels);
            equalizerManager.saveCustomPreset(equalizerPreset);
            equalizerManager.applyPreset(equalizerPreset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current state from soundEffect and writes the opposite to soundEffect, the manager
     * and the views, then tells FloatingCenter's equalizer listener if one exists.
     */
    public final void toggleEqualizer() {
        try {
            boolean current = soundEffect.isEqualizerEnabled();
            soundEffect.setEnableEqualizer(!current);
            updateEnabledState(!current);
            if (FloatingCenter.get() != null && FloatingCenter.get().getEqualizerListener() != null) {
                FloatingCenter.get().getEqualizerListener().onEnableEqualizer(!current);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The width is 90% of the screen, for example 972 pixels on a display 1080 pixels wide; the
     * height wraps the content.
     */
    public void showDialogEqualizer(@NonNull final List<String> listPresetNames) {
        try {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            dialogWidth = (int) (screenWidth * 0.9);
            dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
            List<Map<String, Object>> imageList = new ArrayList<>();

            for (int i = 0; i < listPresetNames.size(); i++) {
                // The name-to-icon map is rebuilt for each row; names missing from it, or mapped
                // to 0, fall back to the jazz icon.
                Map<String, Integer> mapClient = new HashMap<>();
                mapClient.put("Flat", R.drawable.ic_equalizer_preset_nomal);
                mapClient.put("Normal", R.drawable.ic_equalizer_preset_flat);
                mapClient.put("Dance", R.drawable.ic_equalizer_preset_dance);
                mapClient.put("Classical", R.drawable.ic_equalizer_preset_classical);
                mapClient.put("Folk", R.drawable.ic_equalizer_preset_folk);
                mapClient.put("Custom", R.drawable.ic_equalizer_preset_custom);
                mapClient.put("Hip Hop", R.drawable.ic_equalizer_preset_hiphop);
                mapClient.put("Pop", R.drawable.ic_equalizer_preset_pop);
                mapClient.put("Heavy Metal", R.drawable.ic_equalizer_preset_metal);
                mapClient.put("Rock", R.drawable.ic_equalizer_preset_rock);
                mapClient.put("Jazz", R.drawable.ic_equalizer_preset_jazz);

                Map<String, Object> item = new HashMap<>();
                item.put(imageKey, mapClient.get(listPresetNames.get(i)) != null
                        && mapClient.get(listPresetNames.get(i)) != 0 ?
                        mapClient.get(listPresetNames.get(i)) :
                        R.drawable.ic_equalizer_preset_jazz);
                item.put(textKey, listPresetNames.get(i));
                imageList.add(item);
            }

            SimpleAdapter simpleAdapter = new SimpleAdapter(
                    context,
                    imageList,
                    R.layout.item_dialog_equalizer_headphone,
                    new String[]{imageKey, textKey},
                    new int[]{R.id.ib_alertdialog_item_image_equalizer, R.id.tv_alertdialog_item_text_equalizer}
            );

            // which is a row position in the list passed in, but it indexes the presetNames field;
            // the preset view passes that same list.
            builder.setAdapter(simpleAdapter, (dialog, which) -> {
                try {
                    presetButton.setText(presetNames.get(which));
                    presetIndex = which;

                    EqualizerPreset equalizerPreset = equalizerManager.getPresetValue(presetNames.get(which));
                    short[] levels = equalizerPreset.getBandLevel();
                    applyBandLevels(levels, equalizerPreset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            dialog = builder.create();
            if (dialog.getWindow() != null) {
                // Gives the dialog a system overlay window type instead of an activity window:
                // TYPE_APPLICATION_OVERLAY from API 26 on, and TYPE_PHONE before that.
                dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE);
            }
            dialog.show();
            if (dialog.getWindow() != null) {
                // The layout is set after show() so the dialog keeps the computed width.
                dialog.getWindow().setLayout(dialogWidth, dialogHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resyncs the switch, the bars and the dimming with soundEffect's current state; does nothing
     * if initEqualizer never obtained a SoundEffect.
     */
    public void updateViewEqualizer() {
        if (soundEffect != null) {
            updateEnabledState(soundEffect.isEqualizerEnabled());
        }
    }

    /**
     * Keys shared by each row map and the SimpleAdapter's from array, which binds them to the
     * image and text views.
     */
    public final String imageKey = "image";
    public final String textKey = "text";
}
