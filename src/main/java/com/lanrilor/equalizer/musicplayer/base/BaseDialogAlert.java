/*
 * Base for custom alert dialogs: the constructor inflates the layout and binds its views with
 * ButterKnife. The AlertDialog is created on the first show and reused on later calls. Each show
 * applies the cancel settings and window options, then shows it and calls dialogShowing. Dismissal
 * is routed to the onDismissDialog hook, and dismiss, hide and isShowing do nothing or return
 * false before the first show.
 */
package com.lanrilor.equalizer.musicplayer.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

public abstract class BaseDialogAlert<T extends Context> {

    public T context;
    protected final View view;
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    public BaseDialogAlert(T context, @LayoutRes int layoutId) {
        this.context = context;
        this.dialogBuilder = new AlertDialog.Builder(context);
        // Inflating with a null parent drops the layout params of the layout's root view.
        this.view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        ButterKnife.bind(this, view);
    }

    public T getContext() {
        return context;
    }

    /**
     * Called after each show that actually displays the dialog.
     */
    public abstract void dialogShowing();

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    public void hide() {
        if (this.dialog != null) {
            this.dialog.hide();
        }
    }


    public boolean isShowing() {
        if (this.dialog == null || !this.dialog.isShowing()) {
            return false;
        }
        return this.dialog.isShowing();
    }

    /**
     * Defaults to true; it is stored so it also applies to a dialog created later.
     */
    private boolean cancelAble = true;

    public void setCancelAble(boolean isCancelAble) {
        this.cancelAble = isCancelAble;
        if (dialog != null)
            dialog.setCancelable(isCancelAble);
    }

    public boolean isCancelable() {
        return cancelAble;
    }

    public void show(boolean cancelable, boolean softInput) {
        // The builder is only used when the dialog is still null, so on later calls this setView
        // has no effect.
        this.dialogBuilder.setView(this.view);
        if (this.dialog == null) {
            this.dialog = this.dialogBuilder.create();
            // The listener is attached once, when the dialog is created.
            this.dialog.setOnDismissListener(this::onDialogDismissed);
        }
        // cancelable only controls outside touches. Back-key cancelling follows isCancelable(),
        // which is true unless changed by setCancelAble or overridden.
        this.dialog.setCanceledOnTouchOutside(cancelable);
        this.dialog.setCancelable(isCancelable());
        try {
            Window window = this.dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the inflated layout's own background and
                // shape show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (softInput) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // show expects the context to be an Activity; when it is finishing, neither the dialog nor
        // dialogShowing runs.
        if (this.context != null && !((Activity) (this.context)).isFinishing()) {
            this.dialog.show();
            dialogShowing();
        }
    }

    public void show() {
        // Not cancelable by outside touch, and no forced keyboard.
        show(false, false);
    }

    public AlertDialog getmDialog() {
        return dialog;
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        onDismissDialog();
    }

    /**
     * Empty by default; runs on every dismissal of the dialog.
     */
    public void onDismissDialog() {

    }
}
