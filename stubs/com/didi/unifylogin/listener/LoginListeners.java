// Stand-in for the login SDK's listener types: each hears how its flow ended.
package com.didi.unifylogin.listener;

import android.app.Activity;

public final class LoginListeners {

    private LoginListeners() {
    }

    /** What every flow's listener hears. */
    public interface FlowListener {
        void onSuccess(Activity activity);

        void onFailure();
    }

    public interface UpdatePhoneListener extends FlowListener {
    }

    public interface UpdatePasswordListener extends FlowListener {
    }

    public interface LoginListener extends FlowListener {
    }
}
