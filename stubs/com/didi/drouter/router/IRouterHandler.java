// Stand-in for the router SDK: a handler that a routed link reaches.
package com.didi.drouter.router;

public interface IRouterHandler {

    void handle(Request request, Result result);
}
