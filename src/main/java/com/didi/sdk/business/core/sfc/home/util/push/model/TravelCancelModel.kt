package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * A travel of the driver's that was cancelled.
 */
class TravelCancelModel
