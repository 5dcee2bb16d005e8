// Stand-in for the analytics SDK's event: its id and attributes, and the network type of the
// device it is sent from.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.context.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, ?> values) {
        attrs.putAll(values);
    }

    /** The active network's type: "wifi", "mobile" or "none". */
    public void putNetType() {
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        attrs.put("net_type", info == null || !info.isConnected() ? "none"
                : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile");
    }
}
