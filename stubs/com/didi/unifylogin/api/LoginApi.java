// Stand-in for the unified login SDK (a sign-in service, not rebuilt): its screens are one plain
// activity, OneLoginActivity, started with the flow it runs; its state is what LoginStore holds.
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

public final class LoginApi {

    private static final Actions ACTIONS = new Actions();
    private static final State STATE = new State();
    private static final Preferences PREFERENCES = new Preferences();
    private static final Functions FUNCTIONS = new Functions();

    private LoginApi() {
    }

    public static Actions getActions() {
        return ACTIONS;
    }

    public static State getState() {
        return STATE;
    }

    public static Preferences getPreferences() {
        return PREFERENCES;
    }

    public static Functions getFunctions() {
        return FUNCTIONS;
    }

    /** Opens the login screen for a flow; the flow's listener hears how it ends. */
    static void start(Context context, String flow, int requestCode, LoginListeners.FlowListener listener) {
        OneLoginActivity.pendingListener = listener;
        Intent intent = new Intent(context, OneLoginActivity.class).putExtra(OneLoginActivity.EXTRA_FLOW, flow);
        if (requestCode >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static final class Actions {
        public void startLogin(Context context) {
            start(context, "login", -1, FUNCTIONS.loginListener);
        }

        public void startLoginForResult(Context context, int requestCode) {
            start(context, "login", requestCode, FUNCTIONS.loginListener);
        }

        public void launchLogin(Context context) {
            start(context, "launch", -1, FUNCTIONS.loginListener);
        }

        public void startLoginWithType(Context context, int type) {
            start(context, "login_type_" + type, -1, FUNCTIONS.loginListener);
        }

        public void updatePhone(Context context, LoginListeners.UpdatePhoneListener listener) {
            start(context, "update_phone", -1, listener);
        }

        public void updatePassword(Context context, LoginListeners.UpdatePasswordListener listener) {
            start(context, "update_password", -1, listener);
        }
    }

    public static final class State {
        /** 1 when logged in, 0 when not. */
        public int getLoginStatus() {
            return isLoggedIn() ? 1 : 0;
        }

        public boolean isLoggedIn() {
            return LoginStore.getInstance().isLoggedIn();
        }

        public void setPhone(String phone) {
            LoginStore.getInstance().setPhone(phone);
        }

        /** The stand-in offers none of the SDK's optional features. */
        public boolean isFeatureEnabled(int featureCode) {
            return false;
        }
    }

    public static final class Preferences {
        public void saveLastPhone(String phone) {
            LoginStore.getInstance().setLastPhone(phone);
        }
    }

    public static final class Functions {
        volatile LoginListeners.LoginListener loginListener;

        public void startPasswordLogin(Context context) {
            start(context, "password_login", -1, loginListener);
        }

        public void setLoginListener(LoginListeners.LoginListener listener) {
            loginListener = listener;
        }
    }
}
