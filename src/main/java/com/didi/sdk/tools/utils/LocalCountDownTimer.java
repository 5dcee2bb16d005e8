/*
 * Wraps Android's CountDownTimer and forwards its tick and finish calls to the subclass's abstract
 * methods; start and cancel are final pass-throughs.
 */
package com.didi.sdk.tools.utils;

import android.os.CountDownTimer;

/**
 * Counts down on the main thread, ticking every interval; start() may run again from onFinish()
 * to count down once more.
 */
public abstract class LocalCountDownTimer {

    private final CountDownTimer timer;

    public LocalCountDownTimer(long millisInFuture, long countDownInterval) {
        // CountDownTimer posts its callbacks through a Handler on the Looper of the thread that
        // creates it, so this must be constructed on a looper thread.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                LocalCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                LocalCountDownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final void start() {
        timer.start();
    }

    public final void cancel() {
        timer.cancel();
    }
}
