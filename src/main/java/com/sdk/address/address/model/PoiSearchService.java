/*
 * Contract for POI operations: most methods take a PoiSelectParam and report results through a
 * PoiCallback typed as RpcCommon, RpcRecSug, HttpResultBase or String.
 */
package com.sdk.address.address.model;

import com.sdk.poibase.PoiCallback;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface PoiSearchService {
    void loadPoiInfo(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, PoiCallback<RpcCommon> poiCallback);

    void loadPoiInfo(PoiSelectParam poiSelectParam, PoiCallback<RpcRecSug> poiCallback);

    void reportPoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, PoiCallback<HttpResultBase> poiCallback);

    void reportPoi(PoiSelectParam poiSelectParam, PoiCallback<String> poiCallback);

    void searchPoi(PoiSelectParam poiSelectParam, PoiCallback<RpcCommon> poiCallback);

    /**
     * Overload with no callback and a void return, so callers receive no result from it.
     */
    void updatePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    void updatePoi(PoiSelectParam poiSelectParam, RpcPoi rpcPoi, PoiCallback<RpcRecSug> poiCallback);

    void updatePoi(PoiSelectParam poiSelectParam, PoiCallback<RpcRecSug> poiCallback);

    void updatePoi(PoiSelectParam poiSelectParam, String str, PoiCallback<RpcCommon> poiCallback);

    /**
     * Takes a string and an RpcCommon, but no PoiSelectParam or callback.
     */
    void updatePoi(String str, RpcCommon rpcCommon);

    /**
     * Only member returning its result directly instead of through a callback.
     */
    RpcCommon updatePoi(String str);
}
