/*
 * Confirmation dialog with Cancel and OK buttons that reports the choice to an OnDialogListener.
 * OK reports clickOk. Cancel, or any other dismissal, reports clickDismiss. The clicked flag stops
 * a button close from also being reported by onDismissDialog, and it is reset after each
 * dismissal.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.content.Context;

import butterknife.OnClick;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseDialogAlert;

public class WarningBoostDialog extends BaseDialogAlert<Context> {
    public OnDialogListener listener;

    public WarningBoostDialog(Context context, OnDialogListener callback) {
        super(context, R.layout.dialog_warning_boost);
        this.listener = callback;
    }

    @OnClick(R.id.tv_cancel)
    public void clickCancel() {
        // Set before dismiss(), so onDismissDialog does not report clickDismiss a second time
        // after this call reports it.
        clicked = true;
        dismiss();
        if (listener != null) {
            listener.clickDismiss();
        }
    }


    @OnClick(R.id.tv_ok)
    public void clickOk() {
        clicked = true;
        dismiss();
        if (listener != null) {
            listener.clickOk();
        }
    }


    @Override
    public void dialogShowing() {

    }

    @Override
    public void onDismissDialog() {
        super.onDismissDialog();
        // Back presses and other closes without a button report clickDismiss, the same as Cancel.
        if (listener != null && !clicked) {
            listener.clickDismiss();
        }
        // Reset so that the next showing starts with no button pressed.
        clicked = false;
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
