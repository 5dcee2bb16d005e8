// Stand-in for the RPC layer of the foundation SDK: the marker of a service interface that
// RpcServiceFactory implements over okhttp, and the callback its calls answer.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException exception);
    }
}
