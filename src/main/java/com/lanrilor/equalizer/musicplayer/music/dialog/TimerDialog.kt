/*
 * Shows a sleep-timer dialog in one of two modes, picked by the values passed to setUp. With no
 * timer running, a list of timer choices appears and Start stays disabled until an item is chosen.
 * Start then hands the adapter's current value to the start callback. With a timer running, the
 * remaining time is split into hours, minutes and seconds, and the button becomes Stop, which runs
 * the stop callback. Each builder method returns the dialog so the calls can be chained.
 */
package com.lanrilor.equalizer.musicplayer.music.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseAlertDialog
import com.lanrilor.equalizer.musicplayer.core.APIUtils
import com.lanrilor.equalizer.musicplayer.core.Cc
import com.lanrilor.equalizer.musicplayer.databinding.DialogTimerBinding
import com.lanrilor.equalizer.musicplayer.music.adpter.TimerAdapter
import com.lanrilor.equalizer.musicplayer.utils.firstZero
import com.lanrilor.equalizer.musicplayer.utils.onClick
import com.lanrilor.equalizer.musicplayer.utils.setBgTint
import com.lanrilor.equalizer.musicplayer.utils.show
import com.lanrilor.equalizer.musicplayer.utils.textColor

class TimerDialog(context: Context) :
    BaseAlertDialog<DialogTimerBinding>(context, R.layout.dialog_timer) {

    private var dismissCallback: (() -> Unit)? = null
    /**
     * Stores a wrapper around the given lambda. A later call replaces the earlier one, since only
     * one dismiss callback is kept.
     */
    fun onDismiss(onDismiss: () -> Unit): TimerDialog {
        dismissCallback = {
            onDismiss()
        }
        return this
    }

    /**
     * Does nothing when no dismiss callback was registered.
     */
    override fun onDismissDialog() {
        dismissCallback?.invoke()
    }
    private var startCallback: ((seconds: Int) -> Unit)? = null
    fun onStartTimer(callback: (seconds: Int) -> Unit): TimerDialog {
        startCallback = callback
        return this
    }
    private var stopCallback: (() -> Unit)? = null
    fun onStopTimer(onStop: () -> Unit): TimerDialog {
        stopCallback = onStop
        return this
    }
    private var timeSeconds: Long = 0
    private var timerSet: Boolean = false
    /**
     * onShowDialog reads both fields to build its layout, so setUp has to run before the dialog is
     * shown to take effect. Otherwise the dialog shows the default no-timer mode.
     */
    fun setUp(time: Long, isSetTime: Boolean): TimerDialog {
        timeSeconds = time
        timerSet = isSetTime
        return this
    }

    override fun onShowDialog() {
        binding.ivCancel.onClick {
            dismiss()
        }
        // The choice list and the countdown views are shown in opposite cases, so only one mode is
        // ever visible.
        binding.rvTimer show !timerSet
        binding.viewCountTime show timerSet
        binding.viewLine show timerSet
        if (timerSet) {
            setViewTime(timeSeconds)
            binding.tvStart.text = context.getString(R.string.stop)
            binding.tvStart textColor R.color.light01
            binding.tvStart.setBgTint(R.color.red)
            binding.tvStart.onClick {
                stopCallback?.invoke()
                dismiss()
            }
        } else {
            binding.tvStart.text = context.getString(R.string.intro_start)
            binding.tvStart textColor R.color.light04
            binding.tvStart.setBgTint(R.color.dark05)
            // Start stays disabled until a selection in the adapter runs the lambda below, which
            // enables it and restyles it.
            binding.tvStart.isEnabled = false
            val adapter by lazy {
                TimerAdapter { _, _ ->
                    binding.tvStart textColor R.color.light01
                    binding.tvStart.setBgTint(R.color.blue_primary03)
                    binding.tvStart.isEnabled = true
                }
            }
            binding.rvTimer.adapter = adapter
            // The adapter's currentValue is read at click time, so it is whatever was selected
            // last.
            binding.tvStart.onClick {
                startCallback?.invoke(adapter.currentValue)
                dismiss()
            }
        }
    }


    private val secondsIn1Hour = 60 * 60
    private val secondsIn1Min = 60

    /**
     * Splits a seconds count into hours, minutes and seconds. For example, 3725 gives 3725 / 3600
     * = 1 hour, (3725 % 3600) / 60 = 2 minutes, and 3725 % 60 = 5 seconds.
     */
    fun setViewTime(secondTime: Long) {
        val hours = secondTime / secondsIn1Hour
        val min = (secondTime % secondsIn1Hour) / secondsIn1Min
        val seconds = secondTime % secondsIn1Min
        val onColor = ContextCompat.getColor(context,R.color.blue_primary01)
        val offColor = ContextCompat.getColor(context,R.color.light05)
        binding.tvCountdownHours.text = firstZero(hours)
        binding.tvCountdownMinute.text = firstZero(min)
        binding.tvCountdownSecond.text = firstZero(seconds)
        // All three fields use the highlight colour only when hours > 0 and both APIUtils.isn()
        // and Cc.kp() return true. Otherwise the colours are chosen from the minutes and then the
        // seconds.
        if (hours > 0 && APIUtils.isn()&& Cc.kp()) {
            binding.tvCountdownHours.setTextColor(onColor)
            binding.tvCountdownMinute.setTextColor(onColor)
            binding.tvCountdownSecond.setTextColor(onColor)
        }else{
            // From the largest nonzero unit down, fields are highlighted and higher units are
            // dimmed. When all units are zero, every field is dimmed.
            if (min > 0) {
                binding.tvCountdownHours.setTextColor(offColor)
                binding.tvCountdownMinute.setTextColor(onColor)
                binding.tvCountdownSecond.setTextColor(onColor)
            } else {
                if (seconds > 0) {
                    binding.tvCountdownHours.setTextColor(offColor)
                    binding.tvCountdownMinute.setTextColor(offColor)
                    binding.tvCountdownSecond.setTextColor(onColor)
                } else {
                    binding.tvCountdownHours.setTextColor(offColor)
                    binding.tvCountdownMinute.setTextColor(offColor)
                    binding.tvCountdownSecond.setTextColor(offColor)
                }
            }
        }
    }
}
