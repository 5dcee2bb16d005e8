// Stand-in for the security SDK: reaches no security server. Reported events wait until flush()
// sends them, and are then kept, with the uid the app's callback gave, so that the app and its
// tests can read back what was sent; a signature is the SHA-256 of the text.
package com.didi.security.wireless.adapter;

import android.app.Application;
import android.view.MotionEvent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class SecurityWrapper {

    public enum uMode { COM, UNCOM }

    public static final class Event {
        public final String name;
        public final String data;
        public final String uid;

        Event(String name, String data, String uid) {
            this.name = name;
            this.data = data;
            this.uid = uid;
        }
    }

    private static volatile uMode mode;
    private static volatile SecurityCallback callback;
    private static final List<Event> PENDING = new ArrayList<>();
    private static final List<Event> SENT = new ArrayList<>();

    private SecurityWrapper() {
    }

    public static void init(Application app, uMode m) {
        mode = m;
    }

    /** The mode the SDK was started in; null before init. */
    public static uMode getMode() {
        return mode;
    }

    public static void setCallback(Application app, SecurityCallback cb) {
        callback = cb;
        cb.onInit(0);
    }

    public static synchronized void reportEvent(String event, String data) {
        PENDING.add(new Event(event, data, callback != null ? callback.getUid() : null));
    }

    public static void reportMessage(String message) {
        reportEvent("message", message);
    }

    public static void reportTouchEvent(MotionEvent e) {
        reportEvent("touch", e.getActionMasked() + "@" + e.getX() + "," + e.getY());
    }

    public static synchronized void flush() {
        SENT.addAll(PENDING);
        PENDING.clear();
    }

    public static synchronized List<Event> sentEvents() {
        return new ArrayList<>(SENT);
    }

    public static String getSignature(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
