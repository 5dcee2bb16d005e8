package com.didi.sdk.business.core.sfc.home.util.invite

/**
 * The SFC order invitations, one for the app.
 */
object OrderInviteManager
