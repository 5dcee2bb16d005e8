// Stand-in for the RPC layer of the foundation SDK: a client named by its scheme.
package com.didichuxing.foundation.rpc;

public interface RpcClient<Q extends RpcRequest, P extends RpcResponse> {

    String getScheme();
}
