package com.norretor.runtimepermission;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * A two-button permission dialog. Titles, texts and listeners are taken from the fields when
 * show() builds the view.
 */
public class PermissionDialog {

    public AlertDialog.Builder builder;
    public AlertDialog dialog;
    public Context context;

    public String title = "";
    public String message = "";
    public String positiveText ="";
    public String negativeText = "";

    public OnPositiveClickedListener positiveListener;
    public OnNegativeClickedListener negativeListener;

    /**
     * Creates the permission dialog.
     * @param context The context used to build the dialog.
     */
    public PermissionDialog(Context context){
        this.context = context;
        builder = new AlertDialog.Builder(context,R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    /**
     * Create a dialog view
     * @return view in dialog
     */
    public final View createView(){
        // The view is inflated without a parent because it is handed to the builder in show().
        View dialogView = LayoutInflater.from(context).inflate(R.layout.rtp_dialog_permission, null, false);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        TextView tvMessage = dialogView.findViewById(R.id.tv_body);
        tvMessage.setText(message);
        TextView tvDeny = dialogView.findViewById(R.id.tv_deny);
        TextView tvAllow = dialogView.findViewById(R.id.tv_allow);
        // Empty button texts keep the labels that the layout already has.
        if(!TextUtils.isEmpty(negativeText))
            tvDeny.setText(negativeText);
        if(!TextUtils.isEmpty(positiveText))
            tvAllow.setText(positiveText);

        // Deny always closes the dialog. Its listener is optional and runs first.
        tvDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(negativeListener != null)
                    negativeListener.onNegativeClick();
                hide();
            }
        });

        if(positiveListener != null){
            tvAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positiveListener.onPositiveClick();
                    hide();
                }
            });
        } else {
            // Without a positive listener, the allow button opens the app's settings
            tvAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtils.startInstalledAppSettings(context);
                    hide();
                }
            });
        }
        return dialogView;
    }

    /**
     * Hide dialog
     */
    public void hide() {
        // Before the first show() there is no dialog, so this does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Set dialog message
     * @param message dialog body message
     * @return The dialog.
     */
    public PermissionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Set dialog message from string resource
     * @param id String resource id
     * @return The dialog.
     */
    public PermissionDialog setMessage(@StringRes int id) {
        return setMessage(getContext().getString(id));
    }


    /**
     * Set string for negative button.
     * @param text negative button
     * @return The dialog.
     */
    public PermissionDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    /**
     * Set text for negative button using string resource
     * @param id String resource ID
     * @return The dialog.
     */
    public PermissionDialog setNegativeButton(@StringRes int id ) {
        return setNegativeButton(getContext().getString(id));
    }

    /**
     * Set negative button
     * @param negativeText Negative string resource
     * @param negativeListener Action when negative button clicked
     * @return The dialog.
     */
    public PermissionDialog setNegativeButton(@StringRes int negativeText , OnNegativeClickedListener negativeListener) {
        // Unlike the single-argument overloads, this one also replaces the negative listener.
        this.negativeText = getContext().getString(negativeText);
        this.negativeListener = negativeListener;
        return this;
    }

    /**
     * Set positive button
     * @param positiveText Positive string
     * @param positiveListener Action when allow button clicked
     * @return The dialog.
     */
    public PermissionDialog setPostiveButton(String positiveText,OnPositiveClickedListener positiveListener) {
        // A null listener makes the allow button open the app's settings instead.
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        return this;
    }

    /**
     * Set positive button
     * @param positiveText Positive string resource
     * @param positiveListener Action when allow button clicked
     * @return The dialog.
     */
    public PermissionDialog setPostiveButton(@StringRes int positiveText,OnPositiveClickedListener positiveListener) {
        return setPostiveButton(getContext().getString(positiveText),positiveListener);
    }

    /**
     * Set dialog title
     * @param title dialog title
     * @return The dialog.
     */
    public PermissionDialog setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Set dialog title from string resource
     * @param title Dialog title resource
     * @return The dialog.
     */
    public PermissionDialog setTitle(@StringRes int title){
        return setTitle(getContext().getString(title));
    }

    /**
     * Show dialog
     */
    public void show(){
        // A new view is inflated on each call, and the dialog is created again around it, so
        // setter changes made after an earlier show() are shown.
        builder.setView(createView());
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (dialog == null) {
            dialog = builder.create();

            // Window features must be requested before the content is added. That happens in
            // dialog.show(), so this must come first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Back and outside touches cancel, which counts as a negative click. Deny calls
            // dismiss, not cancel, so the negative listener fires only once per close.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if(negativeListener != null)
                        negativeListener.onNegativeClick();
                }
            });
        }
        dialog.show();
    }

    /**
     * Get the dialog builder.
     * @return The builder.
     */
    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    /**
     * Get the instance of context.
     * @return The context.
     */
    public Context getContext() {
        return context;
    }

    /**
     * @return Whether the dialog is showing.
     */
    public boolean isShowing() {
        // Returns false until show() has created the dialog.
        return dialog != null && dialog.isShowing();
    }

    public interface OnPositiveClickedListener {
        void onPositiveClick();
    }

    public interface OnNegativeClickedListener{
        void onNegativeClick();
    }
}
