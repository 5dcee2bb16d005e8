package com.sdk.poibase.model;

/**
 * The base of a POI server reply.
 */
public class HttpResultBase {
}
