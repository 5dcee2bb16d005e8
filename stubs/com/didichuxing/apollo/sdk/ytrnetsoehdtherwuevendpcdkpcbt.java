// Stand-in for the toggle SDK's toggle type under its obfuscated name, as its callers write it:
// whether the toggle is on, and its params.
package com.didichuxing.apollo.sdk;

public interface ytrnetsoehdtherwuevendpcdkpcbt {

    boolean ytrnetsoehdtherwuevendgijhuug();

    ytrnetsoehdtherwuevendtzfan ytrnetsoehdtherwuevendpshkxoixm();
}
