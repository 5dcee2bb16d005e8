/*
 * Writes the session as strings into the private preferences file user_session and calls every
 * listener after each login or logout. Each getter reads its key on every call, so it reflects the
 * latest login.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.context.AppContextHolder;

/**
 * The logged-in driver's session, kept in SharedPreferences. Each value is null until a login
 * stores it; every login and logout tells the login-state listeners.
 */
public final class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    /**
     * A copy-on-write set: a listener added twice is kept once. Listeners run in the order they
     * were added, and one may change the set during a notification without disturbing that pass.
     */
    private final Set<DriverInfoServiceProvider.LoginStateChangedListener> listeners = new CopyOnWriteArraySet<>();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public void addLoginStateListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Stores the session values under their keys (token, ticket, uid, driver_id, phone, pid,
     * car_level, registered_city) and reports a login.
     */
    public void login(Map<String, String> session) {
        // Clearing first drops every key of the previous session, so a key missing from the map
        // reads as null afterwards. For example, a map without phone makes getDriverPhoneNum
        // return null.
        SharedPreferences.Editor editor = prefs().edit().clear();
        for (Map.Entry<String, String> e : session.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
        // apply changes the in-memory values before it returns, so listeners that call the getters
        // already see the new session. They run on the caller's thread.
        notifyListeners(true);
    }

    public void logout() {
        prefs().edit().clear().apply();
        // Listeners are told even when no one was logged in, because nothing checks whether the
        // state changed.
        notifyListeners(false);
    }

    private void notifyListeners(boolean isLogin) {
        for (DriverInfoServiceProvider.LoginStateChangedListener l : listeners) {
            l.onLoginStateChanged(isLogin);
        }
    }

    public String getToken() {
        return prefs().getString("token", null);
    }

    public String getTicket() {
        return prefs().getString("ticket", null);
    }

    public String getUid() {
        return prefs().getString("uid", null);
    }

    public String getDriverId() {
        return prefs().getString("driver_id", null);
    }

    public String getDriverPhoneNum() {
        return prefs().getString("phone", null);
    }

    public String getPid() {
        return prefs().getString("pid", null);
    }

    public String getCarLevel() {
        return prefs().getString("car_level", null);
    }

    public String getRegisteredCity() {
        return prefs().getString("registered_city", null);
    }
}
