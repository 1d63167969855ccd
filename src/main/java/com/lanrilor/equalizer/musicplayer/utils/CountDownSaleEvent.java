package com.lanrilor.equalizer.musicplayer.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans one countdown out to every registered callback on the thread that runs the timer.
 */
public class CountDownSaleEvent extends CountDownTimer {
    public final List<CountDownSaleCallback> callbacks = new ArrayList<>();

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownSaleEvent(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        // The finish is reported as onTick(-1), so callbacks must treat -1 as "done" and not as a
        // remaining time. Exceptions here are swallowed, but not in onTick.
        try {
            for (CountDownSaleCallback callback : callbacks) {
                // The list is public and can hold nulls added directly, so each entry is checked.
                if (callback != null) {
                    callback.onTick(-1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        for (CountDownSaleCallback callback : callbacks) {
            if (callback != null) {
                callback.onTick(millisUntilFinished);
            }
        }
    }

    /**
     * Null is ignored. The same callback added twice is called twice per tick.
     */
    public void addCallback(CountDownSaleCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(CountDownSaleCallback callback) {
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    public interface CountDownSaleCallback {
        public void onTick(long millisUntilFinished);
    }
}
