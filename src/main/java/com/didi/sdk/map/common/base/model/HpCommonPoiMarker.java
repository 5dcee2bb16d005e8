/*
 * Wraps the pin view so callers start its select pulse through the marker; the callback fires when
 * the pulse ends.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * The marker of the place being chosen, drawn by its pin view.
 */
public class HpCommonPoiMarker {

    private final CommonPoiSelectMarkerView markerView;

    public HpCommonPoiMarker(CommonPoiSelectMarkerView markerView) {
        this.markerView = markerView;
    }

    public void startSelectAnimation(CommonPoiSelectMarkerView.SelectCallback callback) {
        markerView.startSelectAnimation(callback);
    }
}
