// Stand-in for the router SDK: one routed link; its query parameters are its strings.
package com.didi.drouter.router;

import android.net.Uri;

import com.didi.drouter.api.DRouter;

public class Request {

    private final Uri uri;

    public Request(String uri) {
        this.uri = Uri.parse(uri);
    }

    /** The link's query parameter under key, or null when it has none. */
    public String getString(String key) {
        return uri.getQueryParameter(key);
    }

    /** Hands the link to the handler registered for its scheme, host and path; true if one took it. */
    public boolean start() {
        IRouterHandler handler = DRouter.getHandler(uri.buildUpon().clearQuery().build().toString());
        if (handler == null) {
            return false;
        }
        handler.handle(this, new Result());
        return true;
    }
}
