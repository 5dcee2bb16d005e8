// Stand-in for the RPC layer of the foundation SDK: implements a service interface over okhttp.
// Each call posts its Map argument as a form to the base URL plus the method's path (its
// annotation.Path, else its name), parses the JSON reply into the type argument of its
// RpcService.Callback argument and answers that callback on okhttp's thread. redirect() is the
// setting that sends a host named in the code to another one (this machine in runs and tests).
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.didichuxing.foundation.rpc.annotation.Path;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RpcServiceFactory {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Map<String, String> REDIRECTS = new ConcurrentHashMap<>();

    private final Context context;
    private final Gson gson = new Gson();

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    /** Sends every call whose URL starts with {@code from} to {@code to} instead. */
    public static void redirect(String from, String to) {
        REDIRECTS.put(from, to);
    }

    public Context getContext() {
        return context;
    }

    /** The client for "http" or "https"; null for a scheme it does not serve. */
    @SuppressWarnings("unchecked")
    public <T extends RpcClient<? extends RpcRequest, ? extends RpcResponse>> T getRpcClient(String scheme) {
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return null;
        }
        return (T) (RpcClient<RpcRequest, RpcResponse>) () -> scheme;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> service, String baseUrl) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    call(baseUrl, method, args == null ? new Object[0] : args);
                    return null;
                });
    }

    private void call(String baseUrl, Method method, Object[] args) {
        FormBody.Builder form = new FormBody.Builder();
        RpcService.Callback<Object> callback = null;
        Type resultType = Object.class;
        Type[] types = method.getGenericParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) args[i]).entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    }
                }
            } else if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                if (types[i] instanceof ParameterizedType) {
                    resultType = ((ParameterizedType) types[i]).getActualTypeArguments()[0];
                }
            }
        }
        Path path = method.getAnnotation(Path.class);
        HttpUrl url = HttpUrl.get(resolve(baseUrl)).resolve(path != null ? path.value() : method.getName());
        RpcService.Callback<Object> answer = callback;
        Type type = resultType;
        HTTP.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (answer != null) {
                    answer.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    result = gson.fromJson(body.string(), type);
                } catch (IOException | JsonParseException e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                }
                if (answer != null) {
                    answer.onSuccess(result);
                }
            }
        });
    }

    private static String resolve(String baseUrl) {
        for (Map.Entry<String, String> e : REDIRECTS.entrySet()) {
            if (baseUrl.startsWith(e.getKey())) {
                baseUrl = e.getValue() + baseUrl.substring(e.getKey().length());
            }
        }
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}
