/*
 * Yes/no dialog built on a layout with a description and cancel and OK views; callers set the text
 * and listener before it shows. Cancel only dismisses, and OK dismisses and then notifies the
 * listener.
 */
package com.lanrilor.equalizer.musicplayer.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseDialogAlert;

public class ConfirmDialog extends BaseDialogAlert<Context> {

    @BindView(R.id.tv_des)
    TextView tvDes;
    public String des;
    public ConfirmDialog.OnDialogListener onDialogClickListener;

    public ConfirmDialog(Context context) {
        super(context, R.layout.dialog_confirm);
    }

    @Override
    public void dialogShowing() {
        // A null or empty description keeps the layout's default text.
        if (TextUtils.isEmpty(des)) return;
        tvDes.setText(des);
    }

    @OnClick(R.id.tv_cancel)
    public void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.tv_ok)
    public void clickOK() {
        dismiss();
        // The listener is optional; with none set, OK acts like cancel.
        if (onDialogClickListener!=null) onDialogClickListener.onPositiveClick();
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setOnDialogClickListener(OnDialogListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogListener {
        void onPositiveClick();
    }
}
