/*
 * Wraps the unified login SDK and the session stores behind static methods, so callers can start
 * login flows, read login state, update stored user settings and log out. Methods taking a Context
 * route it through resolveContext, which substitutes an application context when null is passed.
 * startPasswordLogin and startLoginWithType are the exceptions and forward the context unchanged.
 * Security errors from opening login screens, and failures while setting the phone, are logged
 * rather than thrown. Phone and password updates report back through LoginCallback only when they
 * succeed.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.UserSession;
import com.didi.sdk.foundation.passport.PassportLogger;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.SessionUtils;

public class LoginHelper {

    /**
     * Receives the activity the SDK reports when a phone or password update succeeds; failures
     * never reach it.
     */
    public interface LoginCallback {
        void onSuccess(Activity activity);
    }

    public static void startLogin(Context context) {
        try {
            // A SecurityException raised while opening the login screen is logged and swallowed,
            // so the caller gets no signal that nothing started.
            LoginApi.getActions().startLogin(resolveContext(context));
        }

        catch (SecurityException e) {
            PassportLogger.logger.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void startLoginForResult(Context context, int requestCode) {
        try {
            LoginApi.getActions().startLoginForResult(resolveContext(context), requestCode);
        }

        catch (SecurityException e) {
            PassportLogger.logger.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void launchLogin(Context context) {
        // Unlike startLogin, no exception is caught here, so a SecurityException reaches the
        // caller.
        LoginApi.getActions().launchLogin(resolveContext(context));
    }

    public static void logout() {
        // Clears state in two separate stores: the login SDK store first, then the business-level
        // UserSession.
        LoginStore.getInstance().logout();
        UserSession.getInstance().logout();
    }

    public static int getLoginStatus() {
        return LoginApi.getState().getLoginStatus();
    }

    public static boolean isLoggedIn() {
        return LoginApi.getState().isLoggedIn();
    }

    public static void setPhoneNumber(String phone) {
        try {
            // Any exception is logged at info level with the phone value and is not rethrown.
            LoginApi.getState().setPhone(phone);
        }

        catch (Exception e) {
            PassportLogger.logger.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setRoleType(int roleType) {
        LoginStore.getInstance().setRole(roleType);
    }

    public static void setCountryCode(String currentCode) {
        LoginStore.getInstance().setCountryCode(currentCode);
    }

    public static void setLanguage(String language) {
        LoginStore.getInstance().setLanguage(language);
    }

    public static void setUserId(long userId) {
        LoginStore.getInstance().setUserId(userId);
    }

    public static void clearSession() {
        SessionUtils.clear();
    }

    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    public static void updatePhoneNumber(Context context, final LoginCallback callback) {
        PassportLogger.logger.getLogger().info("start update phone number!");
        LoginApi.getActions().updatePhone(resolveContext(context), new LoginListeners.UpdatePhoneListener() {

            @Override
            public void onSuccess(Activity activity) {
                PassportLogger.logger.getLogger().info("driver login sdk update phone number success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            // Failure is ignored, so the callback is never told that the update failed.
            @Override
            public void onFailure() {
            }
        });
    }

    public static void updatePassword(Context context, final LoginCallback callback) {
        PassportLogger.logger.getLogger().info("start update password!");
        LoginApi.getActions().updatePassword(resolveContext(context), new LoginListeners.UpdatePasswordListener() {

            @Override
            public void onSuccess(Activity activity) {
                PassportLogger.logger.getLogger().info("driver login sdk update password success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public static void setLastPhone(String phone) {
        // Null or empty numbers are skipped, which leaves the last saved phone untouched.
        if (!TextUtils.isEmpty(phone)) {
            LoginApi.getPreferences().saveLastPhone(phone);
        }
    }

    public static void startPasswordLogin(Context context) {
        // The context is passed as given, without the null fallback of resolveContext.
        LoginApi.getFunctions().startPasswordLogin(context);
    }

    public static boolean isFeatureEnabled(int featureCode) {
        return LoginApi.getState().isFeatureEnabled(featureCode);
    }

    public static void setLoginListener(LoginListeners.LoginListener listener) {
        LoginApi.getFunctions().setLoginListener(listener);
    }

    public static void startLoginWithType(Context context, int type) {
        LoginApi.getActions().startLoginWithType(context, type);
    }

    // Falls back to the context held by the passport module when none is given.
    private static Context resolveContext(Context context) {
        // A non-null argument is returned as is, even when it is an Activity; only null triggers
        // getApplicationContext on the context PassportLogger holds, so that context must already
        // be set.
        return context != null ? context : PassportLogger.logger.getContext().getApplicationContext();
    }

}
