// Stand-in for the map engine's map: no map is drawn; it keeps where its camera is. A move takes
// effect at once, and an animated move ends at once, telling its callback.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;
import com.didi.common.map.model.CameraUpdate;

public class Map {

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private CameraPosition cameraPosition = new CameraPosition(null, 0);

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void stopAnimation() {
    }
}
