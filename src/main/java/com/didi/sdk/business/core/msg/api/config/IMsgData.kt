package com.didi.sdk.business.core.msg.api.config

/**
 * Where the message center's messages come from.
 */
interface IMsgData
