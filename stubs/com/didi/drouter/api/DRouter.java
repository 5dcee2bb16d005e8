// Stand-in for the router SDK: handlers are registered by link (scheme, host and path) and
// reached by building a link and starting it.
package com.didi.drouter.api;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DRouter {

    private static final Map<String, IRouterHandler> HANDLERS = new ConcurrentHashMap<>();

    private DRouter() {
    }

    public static void register(String uri, IRouterHandler handler) {
        HANDLERS.put(uri, handler);
    }

    public static IRouterHandler getHandler(String uri) {
        return HANDLERS.get(uri);
    }

    public static Request build(String uri) {
        return new Request(uri);
    }
}
