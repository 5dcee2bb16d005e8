/*
 * Holds the current place and an enabled flag, and forwards notifyPoiCentered to the one listener
 * given at construction.
 */
package com.didi.sdk.map.common.base.controller.poi;

import com.sdk.poibase.model.RpcPoi;

/**
 * Holds the place being chosen on the map and tells its listener once the map is centred on it.
 */
public class PoiSelectController {

    public interface OnPoiCenteredListener {
        void onPoiCentered(RpcPoi poi);
    }

    private final OnPoiCenteredListener listener;
    /**
     * volatile so a place set on one thread is seen on another.
     */
    private volatile RpcPoi currentPoi;
    private volatile boolean enabled = true;

    public PoiSelectController(OnPoiCenteredListener listener) {
        this.listener = listener;
    }

    public RpcPoi getCurrentPoi() {
        return currentPoi;
    }

    public void setCurrentPoi(RpcPoi currentPoi) {
        this.currentPoi = currentPoi;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Passes whatever place is current, which may be null, and does not look at enabled.
     */
    public void notifyPoiCentered() {
        listener.onPoiCentered(currentPoi);
    }
}
