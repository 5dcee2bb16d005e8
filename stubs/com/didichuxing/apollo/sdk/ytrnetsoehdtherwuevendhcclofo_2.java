// Stand-in for the toggle SDK's entry under its obfuscated name, as its callers write it: hands
// out the toggles that Apollo.setToggle sets; a toggle the server has not sent is off (or at the
// given default) with no params.
package com.didichuxing.apollo.sdk;

import java.util.Collections;

public final class ytrnetsoehdtherwuevendhcclofo_2 {

    private ytrnetsoehdtherwuevendhcclofo_2() {
    }

    public static ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendhcclofo(String name) {
        return ytrnetsoehdtherwuevendhcclofo(name, false);
    }

    public static ytrnetsoehdtherwuevendpcdkpcbt ytrnetsoehdtherwuevendhcclofo(String name, boolean defaultValue) {
        IToggle toggle = Apollo.getToggle(name);
        return toggle != null ? (Apollo.StubToggle) toggle
                : new Apollo.StubToggle(defaultValue, Collections.<String, Object>emptyMap());
    }
}
