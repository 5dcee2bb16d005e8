// Stand-in for the login SDK's login screen: a plain activity that shows the flow it runs. The
// flow ends with finishFlow(success), as the real screens end once the user is done: a login
// flow logs in, and the flow's listener hears the outcome.
package com.didi.unifylogin.entrance;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

public class OneLoginActivity extends Activity {

    public static final String EXTRA_FLOW = "flow";

    /** The listener of the flow last started. */
    public static volatile LoginListeners.FlowListener pendingListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView flow = new TextView(this);
        flow.setText(getIntent().getStringExtra(EXTRA_FLOW));
        setContentView(flow);
    }

    public void finishFlow(boolean success) {
        LoginListeners.FlowListener listener = pendingListener;
        pendingListener = null;
        String flow = String.valueOf(getIntent().getStringExtra(EXTRA_FLOW));
        if (success && !flow.startsWith("update_")) {
            LoginStore.getInstance().setLoggedIn(true);
        }
        if (listener != null) {
            if (success) listener.onSuccess(this); else listener.onFailure();
        }
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
