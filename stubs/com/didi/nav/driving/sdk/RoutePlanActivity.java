// Stand-in for the navigation SDK's route-planning page (not in this code): a plain activity,
// declared for the action "action_route_plan_query", that shows it was opened with that action.
package com.didi.nav.driving.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RoutePlanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView action = new TextView(this);
        action.setText(getIntent().getAction());
        setContentView(action);
    }
}
