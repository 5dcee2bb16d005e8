package com.didi.sdk.business.core.msg.api.config

/**
 * What the business offers the message center.
 */
interface IBusinessFunction
