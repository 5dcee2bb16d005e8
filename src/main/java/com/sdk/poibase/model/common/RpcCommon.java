package com.sdk.poibase.model.common;

/**
 * A common POI reply.
 */
public class RpcCommon {
}
