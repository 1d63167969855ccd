/*
 * A configurable confirm dialog. Fluent setters store the title, description, button texts,
 * negative-button visibility and a listener. getView, which the base class calls on each show,
 * inflates a fresh layout and applies them. Button clicks go through handlePositive or
 * handleNegative, which notify the listener and then dismiss. Setter changes take effect only on
 * the next show, because the views are built there.
 */
package com.lib.volume.boostcommon.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lib.volume.boostcommon.R;
import com.lib.volume.boostcommon.base.CommonBaseDialog;

public class CommonDialog extends CommonBaseDialog {

    /**
     * Title dialog
     */
    public String titleText;

    /**
     * Text positive button
     */
    public String positiveText;

    /**
     * Text negative button
     */
    public String negativeText;

    /**
     * content of dialog
     */
    public String description;

    /**
     * show negative button
     */
    public boolean showNegative;

    /**
     * TextView Title
     */
    public TextView titleView;

    /**
     * TextView desView
     */
    public TextView desView;

    /**
     * TextView negative button
     */
    public TextView negativeButton;

    /**
     * TextView okButton
     */
    public TextView okButton;

    /**
     * May be null, in which case the click handlers only dismiss.
     */
    public CommonOnDialogClick clickListener;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog setCancelAbleDialog(boolean cancelAble) {
        setCancelAble(cancelAble);
        return this;
    }

    public CommonDialog setTitle(String title) {
        titleText = title;
        return this;
    }

    /**
     * An empty or null argument stores "No" instead. If this is never called, negativeText stays
     * null and the layout's default text remains.
     */
    public CommonDialog setTextNegative(String negative) {
        if (!TextUtils.isEmpty(negative)) {
            negativeText = negative;
        } else {
            negativeText = "No";
        }
        return this;
    }

    /**
     * Follows the same rule as setTextNegative, with "Yes" as the fallback.
     */
    public CommonDialog setTextPositive(String positive) {
        if (!TextUtils.isEmpty(positive)) {
            positiveText = positive;
        } else {
            positiveText = "Yes";
        }
        return this;
    }

    public CommonDialog setDes(String des) {
        description = des;
        return this;
    }

    public CommonDialog setNegativeButton(boolean show) {
        showNegative = show;
        return this;
    }

    public CommonDialog setOnClickListener(CommonOnDialogClick listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public View getView() {
        View view = View.inflate(getContext(), R.layout.bcm_dialog, null);
        bindViews(view);

        // Fields left null or empty keep whatever text the bcm_dialog layout defines.
        setTextIfNotEmpty(titleView, titleText);
        setTextIfNotEmpty(desView, description);
        setTextIfNotEmpty(okButton, positiveText);
        setTextIfNotEmpty(negativeButton, negativeText);

        // showNegative defaults to false, so the negative button stays hidden unless
        // setNegativeButton(true) was called.
        if (showNegative) {
            negativeButton.setVisibility(View.VISIBLE);
        } else {
            negativeButton.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Overwrites the view fields with those of the newly inflated layout, so they always refer to
     * the views from the most recent show.
     */
    public final void bindViews(View view) {

        titleView = view.findViewById(R.id.tv_title);
        desView = view.findViewById(R.id.tv_des);
        negativeButton = view.findViewById(R.id.tv_cancel);
        okButton = view.findViewById(R.id.tv_ok);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click dismisses here, and handleNegative dismisses again after cancelClick.
                // The positive path dismisses only once, after onClick.
                dismiss();
                handleNegative();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePositive();
            }
        });
    }

    public final void setTextIfNotEmpty(TextView textView, String string) {
        if (!TextUtils.isEmpty(string)) {
            textView.setText(string);

        }
    }

    /**
     * Calls onClick first, then posts the dismiss to the UI thread.
     */
    public final void handlePositive() {
        if (clickListener != null) {
            clickListener.onClick();
        }
        dismiss();

    }

    public final void handleNegative() {
        if (clickListener != null) {
            clickListener.cancelClick();
        }
        dismiss();
    }

    /**
     * onClick serves the positive button and cancelClick the negative one.
     */
    public interface CommonOnDialogClick {
        void onClick();

        void cancelClick();
    }
}
