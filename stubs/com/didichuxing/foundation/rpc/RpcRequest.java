// Stand-in for the RPC layer of the foundation SDK: a request an RpcClient sends.
package com.didichuxing.foundation.rpc;

public interface RpcRequest {
}
