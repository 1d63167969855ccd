/*
 * Dialog where the user either keeps the checkbox option, reported as -1, or picks one of four
 * timed periods: 15 minutes, 1 hour, 8 hours or 24 hours. The choice is held in muteChecked and
 * selectedDuration. Picking a period unchecks the box, and checking the box clears every period
 * highlight. On save, the listener receives -1 or an absolute end time in milliseconds, and then
 * the dialog closes.
 */
package com.elralio.volumeboost.modern.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.elralio.volumeboost.modern.R;

import java.util.concurrent.TimeUnit;

public class TurnOffFloatingDialog extends DialogFragment {
    /**
     * Length in milliseconds of the last period picked. It stays 0 until a period is tapped and is
     * not reset when the box is checked again.
     */
    public long selectedDuration = 0;
    /**
     * True while the checkbox is checked; it starts true to match the checked state set in
     * bindViews.
     */
    public boolean muteChecked = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, so it is set here rather than in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.CustomDialogConfirm);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.dialog_floating_mute, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing the window background leaves only the inflated layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bindViews(view);
    }

    public boolean isShowing() {
        // False before the dialog exists and after it is dismissed.
        return getDialog() != null && getDialog().isShowing();
    }

    /**
     * Both highlight helpers read colors through getContext(), so they need the fragment to be
     * attached.
     */
    public final void setSelected(TextView textView) {
        textView.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.floating_time_bg_color_selected));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.floating_time_text_color_selected));
    }

    public final void setUnselected(TextView textView) {
        textView.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.floating_time_bg_color_unselected));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.light_4));
    }

    public final void bindViews(View v) {
        if (v == null) return;
        TextView btnSave = v.findViewById(R.id.tvSaveFloatingMute);
        TextView tv15M = v.findViewById(R.id.tv15MFloatingMute);
        TextView tv1H = v.findViewById(R.id.tv1HFloatingMute);
        TextView tv8H = v.findViewById(R.id.tv8HFloatingMute);
        TextView tv24H = v.findViewById(R.id.tv24HFloatingMute);
        CheckBox cbFuntionMute = v.findViewById(R.id.cbFloatingMute);
        // The box is checked before its listener is attached, so this call does not run the
        // listener; muteChecked already starts true.
        cbFuntionMute.setChecked(true);
        tv15M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(tv15M);
                // Unchecking here fires the checkbox listener, which sets muteChecked to false; if
                // the box is already unchecked, nothing fires. For example, tapping this button
                // and then saving at time T reports T + 900000.
                cbFuntionMute.setChecked(false);
                setUnselected(tv1H);
                setUnselected(tv8H);
                setUnselected(tv24H);
                selectedDuration = TimeUnit.MINUTES.toMillis(15);
            }
        });
        tv1H.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(tv1H);
                cbFuntionMute.setChecked(false);
                setUnselected(tv15M);
                setUnselected(tv8H);
                setUnselected(tv24H);
                selectedDuration = TimeUnit.HOURS.toMillis(1);
            }
        });
        tv8H.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(tv8H);
                cbFuntionMute.setChecked(false);
                setUnselected(tv1H);
                setUnselected(tv15M);
                setUnselected(tv24H);
                selectedDuration = TimeUnit.HOURS.toMillis(8);
            }
        });
        tv24H.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(tv24H);
                cbFuntionMute.setChecked(false);
                setUnselected(tv1H);
                setUnselected(tv8H);
                setUnselected(tv15M);
                selectedDuration = TimeUnit.HOURS.toMillis(24);
            }
        });
        cbFuntionMute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                muteChecked = isChecked;
                // Checking the box only clears the highlights. selectedDuration keeps its value,
                // but it is ignored while muteChecked is true.
                if (isChecked) {
                    setUnselected(tv24H);
                    setUnselected(tv1H);
                    setUnselected(tv8H);
                    setUnselected(tv15M);
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means muted with no end time
                if (muteChecked) {
                    clickListener.onClick(-1);
                } else {
                    // If the box was unchecked by hand without picking a period, selectedDuration
                    // is 0 and the current time itself is reported. clickListener must be set
                    // through setOnClickListener before this tap.
                    clickListener.onClick(System.currentTimeMillis() + selectedDuration);
                }
                dismiss();
            }
        });

    }

    public FloatingDialogClick clickListener;

    public TurnOffFloatingDialog setOnClickListener(FloatingDialogClick listener) {
        this.clickListener = listener;
        return this;
    }

    public interface FloatingDialogClick {
        /**
         * durationApply is either -1 or an absolute wall-clock end time in milliseconds, not a
         * length of time.
         */
        void onClick(long durationApply);
    }
}
