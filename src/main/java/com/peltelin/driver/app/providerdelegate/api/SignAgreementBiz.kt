/*
 * Sends a sign-agreement network request carrying the scene, document id and shared common
 * parameters, and reports the outcome through the caller's callback.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {

    /**
     * 请求签署协议接口
     */
    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        // Builds and sends the request on the IO dispatcher, so the suspending caller resumes once
        // send returns.
        withContext(Dispatchers.IO){
            val netRequest = NetRequest.Builder()
                    .url("dSignAgreement/index")
                    .param("scene", scene)
                    .param("doc_id", docId)//文件id
                    .params(BusinessConfig.getInstance().commonParams())
                    .build()
            // No value is returned, so results reach the caller only through the callback.
            NetClient.getInstance().send(netRequest, callback)
        }
    }
}
