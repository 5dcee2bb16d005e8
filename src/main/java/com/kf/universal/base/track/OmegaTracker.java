/*
 * Sends an analytics event through OmegaSDK. When PayParamsStore holds pay params, it first adds
 * the order's business id, order id, status, car level and source to the map. The caller's map is
 * changed in place. With no pay params, the map reaches the SDK unchanged, even if it is null.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> params) {
        UniversalPayParams universalPayParams = PayParamsStore.INSTANCE.getPayParams();
        if (universalPayParams != null) {
            if (params == null) {
                params = new HashMap<String, Object>();
            }
            params.put(TrackConstants.ParamKeys.BUSINESS_ID, universalPayParams.bid);
            params.put(TrackConstants.ParamKeys.ORDER_ID, universalPayParams.oid);
            params.put(TrackConstants.ParamKeys.ORDER_STATUS, universalPayParams.orderStatus);
            params.put(TrackConstants.ParamKeys.CARLEVEL, universalPayParams.carLevel);
            // A prepay order always reports source 1, so isPrepay true with source 3 sends 1.
            params.put(TrackConstants.ParamKeys.SOURCE, universalPayParams.isPrepay ? 1 : universalPayParams.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
