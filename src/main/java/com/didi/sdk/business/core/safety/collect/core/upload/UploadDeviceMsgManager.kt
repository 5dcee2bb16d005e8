/*
 * Uploads a ReportMsg without blocking. The message is serialized to JSON with Gson,
 * Base64-encoded, wrapped as the "param" field of a second JSON object and posted through the
 * shared AppService proxy. The outcome is only logged to CrashReporter under "SafetyCollect",
 * prefixed with the caller's tag. Nothing is returned to the caller and nothing is retried.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    /**
     * Built once, when the object is first used, and shared by every upload.
     */
    private val mApiService = RetrofitWrapperNode.getInstance()
        .createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        // NO_WRAP keeps the encoded text free of line breaks.
        val param = Base64.encodeToString(Gson().toJson(reportMsg).toByteArray(), Base64.NO_WRAP)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            Gson().toJson(mapOf("param" to param))
        )
        // enqueue runs the call in the background, so upload returns before any callback fires.
        mApiService.uploadDeviceReportMsg(requestBody).enqueue(object : Callback<ApiResult<Void>> {
            override fun onResponse(
                call: Call<ApiResult<Void>>,
                response: Response<ApiResult<Void>>
            ) {
                // A missing body makes the null-safe errno null, which is not equal to 0, so it is
                // logged as a failure with errno=null.
                if (response.body()?.errno == 0) {
                    CrashReporter.getInstance().log("SafetyCollect", "$tag, upload success")
                } else {
                    CrashReporter.getInstance().log(
                        "SafetyCollect",
                        "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}"
                    )
                }
            }

            // Reached when no response could be obtained, for example when there is no network.
            override fun onFailure(call: Call<ApiResult<Void>>, t: Throwable) {
                CrashReporter.getInstance()
                    .log("SafetyCollect", "$tag, upload fail, ${t.message}")
            }
        })
    }
}
