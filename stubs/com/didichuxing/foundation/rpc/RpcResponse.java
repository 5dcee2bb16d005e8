// Stand-in for the RPC layer of the foundation SDK: a reply an RpcClient receives.
package com.didichuxing.foundation.rpc;

public interface RpcResponse {
}
