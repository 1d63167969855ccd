package com.lanrilor.equalizer.musicplayer.music.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilor.equalizer.musicplayer.BoundServices;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.ads.cp.CPCampaignConfig;
import com.lanrilor.equalizer.musicplayer.service.BoostService;

import io.volume.SoundEffect;
import io.volume.SoundEffectProvider;
import io.volume.equalizer.EqualizerPreset;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The equalizer screen applies presets, a saved custom preset, reverb and bass through SoundEffect. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest {

    @After
    public void tearDown() {
        SoundEffect.instance = null;
        SoundEffectProvider.instance = null;
    }

    @Test
    public void presetsCustomPresetReverbAndBassReachTheSoundEffect() {
        // the system hands BoostService's binder to the screen that binds it
        BoundServices.handOver(BoostService.class);
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        SoundEffect effect = activity.soundEffect;

        // the preset button sits behind the closed gate: it says the device has none
        activity.findViewById(R.id.activity_equalizer_view_show_custom_equalizer).performClick();
        idle(); // ButterKnife takes clicks again once the main looper runs
        assertEquals(activity.getString(R.string.eq_unsupported), ShadowToast.getTextOfLatestToast());

        // save the bars as "Loud" through the name dialog
        activity.sb230hz.setMax(3000); // a device's +-15 dB range (Robolectric's equalizer reports none)
        activity.sb230hz.setProgress(2100);   // +6 dB
        activity.findViewById(R.id.activity_equalizer_tv_save_change).performClick();
        idle();
        AlertDialog nameDialog = activity.presetNameDialog.dialog;
        ((EditText) nameDialog.findViewById(R.id.ed_preset_name)).setText("Loud");
        nameDialog.findViewById(R.id.tv_done).performClick();
        idle();
        assertEquals("Loud", activity.tvEqualizer.getText().toString());
        EqualizerPreset loud = effect.getEqualizerManager().getPresetValue("Loud");
        assertEquals(600, loud.getBandLevel()[1]);

        // behind the gate: the preset dialog lists "Loud"; picking it sets the label and the equalizer
        List<String> names = effect.getEqualizerManager().getListSupportedPreset();
        effect.getEqualizerManager().applyPreset((short) 1, (short) 0);
        activity.equalizeDialog.setListSupportPresetName(names);
        activity.equalizeDialog.show(true, false);
        clickRow(activity.equalizeDialog.getmDialog().findViewById(R.id.rcc_equalize_dialog), names.indexOf("Loud"));
        assertEquals("6 dB", activity.tv230hz.getText().toString());
        assertEquals(600, effect.getEqualizerManager().getEqualizer().getBandLevel((short) 1));

        // reverb: the dialog's "Large hall" row goes to the effect and the label
        activity.tvReverbEqualizer.performClick();
        idle();
        clickRow(activity.reverbDialog.getmDialog().findViewById(R.id.rcc_reverb_dialog), 5);
        assertEquals(5, effect.getReverbCurrentPreset());
        assertEquals(activity.getString(R.string.equalizer_large), activity.tvReverbEqualizer.getText().toString());
        assertTrue("a picked reverb is switched on", effect.getReverbBooster().reverb.getEnabled());
        assertTrue(effect.isReverbBoostEnabled());
        // "None" switches it off again
        activity.tvReverbEqualizer.performClick();
        idle();
        clickRow(activity.reverbDialog.getmDialog().findViewById(R.id.rcc_reverb_dialog), 0);
        assertFalse(effect.getReverbBooster().reverb.getEnabled());
        assertFalse(effect.isReverbBoostEnabled());

        // bass: applied when the bar is released
        activity.sbtBass.setChecked(true);
        activity.sbBass.setProgress(600);
        shadowOf(activity.sbBass).getOnSeekBarChangeListener().onStopTrackingTouch(activity.sbBass);
        assertTrue(effect.isBassBoostEnabled());
        assertEquals(600, effect.getBassBooster().bassBoost.getRoundedStrength());
    }

    @Test
    public void aCampaignMarkedInactiveIsNotPromotedWhenTheAdFails() {
        idle(); // the app's remote config arrives first
        CPCampaignConfig.get().setData("[{\"place\":\"cp_home\",\"name\":\"Scanner\",\"active\":\"false\"}]");
        BoundServices.handOver(BoostService.class);
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class).setup().get();
        idle(); // the native ad gets no fill and the cross-promotion card stands in
        assertEquals(View.GONE, activity.smallNativeCPView.getVisibility());
    }

    private static void clickRow(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
