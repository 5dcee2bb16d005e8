package com.didi.sdk.business.core.statedetection.data

/**
 * A row that shows only a head icon, loaded from its url.
 */
class CommonHeadIconBean(val url: String?)
