// Stand-in for the security SDK's collector (its obfuscated names kept as the callers write them):
// gives the name of the app's process, as its callers use it.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class ytrnetsoehdtherwuevendothadpb {

    private ytrnetsoehdtherwuevendothadpb() {
    }

    public static String ytrnetsoehdtherwuevendrqwscqmqs(Context context) {
        String process = context.getApplicationInfo().processName;
        return process != null ? process : context.getPackageName();
    }
}
