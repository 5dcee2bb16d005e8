package com.didi.sdk.business.core.sfc.home.util.push.model

/**
 * An SFC order that its passenger cancelled.
 */
class OrderCancelModel
