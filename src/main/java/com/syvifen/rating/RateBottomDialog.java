/*
 * Shows a bottom-sheet dialog that asks the user for a star rating. The views are bound in
 * onViewCreated, and then initView wires the buttons. Star taps enable or disable Submit. Submit
 * needs at least one star, then either opens a rating flow through RateUtils in testing mode or
 * reports the count to the listener. Not now only notifies the listener, and both buttons dismiss
 * the dialog.
 */
package com.syvifen.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvifen.rating.utils.RateUtils;
import com.syvifen.rating.view.RatingBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RateBottomDialog extends BottomSheetDialogFragment implements RatingBarLayout.OnClickStarListener {
    public RatingBarLayout ratingBarLayout;
    public TextView notNowView;
    public TextView submitView;
    public OnActionClickListener actionClickListener;
    /**
     * Set only by enableTesting. When it is true, Submit bypasses the listener.
     */
    public boolean mTesting;
    public String targetPackage;

    /**
     * Returns this for chaining. An empty or null package falls back to a fixed package name when
     * Submit is pressed.
     */
    public RateBottomDialog enableTesting(String packageName) {
        this.mTesting = true;
        this.targetPackage = packageName;
        return this;
    }

    public final void initView() {
        // Requires onViewCreated to have bound the views. If either text view is missing, it
        // returns silently and leaves both buttons unwired.
        if (submitView == null || notNowView == null) {
            return;
        }
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int starCount = ratingBarLayout.getNumberOfStar();
                // With zero stars a toast is shown and the dialog stays open.
                if (starCount < 1) {
                    if (getContext() == null) {
                        return;
                    }
                    Toast.makeText(getContext(), getString(R.string.br_bottom_rate_empty_star), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mTesting) {
                    if (getContext() == null) {
                        return;
                    }
                    RateUtils.rate(getContext(), TextUtils.isEmpty(targetPackage)? "com.facebook.katana" : targetPackage);
                } else if (actionClickListener != null) {
                    // The int count widens to the listener's float parameter, so 4 stars arrive as
                    // 4.0f.
                    actionClickListener.onSubmit(starCount);
                }
                // Reached after either branch, so with no listener the dialog still closes without
                // reporting.
                dismiss();
            }
        });
        notNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionClickListener != null) {
                    actionClickListener.onNotNow();
                }
                dismiss();
            }
        });
    }

    public interface OnActionClickListener {
        void onSubmit(float numberOfStar);
        void onNotNow();
    }

    @Override
    public void onClickStar(int star) {
        if (submitView == null) {
            return;
        }
        // A count of zero or less disables Submit. The text colour is changed only when enabling
        // and is not reset when disabling.
        if (star <= 0) {
            submitView.setEnabled(false);
        } else {
            submitView.setEnabled(true);
            submitView.setTextColor(getResources().getColor(R.color.br_rate_bottom_text_bt_rate));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme applies when onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomRateSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to happen before the window gets content, which is still the case
            // right after the dialog is created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass result is ignored, and the inflated layout is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.br_dialog_bottom_rate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ratingBarLayout = view.findViewById(R.id.rating_bar);
        notNowView = view.findViewById(R.id.tv_not_now);
        submitView = view.findViewById(R.id.tv_submit);
        // rating_bar must exist in the layout or this call throws. The listener is attached before
        // initView wires the buttons.
        ratingBarLayout.setOnClickStarListener(this);
        initView();
    }

    public void dismissDialog() {
        // Unlike dismiss, this still works after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public RateBottomDialog enableCloseWhenClickOutside(boolean enable) {
        // setCancelable controls both outside taps and the back button together.
        setCancelable(enable);
        return this;
    }

    public void setClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }
}
