/*
 * Asks the user for a preset name, with Cancel and Done actions reported through two optional
 * listeners. getView inflates the layout and binds the text field and both buttons, after which
 * the click handlers route taps. Cancel hides the dialog and then notifies cancelListener. Done
 * passes the current text to doneListener and leaves the dialog showing.
 */
package com.lanrilor.equalizer.musicplayer.music.equalizer.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.volume.boostperipheral.base.BaseDialog;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;

public class PresetNameInputDialog extends BaseDialog {

    @BindView(R.id.ed_preset_name)
    EditText edPresetname;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_done)
    TextView tvDone;

    public ListenerCancelPresetName cancelListener;
    public ListenerDonePresetName doneListener;

    @Override
    public View getView() {
        // The layout is inflated without a parent, so its root is returned unattached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_preset_name, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_cancel)
    public void onClickCancel() {
        hide();
        // The listener is optional, and with none set Cancel still hides the dialog.
        if (cancelListener != null) {
            cancelListener.onClickCancelListener();
        }
    }

    @OnClick(R.id.tv_done)
    public void onClickDone() {
        LogUtil.logT("Equalizer: click dialog");
        if (doneListener != null) {
            LogUtil.logT("Equalizer: click dialog donePresetName khong null");
            // The text is passed as typed, including an empty string, so any check on the name is
            // up to the listener.
            doneListener.onClickDoneListener(edPresetname.getText().toString());
        }
    }

    public PresetNameInputDialog(Context context) {
        super(context);
    }

    public void SetLisrenerCancelPresetName(ListenerCancelPresetName listener) {
        this.cancelListener = listener;
    }

    public void setListenerDonePresetName(ListenerDonePresetName listener) {
        this.doneListener = listener;
    }

    public interface ListenerDonePresetName {
        void onClickDoneListener(String namePreset);
    }

    public interface ListenerCancelPresetName {
        void onClickCancelListener();
    }
}
