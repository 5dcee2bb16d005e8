package com.didi.sdk.business.core.msg.api.config

/**
 * The message center's tracking.
 */
class MsgTracker {

    /** Tracks for the message center. */
    interface ITrackerDelegate
}
