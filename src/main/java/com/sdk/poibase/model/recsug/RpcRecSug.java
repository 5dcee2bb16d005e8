package com.sdk.poibase.model.recsug;

/**
 * A recommendation and suggestion reply.
 */
public class RpcRecSug {
}
