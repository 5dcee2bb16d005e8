/*
 * Reads the toggle through ApolloManager on every call, so the answer is never cached here.
 */
package com.didi.sdk.business.core.broadorder.apollo

import com.didi.sdk.business.api.ApolloManager

object BroadOrderApollo {

    /** Whether the broad-order checks of toggle kfdriver_broadorder are on. */
    @JvmStatic
    fun isEnabled(): Boolean = ApolloManager.getInstance().getToggle("kfdriver_broadorder").allow()
}
