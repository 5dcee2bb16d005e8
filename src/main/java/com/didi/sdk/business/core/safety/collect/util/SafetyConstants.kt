/*
 * Holds the maximum collection counts, and because the Wi-Fi limit is defined as the Bluetooth
 * limit, both equal 20.
 */
package com.didi.sdk.business.core.safety.collect.util

object SafetyConstants {
    const val BT_COLLECT_MAX_COUNT = 20
    const val WIFI_COLLECT_MAX_COUNT = BT_COLLECT_MAX_COUNT
}
