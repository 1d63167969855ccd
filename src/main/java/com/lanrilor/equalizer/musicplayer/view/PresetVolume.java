/*
 * Shows a row of eight volume-boost presets (silent, then 60 to 200 percent), built by inflating a
 * layout into this LinearLayout. A click resets every preset to its default look, remembers the
 * old selection in savedValue, sets currentValue to the clicked percent, highlights that preset
 * and reports the percent to the listener. currentValue and savedValue are shared by the click
 * handler, the setters and actDisagree, which restores the remembered selection. The static
 * helpers convert between a boost level and these percents, and setTheme swaps the colors and
 * drawables and repaints the current selection.
 */
package com.lanrilor.equalizer.musicplayer.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.platform.musiclibrary.manager.MusicManager;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.theme.model.Theme;
import com.lanrilor.equalizer.musicplayer.theme.utils.GradientTextViewUtil;

import io.volume.SoundEffect;

public class PresetVolume extends LinearLayout implements View.OnClickListener {
    /**
     * Percent values for the presets; both switch statements match on exactly these, so any other
     * value leaves every preset unhighlighted.
     */
    public static final int BOOST_SLILENT_VALUE = 0;
    public static final int BOOST_60_VALUE = 60;
    public static final int BOOST_80_VALUE = 80;
    public static final int BOOST_100_VALUE = 100;
    public static final int BOOST_120_VALUE = 120;
    public static final int BOOST_150_VALUE = 150;
    public static final int BOOST_170_VALUE = 170;
    public static final int BOOST_200_VALUE = 200;

    /**
     * Percent of the highlighted preset; it can also hold a computed value with no matching
     * preset, for example 133, in which case nothing is highlighted.
     */
    public int currentValue;
    /**
     * Stays -1 until a click, setSaveValue or initSelectFlowBoostVolume sets it; actDisagree at
     * that point would make currentValue -1 and highlight nothing.
     */
    public int savedValue = -1;

    public SoundEffect soundEffect;
    public PressPresetListener listener;
    //view
    public TextView titleText;
    public ConstraintLayout presetLayoutSilent;
    public ConstraintLayout presetLayout60;
    public ConstraintLayout presetLayout80;
    public ConstraintLayout presetLayout100;
    public ConstraintLayout presetLayout120;
    public ConstraintLayout presetLayout150;
    public ConstraintLayout presetLayout170;
    public ConstraintLayout presetLayout200;
    public ImageView silentIcon;
    public CustomTextView presetText60;
    public CustomTextView presetText80;
    public CustomTextView presetText100;
    public CustomTextView presetText120;
    public CustomTextView presetText150;
    public CustomTextView presetText170;
    public CustomTextView presetText200;
    //background, text color default, select
    public int silentIconSelected;
    public int silentIconDefault;
    /**
     * Color arrays handed to GradientTextViewUtil; initView fills each with a single color, while
     * setTheme replaces them with whatever the theme returns.
     */
    public int[] selectTextColors;
    public int[] defaultTextColors;
    public Drawable backgroundDefault;
    public Drawable backgroundSelect;

    /**
     * Looked up lazily on the first vibration and then reused.
     */
    public Vibrator vibrator;

    public PresetVolume(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public PresetVolume(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PresetVolume(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public PresetVolume(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Called from every constructor; inflating with this as the root attaches the layout's
     * children to this view, so each id looked up below must exist in view_home_preset or the
     * setOnClickListener calls fail.
     */
    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        View root;
        LayoutInflater inflater = LayoutInflater.from(context);
        root = inflater.inflate(R.layout.view_home_preset, this);

        presetLayoutSilent = root.findViewById(R.id.view_preset_silent);
        presetLayout60 = root.findViewById(R.id.view_preset_60);
        presetLayout80 = root.findViewById(R.id.view_preset_80);
        presetLayout100 = root.findViewById(R.id.view_preset_100);
        presetLayout120 = root.findViewById(R.id.view_preset_120);
        presetLayout150 = root.findViewById(R.id.view_preset_150);
        presetLayout170 = root.findViewById(R.id.view_preset_170);
        presetLayout200 = root.findViewById(R.id.view_preset_200);

        silentIcon = root.findViewById(R.id.view_preset_tv_preset_silent);
        presetText60 = root.findViewById(R.id.view_preset_tv_preset_60);
        presetText80 = root.findViewById(R.id.view_preset_tv_preset_80);
        presetText100 = root.findViewById(R.id.view_preset_tv_preset_100);
        presetText120 = root.findViewById(R.id.view_preset_tv_preset_120);
        presetText150 = root.findViewById(R.id.view_preset_tv_preset_150);
        presetText170 = root.findViewById(R.id.view_preset_tv_preset_170);
        presetText200 = root.findViewById(R.id.view_preset_tv_preset_200);

        titleText = root.findViewById(R.id.tv_preset_title);

        presetLayoutSilent.setOnClickListener(this);
        presetLayout60.setOnClickListener(this);
        presetLayout80.setOnClickListener(this);
        presetLayout100.setOnClickListener(this);
        presetLayout120.setOnClickListener(this);
        presetLayout150.setOnClickListener(this);
        presetLayout170.setOnClickListener(this);
        presetLayout200.setOnClickListener(this);

        // Context.getColor(int) exists only from API 23, so older devices fall back to
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            selectTextColors = new int[]{getContext().getColor(R.color.dark02)};
            defaultTextColors = new int[]{getContext().getColor(R.color.light03)};
        } else {
            selectTextColors = new int[]{getResources().getColor(R.color.dark02)};
            defaultTextColors = new int[]{getResources().getColor(R.color.light03)};
        }

        silentIconSelected = R.drawable.fragment_home_ic_silent_selected;
        silentIconDefault = R.drawable.fragment_home_ic_silent;
        backgroundDefault = ContextCompat.getDrawable(getContext(), R.drawable.fragment_home_bg_preset_default);
        backgroundSelect = ContextCompat.getDrawable(getContext(), R.drawable.fragment_home_bg_preset_select);
        // Binds the sound effect to the player's audio session as it is when the view is built;
        // initSelectFlowBoostVolume later reads its maximum boost value.
        soundEffect = SoundEffect.get(context, MusicManager.get().getAudioSessionId());
    }

    /**
     * Gives a 10 ms vibration only when the app preference allows it.
     */
    public final void vibrateIfEnabled() {
        if (AppPreference.get(getContext()).isVibrator()) {
            if (vibrator != null) {
                vibrator.vibrate(10);
            } else {
                vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(10);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Everything is reset first so that exactly one preset ends up highlighted after the
        // switch.
        setTextColorDefault();
        setBacgroundDefault();

        // Remembers the selection before this click so actDisagree can return to it; a click on
        // the already selected preset makes both values equal.
        savedValue = currentValue;

        vibrateIfEnabled();

        switch (v.getId()) {
            case R.id.view_preset_silent:
                // The listener runs before currentValue changes, so during the callback
                // getCurrentValue and getSaveValue both still return the previous selection.
                if (listener != null) {
                    listener.onSelectPreset(BOOST_SLILENT_VALUE);
                }

                currentValue = BOOST_SLILENT_VALUE;
                silentIcon.setImageResource(silentIconSelected);
                setSelectBackground(presetLayoutSilent);
                break;
            case R.id.view_preset_60:
                if (listener != null) {
                    listener.onSelectPreset(BOOST_60_VALUE);
                }

                currentValue = BOOST_60_VALUE;
                setSelectTextColor(presetText60);
                setSelectBackground(presetLayout60);
                break;
            case R.id.view_preset_80:
                if (listener != null) {
                    listener.onSelectPreset(BOOST_80_VALUE);
                }

                currentValue = BOOST_80_VALUE;
                setSelectTextColor(presetText80);
                setSelectBackground(presetLayout80);
                break;
            case R.id.view_preset_100:
                if (listener != null) {
                    listener.onSelectPreset(BOOST_100_VALUE);
                }

                currentValue = BOOST_100_VALUE;
                setSelectTextColor(presetText100);
                setSelectBackground(presetLayout100);
                break;
            case R.id.view_preset_120:
                if (listener != null) {
                    listener.onSelectPreset(BOOST_120_VALUE);
                }

                currentValue = BOOST_120_VALUE;
                setSelectTextColor(presetText120);
                setSelectBackground(presetLayout120);
                break;
            case R.id.view_preset_150:
                if (listener != null) {
                    listener.onSelectPreset(BOOST_150_VALUE);
                }

                currentValue = BOOST_150_VALUE;
                setSelectTextColor(presetText150);
                setSelectBackground(presetLayout150);
                break;
            case R.id.view_preset_170:
                if (listener != null) {
                    listener.onSelectPreset(BOOST_170_VALUE);
                }

                currentValue = BOOST_170_VALUE;
                setSelectTextColor(presetText170);
                setSelectBackground(presetLayout170);
                break;
            case R.id.view_preset_200:
                if (listener != null) {
                    listener.onSelectPreset(BOOST_200_VALUE);
                }

                currentValue = BOOST_200_VALUE;
                setSelectTextColor(presetText200);
                setSelectBackground(presetLayout200);
                break;
            // Unreachable for the registered layouts; any other id would still have reset the
            // styles and overwritten savedValue while leaving currentValue as it was.
            default:
                break;
        }
    }

    public void setSaveValue(int val) {
        savedValue = val;
    }

    /**
     * With isSetColor false only the state changes and the highlighted preset stays as drawn.
     */
    public void setCurrentValue(int val, boolean isSetColor) {
        this.currentValue = val;
        if (isSetColor) setSelectColorFlowValue(val);
    }

    public int getSaveValue() {
        return savedValue;

    }

    /**
     * Converts a raw boost level into a percent and makes it both the saved and the current
     * selection, e.g. level 500 with a maximum of 1000 gives 150 and highlights the 150 preset.
     */
    public void initSelectFlowBoostVolume(int volume) {
        savedValue = boostVolumeValueToIncrease(soundEffect.getVolumeBoostMaxValue(), volume);
        setCurrentValue(savedValue, true);
    }

    /**
     * Rolls back to the selection before the last click without calling the listener, e.g. 100
     * selected, click 150, then actDisagree highlights 100 again.
     */
    public void actDisagree() {
        currentValue = savedValue;
        setSelectColorFlowValue(currentValue);
    }

    public int getCurrentValue() {
        return currentValue;
    }

    /**
     * The same Drawable instance is set on whichever layout is selected.
     */
    private void setSelectBackground(ViewGroup view) {
        view.setBackground(backgroundSelect);
    }

    /**
     * Selected text uses a 90 degree gradient, default text a 25 degree one.
     */
    private void setSelectTextColor(CustomTextView view) {
        GradientTextViewUtil.setGradientTextColor(view, 90f, selectTextColors);
    }

    public void setBacgroundDefault() {
        presetLayoutSilent.setBackground(backgroundDefault);
        presetLayout60.setBackground(backgroundDefault);
        presetLayout80.setBackground(backgroundDefault);
        presetLayout100.setBackground(backgroundDefault);
        presetLayout120.setBackground(backgroundDefault);
        presetLayout150.setBackground(backgroundDefault);
        presetLayout170.setBackground(backgroundDefault);
        presetLayout200.setBackground(backgroundDefault);
    }

    public void setDefault() {
        setTextColorDefault();
        setBacgroundDefault();
    }

    /**
     * The parameter shadows the field, so the argument decides the highlight and currentValue is
     * not updated here.
     */
    public void setSelectColorFlowValue(int currentValue) {
        setTextColorDefault();
        setBacgroundDefault();
        switch (currentValue) {
            case BOOST_SLILENT_VALUE:
                silentIcon.setImageResource(silentIconSelected);
                setSelectBackground(presetLayoutSilent);
                break;
            case BOOST_60_VALUE:
                setSelectTextColor(presetText60);
                setSelectBackground(presetLayout60);
                break;
            case BOOST_80_VALUE:
                setSelectTextColor(presetText80);
                setSelectBackground(presetLayout80);
                break;
            case BOOST_100_VALUE:
                setSelectTextColor(presetText100);
                setSelectBackground(presetLayout100);
                break;
            case BOOST_120_VALUE:
                setSelectTextColor(presetText120);
                setSelectBackground(presetLayout120);
                break;
            case BOOST_150_VALUE:
                setSelectTextColor(presetText150);
                setSelectBackground(presetLayout150);
                break;
            case BOOST_170_VALUE:
                setSelectTextColor(presetText170);
                setSelectBackground(presetLayout170);
                break;
            case BOOST_200_VALUE:
                setSelectTextColor(presetText200);
                setSelectBackground(presetLayout200);
                break;
            default:
                break;
        }
    }

    /**
     * Also restores the silent icon, since that preset shows an image rather than text.
     */
    public void setTextColorDefault() {
        silentIcon.setImageResource(silentIconDefault);
        GradientTextViewUtil.setGradientTextColor(presetText60, 25f, defaultTextColors);
        GradientTextViewUtil.setGradientTextColor(presetText80, 25f, defaultTextColors);
        GradientTextViewUtil.setGradientTextColor(presetText100, 25f, defaultTextColors);
        GradientTextViewUtil.setGradientTextColor(presetText120, 25f, defaultTextColors);
        GradientTextViewUtil.setGradientTextColor(presetText150, 25f, defaultTextColors);
        GradientTextViewUtil.setGradientTextColor(presetText170, 25f, defaultTextColors);
        GradientTextViewUtil.setGradientTextColor(presetText200, 25f, defaultTextColors);
    }

    public void setPressPresetListener(PressPresetListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a boost level to a percent above 100, rounding to the nearest integer: level 0 gives
     * 100, level 700 of 1000 gives 170, level 1000 of 1000 gives 200.
     */
    public static int boostVolumeValueToIncrease(int maxValue, int volume) {
        return Math.round((volume * 100.0f) / maxValue) + 100;
    }

    /**
     * Turns a percent back into a boost level; values above 100 lose 100 first, so with a maximum
     * of 1000, 150 gives 500 and 200 gives 1000.
     */
    public static int boostVolumeIncrease(int maxValue, int volumeIncrease) {
        if (volumeIncrease > 100) {
            // Values of 100 or less are used unchanged, so with a maximum of 1000, 60 gives 600
            // and 100 gives 1000.
            volumeIncrease = volumeIncrease - 100;
        }

        // Integer arithmetic truncates, e.g. 50 with a maximum of 15 gives 750 / 100 = 7.
        return volumeIncrease * maxValue / 100;
    }


    /**
     * Replaces every color and drawable taken from resources in initView with the theme's values,
     * then repaints the current selection with them.
     */
    public void setTheme(Theme theme) {
        selectTextColors = theme.getPresetTextSelect();
        defaultTextColors = theme.getPresetTextDefault();
        backgroundDefault = ContextCompat.getDrawable(getContext(), theme.getBackgroundPresetNon());
        backgroundSelect = ContextCompat.getDrawable(getContext(), theme.getBackgroundPreset());

        silentIconSelected = theme.getSilentVolumeSelected();
        silentIconDefault = theme.getSilentVolumeDefault();

        // Without this repaint the old theme's drawables would stay on screen until the next click
        // or setter call.
        setSelectColorFlowValue(currentValue);

        //text title
        GradientTextViewUtil.setGradientTextColor(titleText, 25f, theme.getExtraBoost());
    }

    public void setViewPresetVolume() {
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Receives the percent of the tapped preset, always one of the BOOST constants.
     */
    public interface PressPresetListener {
        void onSelectPreset(int percent);
    }
}
