/*
 * Posts requests through one shared OkHttp client: send resolves the request's url against the
 * base URL, drops null params, takes the result type TypeResolver finds for the callback and
 * parses the JSON body with Gson. Success and failure both go back through the callback, with the
 * request's url as its id. A reply whose errno is not 0 still arrives as a response, so callers
 * must check errno themselves.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.BusinessConfig;
import com.didi.sdk.tools.utils.HandlerUtils;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts each request's params as a form to its url under the base URL, parses the JSON reply
 * into the callback's type and answers the callback on the main thread.
 */
public final class NetClient {

    /** errno of a reply that never arrived or could not be read. */
    public static final int ERRNO_NETWORK = -1;

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final NetClient DEFAULT = new NetClient(null);

    private final String baseUrl;
    private final Gson gson = new Gson();

    private NetClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The client for the base URL that BusinessConfig holds when each request is sent. */
    public static NetClient getInstance() {
        return DEFAULT;
    }

    public static NetClient create(String baseUrl) {
        return new NetClient(baseUrl);
    }

    /** The app's one HTTP client: other callers share its connections and threads. */
    public static OkHttpClient httpClient() {
        return HTTP;
    }

    public String getBaseUrl() {
        return baseUrl != null ? baseUrl : BusinessConfig.getInstance().getBaseUrl();
    }

    public <T> void send(NetRequest request, NetRequestCallback<T> callback) {
        String id = request.getUrl();
        // A relative url resolves against the base URL as a browser would, and an absolute one
        // replaces it.
        HttpUrl url = HttpUrl.get(getBaseUrl()).resolve(id);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : request.getParams().entrySet()) {
            // Null values are left out; others become text through String.valueOf, so 3 is sent as
            // "3".
            if (e.getValue() != null) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        Type type = TypeResolver.resolveType(callback);
        // For anything but a class or a parameterized type, such as an unresolved type variable,
        // Gson parses into Object and gives plain maps, lists and numbers.
        Type resultType = type instanceof Class || type instanceof ParameterizedType ? type : Object.class;
        HTTP.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null message into "null".
                error(ERRNO_NETWORK, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply reports its HTTP status as errno, e.g. 404, which keeps
                        // it apart from the -1 of ERRNO_NETWORK.
                        error(response.code(), response.message());
                        return;
                    }
                    T result = gson.fromJson(body.string(), resultType);
                    HandlerUtils.post(() -> callback.onReceiveResponse(id, result));
                } catch (IOException | JsonParseException e) {
                    error(ERRNO_NETWORK, String.valueOf(e.getMessage()));
                }
            }

            private void error(int errno, String errmsg) {
                HandlerUtils.post(() -> callback.onReceiveError(id, new BaseNetResponse(errno, errmsg)));
            }
        });
    }
}
