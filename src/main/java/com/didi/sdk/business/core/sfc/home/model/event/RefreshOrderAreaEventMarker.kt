/*
 * Declares an empty class with no fields, so its instances differ only by type.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class RefreshOrderAreaEventMarker
