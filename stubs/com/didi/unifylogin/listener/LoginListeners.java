// Stand-in for the login SDK's listener types: each hears how its flow ended.
package com.didi.unifylogin.listener;

import android.app.Activity;

public final class LoginListeners {

    private LoginListeners() {
    }

    public interface UpdatePhoneListener {
        void onSuccess(Activity activity);

        void onFailure();
    }

    public interface UpdatePasswordListener {
        void onSuccess(Activity activity);

        void onFailure();
    }

    public interface LoginListener {
        void onSuccess(Activity activity);

        void onFailure();
    }
}
