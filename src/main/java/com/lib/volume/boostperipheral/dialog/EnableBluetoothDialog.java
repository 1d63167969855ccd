/*
 * Builds the content view of a confirmation dialog for turning on Bluetooth. Callers configure it
 * through chained setters that only store fields. getView later inflates the layout, binds the
 * four text views and copies those fields onto them, so values set after getView has run do not
 * reach a view that is already inflated. The OK button runs the listener, if one is set, and then
 * hides; the cancel button only hides.
 */
package com.lib.volume.boostperipheral.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lib.volume.boostperipheral.R;
import com.lib.volume.boostperipheral.base.BaseDialog;

public class EnableBluetoothDialog extends BaseDialog {
    public interface OnDialogClick {
        void onClick();
    }
    public boolean enableNegativeButton;
    public String title, des, negativeText, positiveText;
    public TextView titleView, desView, okView, cancelView;
    public OnDialogClick listener;
    public EnableBluetoothDialog(Context context) {
        super(context);
    }

    /**
     * Rebinds the view fields to the freshly inflated layout on every getView call, then attaches
     * the two button handlers.
     */
    public final void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        desView = view.findViewById(R.id.tv_des);
        cancelView = view.findViewById(R.id.tv_cancel);
        okView = view.findViewById(R.id.tv_ok);

        cancelView.setOnClickListener(v -> {
            hide();
        });
        okView.setOnClickListener(v -> {
            invokeCallbackAndHide();
        });
    }

    @Override
    public View getView() {
        View view = View.inflate(getContext(), R.layout.bpp_dialog_enable_bluetooth, null);
        initViews(view);
        // Null or empty fields leave the text defined in the layout, so an unset title keeps the
        // layout's own text.
        setTextIfNotEmpty(titleView, title);
        setTextIfNotEmpty(desView, des);
        setTextIfNotEmpty(okView, positiveText);
        setTextIfNotEmpty(cancelView, negativeText);
        // The cancel button stays hidden unless setNegativeButton(true) was called, because the
        // flag defaults to false.
        if (enableNegativeButton){
            cancelView.setVisibility(View.VISIBLE);
        } else {
            cancelView.setVisibility(View.GONE);
        }
        return view;
    }

    public final void setTextIfNotEmpty(TextView view, String text){
        if (!TextUtils.isEmpty(text)){
            view.setText(text);
        }
    }

    public final void invokeCallbackAndHide(){
        if (listener != null){
            listener.onClick();
        }
        hide();
    }

    public EnableBluetoothDialog setTitle(String title) {
        this.title = title;
        return this;
    }
    public EnableBluetoothDialog setDes(String des) {
        this.des = des;
        return this;
    }
    public EnableBluetoothDialog setNegativeButton(boolean isEnable){
        enableNegativeButton = isEnable;
        return this;
    }

    /**
     * Empty or null input falls back to the resource string. If this setter is never called, the
     * field stays null and the layout text is kept.
     */
    public EnableBluetoothDialog setTextNegative(String neg){
        if (!TextUtils.isEmpty(neg)) {
            this.negativeText = neg;
        } else {
            this.negativeText = getContext().getResources().getString(R.string.dialog_bluetooth_bt_no);
        }
        return this;
    }

    public EnableBluetoothDialog setTextPositive(String pos){
        if (!TextUtils.isEmpty(pos)) {
            this.positiveText = pos;
        } else {
            this.positiveText = getContext().getResources().getString(R.string.dialog_bluetooth_bt_yes);
        }
        return this;
    }

    public EnableBluetoothDialog setOnClickListener(OnDialogClick listener){
        this.listener = listener;
        return this;
    }
}
