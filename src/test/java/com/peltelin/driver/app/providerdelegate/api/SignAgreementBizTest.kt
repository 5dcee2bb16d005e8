package com.peltelin.driver.app.providerdelegate.api

import android.os.Looper
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignAgreementBizTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        BusinessConfig.getInstance().setBaseUrl(null)
    }

    @Test
    fun signAgreementIsSentAndAnswered() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"errmsg":"ok"}"""))
        BusinessConfig.getInstance().setBaseUrl(server.url("/").toString())
        var reply: BaseNetResponse? = null
        runBlocking {
            SignAgreementBiz.requestSignAgreement("register", "doc9", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                    reply = result
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    reply = response
                }
            })
        }
        val request = server.takeRequest()
        assertEquals("/dSignAgreement/index", request.path)
        val form = request.body.readUtf8()
        assertTrue(form, form.startsWith("scene=register&doc_id=doc9"))
        repeat(500) {
            if (reply == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals("ok", reply?.errmsg)
    }
}
