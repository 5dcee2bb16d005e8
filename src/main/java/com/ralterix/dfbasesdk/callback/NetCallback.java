/*
 * Adapts an OkHttp Callback into two abstract hooks, posting each outcome through
 * MainThreadPoster. A successful response passes its body text to onSuccess. An IOException gives
 * onError code 1 with the exception message, and a non-successful HTTP status gives code 2 with
 * "server error".
 */
package com.ralterix.dfbasesdk.callback;

import com.didichuxing.tracklib.util.MainThreadPoster;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class NetCallback implements Callback {
    @Override
    public void onFailure(Call call, final IOException e) {
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                // 1: network failure
                onError(1, e.getMessage());
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if(response.isSuccessful()) {
            // The body is read before posting, because string() consumes the body and closes it.
            final String body = response.body().string();
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(body);
                }
            });
        } else {
            // Closes the unread body so its connection is released.
            response.close();
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    // 2: unsuccessful HTTP response
                    onError(2, "server error");
                }
            });
        }
    }

    public abstract void onError(int errorCode, String errorMessage);
    public abstract void onSuccess(String result);
}
