/*
 * Lists the equalizer presets named in presetNames as a two-column grid and reports the name the
 * user picks. Callers supply the names with setListSupportPresetName and the listener with
 * setEqualizerDialogListener before the dialog shows. dialogShowing then rebuilds the model list,
 * pairing each name with an icon, and installs a new EqualizerAdapter. That adapter's clicks go
 * through onPresetSelected to the listener.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.dialog;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseDialogAlert;
import com.lanrilor.equalizer.musicplayer.music.equalizer.adapter.EqualizerAdapter;
import com.lanrilor.equalizer.musicplayer.music.equalizer.model.EqualizerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EqualizeDialog extends BaseDialogAlert<Activity> {

    @BindView(R.id.rcc_equalize_dialog)
    RecyclerView rvEqualizer;

    /**
     * Replaced by a new list on every showEqualizer call, so it holds only the items built for the
     * current showing.
     */
    public List<EqualizerModel> equalizerModels;
    public List<String> presetNames;
    public ListenerEqualizer listener;

    public void showEqualizer() {
        if (equalizerModels != null) {
            equalizerModels.clear();
        }

        equalizerModels = new ArrayList<>();

        // With no names there is nothing to list, so the method returns before any adapter is
        // created.
        if (presetNames == null) {
            dismiss(); //Phòng khi presetNames null
            return;
        }

        int size = presetNames.size();
        // Names are matched exactly, case and spaces included. "Flat" reuses the Normal icon.
        Map<String, Integer> maps = new HashMap<>();

        maps.put("Normal", R.drawable.activity_equalizer_ic_filter_normal);
        maps.put("Classical", R.drawable.activity_equalizer_ic_filter_classical);
        maps.put("Dance", R.drawable.activity_equalizer_ic_filter_dance);
        maps.put("Flat", R.drawable.activity_equalizer_ic_filter_normal);
        maps.put("Folk", R.drawable.activity_equalizer_ic_filter_folk);
        maps.put("Heavy Metal", R.drawable.activity_equalizer_ic_filter_heavy_metal);
        maps.put("Hip Hop", R.drawable.activity_equalizer_ic_filter_hiphop);
        maps.put("Jazz", R.drawable.activity_equalizer_ic_filter_jazz);
        maps.put("Pop", R.drawable.activity_equalizer_ic_filter_pop);
        maps.put("Rock", R.drawable.activity_equalizer_ic_filter_rock);

        maps.put("Custom", R.drawable.activity_equalizer_ic_filter_custom);

        for (int i = 0; i < size; i++) {
            String presetName = presetNames.get(i);
            Integer imageIcon = maps.get(presetName);
            // Any name not in the map gets the generic custom-item icon. For example, "My Bass"
            // gets activity_equalizer_ic_filter_custom_item, while "Custom" keeps its own icon.
            if (imageIcon == null) {
                imageIcon = R.drawable.activity_equalizer_ic_filter_custom_item;
            }
            equalizerModels.add(new EqualizerModel(imageIcon, presetName));
        }

        EqualizerAdapter adapter = new EqualizerAdapter(getContext(), equalizerModels);

        // Gọi hàm chọn preset khi người dùng chọn ở adapter
        adapter.setEqualizerPresetChooseListener(this::onPresetSelected);

        // Items fill two per row, so 11 names take six rows, the last holding one item.
        rvEqualizer.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvEqualizer.setAdapter(adapter);
    }

    public EqualizeDialog(Activity activity) {
        super(activity, R.layout.dialog_equalize);
    }

    /**
     * Calls the listener without a null check, so setEqualizerDialogListener must be called before
     * a preset is tapped.
     */
    private void onPresetSelected(String preset) {
        listener.onData(preset);
    }

    @Override
    public void dialogShowing() {
        showEqualizer();
    }

    public void setEqualizerDialogListener(ListenerEqualizer listener) {
        this.listener = listener;
    }

    public interface ListenerEqualizer {
        void onData(String value);
    }

    public void setListSupportPresetName(List<String> names) {
        presetNames = names;
    }
}
