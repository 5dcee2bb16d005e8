/*
 * Reads back events recorded through OmegaSDK.sentEvents() for test assertions. It gives either
 * the latest event or every event with a given id.
 */
package com.didichuxing.omega.sdk.init;

import java.util.List;
import java.util.stream.Collectors;

/** What the app tracked through the OmegaSDK stand-in, as the tests look it up. */
public final class TrackedEvents {

    /**
     * Holds only static lookups, so no instance is ever made.
     */
    private TrackedEvents() {
    }

    /** The event tracked last. */
    public static OmegaSDK.Event last() {
        List<OmegaSDK.Event> sent = OmegaSDK.sentEvents();
        // If nothing was tracked, this asks for index -1 and throws IndexOutOfBoundsException
        // instead of returning null.
        return sent.get(sent.size() - 1);
    }

    /** The events tracked with this id, in the order they were sent. */
    public static List<OmegaSDK.Event> withId(String id) {
        return OmegaSDK.sentEvents().stream().filter(e -> e.id.equals(id)).collect(Collectors.toList());
    }
}
