// Stand-in for the analytics SDK: no analytics server is reached; every event is kept, in the
// order it was sent, so the app and its tests can read back what was tracked.
package com.didichuxing.omega.sdk.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {

    public static final class Event {
        public final String id;
        public final String label;
        public final Map<String, Object> params;

        Event(String id, String label, Map<String, Object> params) {
            this.id = id;
            this.label = label;
            this.params = params;
        }
    }

    private static final List<Event> SENT = Collections.synchronizedList(new ArrayList<Event>());

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> params) {
        trackEvent(eventId, null, params);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> params) {
        SENT.add(new Event(eventId, label, params == null ? new HashMap<String, Object>() : new HashMap<String, Object>(params)));
    }

    public static List<Event> sentEvents() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
