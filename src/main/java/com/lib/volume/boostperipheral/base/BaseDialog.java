/*
 * Wraps an AlertDialog whose content view subclasses supply through getView. The constructor
 * builds the builder with the cancelable setting from isCancelable. show and hide post their work
 * to the UI thread of the owning activity, so the context passed in must be an Activity.
 */
package com.lib.volume.boostperipheral.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

public abstract class BaseDialog {

    public AlertDialog dialog;
    public AlertDialog.Builder builder;
    public Context context;

    public abstract View getView();

    public BaseDialog(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        // isCancelable is read here for the builder and again in show, so an override applies to
        // every dialog created.
        builder.setCancelable(isCancelable());
    }

    public boolean isCancelable() {
        return true;
    }

    public Context getContext() {
        return context;
    }

    public void show(final boolean canceledOnTouchOutside) {

        ((Activity) getContext()).runOnUiThread(new Runnable() {
            public void run() {
                // The view is set on every call, and a new dialog is built from it that replaces
                // any earlier one.
                builder.setView(getView());
                if (dialog != null) {
                    dialog.dismiss();
                }
                dialog = builder.create();
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                dialog.setCancelable(isCancelable());
                try {
                    // A ColorDrawable of 0 is fully transparent, so only the custom view's own
                    // background shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.show();
            }
        });
    }

    public void hide() {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }
}
