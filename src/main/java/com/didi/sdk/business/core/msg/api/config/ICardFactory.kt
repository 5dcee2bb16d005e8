package com.didi.sdk.business.core.msg.api.config

/**
 * Makes the message center's cards.
 */
interface ICardFactory
