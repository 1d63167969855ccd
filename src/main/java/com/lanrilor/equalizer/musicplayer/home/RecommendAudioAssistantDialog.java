/*
 * Dialog that plays an animated intro image each time it is shown and reports the user's choice to
 * an OnDialogListener. The OK button sets clicked, dismisses the dialog and reports clickOk. Any
 * other dismissal reports clickDismiss through onDismissDialog. The clicked flag is reset after
 * each dismissal, so one instance can be shown again.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrilor.equalizer.musicplayer.MainApplication;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseDialogAlert;

public class RecommendAudioAssistantDialog extends BaseDialogAlert<Context> {
    public OnDialogListener listener;
    /**
     * Filled in by RecommendAudioAssistantDialog_ViewBinding; it must be bound before
     * dialogShowing loads the animation into it.
     */
    @BindView(R.id.ivIntro) ImageView ivIntro;

    public RecommendAudioAssistantDialog(Context context, OnDialogListener callback) {
        super(context, R.layout.dialog_recommend_audio_assistant);
        this.listener = callback;
    }


    @OnClick(R.id.tv_ok)
    public void clickOk() {
        // Set before dismiss() so that onDismissDialog does not also report clickDismiss for this
        // close.
        clicked = true;
        dismiss();
        if (listener != null) {
            listener.clickOk();
        }
    }


    @Override
    public void dialogShowing() {
        // The request uses the application context, so the load follows the app's lifecycle rather
        // than the dialog's context.
        Glide.with(MainApplication.instance).load(R.raw.animation_autdio_assistant).into(ivIntro);
    }

    @Override
    public void onDismissDialog() {
        super.onDismissDialog();
        // A close caused by anything other than OK counts as a dismissal.
        if (listener != null && !clicked) {
            listener.clickDismiss();
        }
        clicked = false;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    // Set when a button closed the dialog, so dismissal is not reported twice
    public boolean clicked = false;

    public interface OnDialogListener {
        void clickOk();
        void clickDismiss();
    }
}
