package com.didi.sdk.business.core.broadorder.model

import java.io.Serializable

/**
 * The anti-cheat check's pass for a grab: there is one while no click by an accessibility
 * service was seen.
 */
class BroadOrderCheatModel : Serializable
