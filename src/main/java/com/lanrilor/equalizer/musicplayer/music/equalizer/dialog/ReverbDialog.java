/*
 * Lists seven fixed reverb choices in a vertical list and reports the one the user picks. Each
 * time the dialog shows, dialogShowing rebuilds the list, pairing each localized name with a short
 * key from 0 to 6, and installs a new ReverbAdapter. A tap closes the dialog and then passes the
 * key and name to the listener set through setEqualizerReverbDialogListner.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.dialog;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseDialogAlert;
import com.lanrilor.equalizer.musicplayer.music.equalizer.adapter.ReverbAdapter;
import com.lanrilor.equalizer.musicplayer.music.equalizer.model.ReverbModel;

import java.util.ArrayList;
import java.util.List;

public class ReverbDialog extends BaseDialogAlert<Activity> {

    @BindView(R.id.rcc_reverb_dialog)
    RecyclerView rvReverb;

    public ReverbAdapter adapter;
    public List<ReverbModel> reverbModels;
    public EqualizerReverbDialogListner listener;

    private void onReverbSelected(short keyReverb, String value) {
        // The dialog is dismissed before the listener runs. The listener is called without a null
        // check, so it must be set before any tap.
        dismiss();
        listener.onData(keyReverb, value);
    }

    public final void setupReverbList() {
        reverbModels = new ArrayList<>();

        // Each key equals its row's index, so the seventh entry (plate) carries 6 and the key in
        // the click callback also gives the position.
        reverbModels.add(new ReverbModel(getContext().getResources().getString(R.string.none), (short) 0));
        reverbModels.add(new ReverbModel(getContext().getResources().getString(R.string.equalizer_small_room), (short) 1));
        reverbModels.add(new ReverbModel(getContext().getResources().getString(R.string.equalizer_medium_room), (short) 2));
        reverbModels.add(new ReverbModel(getContext().getResources().getString(R.string.equalizer_large_room), (short) 3));
        reverbModels.add(new ReverbModel(getContext().getResources().getString(R.string.equalizer_medium), (short) 4));
        reverbModels.add(new ReverbModel(getContext().getResources().getString(R.string.equalizer_large), (short) 5));
        reverbModels.add(new ReverbModel(getContext().getResources().getString(R.string.plate), (short) 6));

        // A new adapter and list are built on every showing, replacing those from the previous
        // one.
        adapter = new ReverbAdapter(getContext(), reverbModels);
        adapter.setReverbListener(this::onReverbSelected);

        rvReverb.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReverb.setAdapter(adapter);
    }

    public ReverbDialog(Activity activity) {
        super(activity, R.layout.dialog_reverb);
    }

    @Override
    public void dialogShowing() {
        setupReverbList();
    }

    public void setEqualizerReverbDialogListner(EqualizerReverbDialogListner listner) {
        this.listener = listner;
    }

    public interface EqualizerReverbDialogListner {
        void onData(short keyReverb, String value);
    }

}
