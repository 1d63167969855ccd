/*
 * Wraps an AlertDialog whose content view comes from the subclass's getView(), and builds a fresh
 * dialog on each show after dismissing any earlier one. Both show and dismiss post their work to
 * the UI thread of the context, so the context must be an Activity. The cancelable flag is read
 * each time a dialog is created, so it can be changed between shows.
 */
package com.lib.volume.boostcommon.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public abstract class CommonBaseDialog {

    public Context context;
    /**
     * Defaults to true. The constructor copies it to the builder, and show applies the current
     * value again to each new dialog.
     */
    public boolean cancelable = true;
    public AlertDialog alertDialog;
    public AlertDialog.Builder builder;
    public abstract View getView();

    public CommonBaseDialog(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.builder.setCancelable(this.isCancelable());
    }

    public void setCancelAble(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Returns false before the first show, since no dialog exists yet.
     */
    public boolean isShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }

    /**
     * Context must be an Activity. The view and dialog are rebuilt on each call, and clickOutside
     * and cancelable apply to each new dialog.
     */
    public void show(final boolean clickOutside) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            public void run() {
                builder.setView(CommonBaseDialog.this.getView());
                // Dismissing the earlier dialog keeps repeated show calls from stacking windows.
                if (CommonBaseDialog.this.alertDialog != null) {
                    CommonBaseDialog.this.alertDialog.dismiss();
                }
                CommonBaseDialog.this.alertDialog = CommonBaseDialog.this.builder.create();
                CommonBaseDialog.this.alertDialog.setCanceledOnTouchOutside(clickOutside);
                CommonBaseDialog.this.alertDialog.setCancelable(CommonBaseDialog.this.isCancelable());
                try {
                    // Color 0 is fully transparent, so only the inflated view's own background
                    // shows. If this fails, the error is logged and the dialog is still shown.
                    CommonBaseDialog.this.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CommonBaseDialog.this.alertDialog.show();
            }
        });
    }

    public void dismiss() {
        ((Activity) this.getContext()).runOnUiThread(new Runnable() {
            public void run() {
                if (CommonBaseDialog.this.alertDialog != null) {
                    CommonBaseDialog.this.alertDialog.dismiss();
                }

            }
        });
    }

    public Context getContext() {
        return this.context;
    }
}
