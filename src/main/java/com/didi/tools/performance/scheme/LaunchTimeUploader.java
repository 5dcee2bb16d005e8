/*
 * Sends one launch-timing result as JSON to the upload endpoint, but only when a stored flag
 * enables it. A single lazily created instance holds the Context, which callers set before calling
 * upload. upload opens the preference store from it, and doUpload reads the job id and version
 * entries that the scheme handler saved there. The POST runs asynchronously, and its outcome is
 * only logged.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.model.StartUploadModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LaunchTimeUploader {

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private Context context;

    private SchemeTools.SpStore spStore;

    private final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");

    public static LaunchTimeUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, thread-safely and
     * without locking.
     */
    private static class InstanceHolder {
        private static final LaunchTimeUploader INSTANCE = new LaunchTimeUploader();
    }

    private LaunchTimeUploader() {
        super();
    }

    public void upload(StartUploadModel model) {
        spStore = SchemeTools.SpStore.from(context);
        // Defaults to false, so nothing is sent until a scheme request has stored flag "1".
        final boolean uploadFlag = spStore.get("enable_upload_flag", false);
        if (!uploadFlag) {
            return;
        }
        doUpload(model);
    }

    private void doUpload(final StartUploadModel model) {
        final SchemeTools.TraceLogger traceLogger = SchemeTools.TraceLogger.getLogger();
        traceLogger.log(UploadConstants.logTag,"[doUpload] execute");

        OkHttpClient client = new OkHttpClient.Builder().build();

        Map<String, Object> params = new HashMap<>();
        // Missing entries fall back to defaults; app_version 5.2.0 with build_version 310 gives
        // "5.2.0(310)", and with neither stored the version is "()" and job_id "0".
        String jobId = spStore.get("job_id", "0");
        String version = spStore.get("app_version", "") + "(" + spStore.get("build_version", "") + ")";
        params.put("job_id", jobId);
        params.put("data", model);
        params.put("version", version);

        String body = SchemeTools.JsonCodec.toJson(params);

        traceLogger.log(UploadConstants.logTag,"params [job_id] = " + jobId);
        traceLogger.log(UploadConstants.logTag,"upload data" + body);


        RequestBody requestBody = RequestBody.create(jsonType, body);

        Request request = new Request.Builder()
                .url(UploadConstants.uploadUrl)
                .post(requestBody)
                .build();

        // enqueue returns at once; the callbacks run on an OkHttp worker thread, and a failed
        // request is logged with no retry.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                traceLogger.error(UploadConstants.logTag,"upload fail ---> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP reply, whatever its status, reaches this success log; closing the
                // response releases its connection.
                response.close();
                traceLogger.log(UploadConstants.logTag, "upload success ---> boot_info = " + model.toString());
            }
        });

    }

}
