/*
 * Base for models that call remote services: the constructor builds an RpcServiceFactory from the
 * Context, and createProxy, getService and getContext all go through that factory. createProxy
 * wraps each created service in a dynamic proxy, so every interface call is routed to an
 * RpcInvocationHandler holding the real service.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.lang.reflect.Proxy;

/**
 * Model基类
 */
public class RpcBaseModel {

    protected RpcServiceFactory rpcFactory = null;

    /**
     * A null context fails here, so rpcFactory is non-null after construction unless a subclass
     * resets the protected field.
     */
    public RpcBaseModel(Context context) {
        if (context != null) {
            rpcFactory = new RpcServiceFactory(context);
        } else {
            throw new IllegalArgumentException("baseModel:context空");
        }
    }

    /**
     * 创建服务实例，并用 RpcInvocationHandler 代理其所有接口
     */
    public <T extends RpcService> T createProxy(
            Class<T> adapterClass, String baseUrl) {
        T service = rpcFactory.newRpcService(adapterClass, baseUrl);
        RpcInvocationHandler handler = new RpcInvocationHandler(service);
        // The proxy implements only the interfaces declared directly by the service's class, so
        // the unchecked cast holds only when adapterClass is one of them; otherwise the caller
        // gets a ClassCastException.
        return (T) Proxy.newProxyInstance(service.getClass().getClassLoader(),
                service.getClass().getInterfaces(), handler);

    }

    /**
     * 按名称获取 Rpc 客户端，名称为空时返回 null
     */
    public <T extends RpcClient<? extends RpcRequest, ? extends RpcResponse>> T getService(
            String serviceName) {
        // The rpcFactory check matters only if a subclass has cleared the field, since the
        // constructor always sets it.
        if (!TextUtils.isEmpty(serviceName) && rpcFactory != null) {
            return rpcFactory.getRpcClient(serviceName);
        }
        return null;
    }

    /**
     * 获取 Context，未初始化时返回 null
     */
    public Context getContext() {
        return rpcFactory == null ? null : rpcFactory.getContext();
    }
}
