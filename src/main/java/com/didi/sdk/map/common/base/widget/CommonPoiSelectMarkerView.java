/*
 * A plain View whose select animation jumps to 1.2 times its size, shrinks back over 200 ms, then
 * reports the end.
 */
package com.didi.sdk.map.common.base.widget;

import android.content.Context;
import android.view.View;

/**
 * The pin at the map's centre that marks the place being chosen; selecting a place pulses it.
 */
public class CommonPoiSelectMarkerView extends View {

    private static final long SELECT_ANIMATION_MS = 200;

    public interface SelectCallback {
        void onAnimationEnd();
    }

    public CommonPoiSelectMarkerView(Context context) {
        super(context);
    }

    public void startSelectAnimation(final SelectCallback callback) {
        // Stops any running pulse so a new select restarts from 1.2; a cancelled
        // ViewPropertyAnimator animation doesn't run its end action, so the old callback is lost.
        animate().cancel();
        setScaleX(1.2f);
        setScaleY(1.2f);
        animate().scaleX(1f).scaleY(1f).setDuration(SELECT_ANIMATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }
        });
    }
}
