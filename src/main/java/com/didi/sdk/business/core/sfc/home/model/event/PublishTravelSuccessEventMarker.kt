/*
 * Declares a memberless class; any instance is distinguishable solely by its type.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class PublishTravelSuccessEventMarker
