// Stand-in for the login SDK's store: keeps in memory what the app and the login screens tell it.
package com.didi.unifylogin.store;

public final class LoginStore {

    private static final LoginStore INSTANCE = new LoginStore();

    private volatile boolean loggedIn;
    private volatile int role;
    private volatile String countryCode;
    private volatile String language;
    private volatile long userId;
    private volatile String phone;
    private volatile String lastPhone;

    private LoginStore() {
    }

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    /** Ends the session: logged out, with no user. */
    public void logout() {
        loggedIn = false;
        userId = 0;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /** 0 until the app sets one. */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastPhone() {
        return lastPhone;
    }

    public void setLastPhone(String lastPhone) {
        this.lastPhone = lastPhone;
    }
}
