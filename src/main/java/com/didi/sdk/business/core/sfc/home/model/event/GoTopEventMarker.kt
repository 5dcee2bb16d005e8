/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class GoTopEventMarker
