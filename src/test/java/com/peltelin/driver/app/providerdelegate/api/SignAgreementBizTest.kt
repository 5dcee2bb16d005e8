/*
 * Checks that SignAgreementBiz.requestSignAgreement posts the scene and doc id to the
 * dSignAgreement/index route, then hands the parsed reply to the callback. The request is started
 * inside runBlocking, and the sent form is taken from the TestServer. The test waits for the
 * callback's result before checking its errmsg.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignAgreementBizTest {

    @get:Rule
    val server = TestServer()

    @Test
    fun signAgreementIsSentAndAnswered() {
        server.reply("/dSignAgreement/index", """{"errno":0,"errmsg":"ok"}""")
        var reply: BaseNetResponse? = null
        runBlocking {
            SignAgreementBiz.requestSignAgreement("register", "doc9", object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                    reply = result
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                }
            })
        }
        val form = server.take(1)["/dSignAgreement/index"]!!
        // Passing the form as the message shows the actual body if the prefix is wrong. Further
        // fields may follow the two checked here.
        assertTrue(form, form.startsWith("scene=register&doc_id=doc9"))
        // The callback may run after the form is taken, so the test waits until reply is set
        // before reading it.
        TestServer.awaitMain { reply != null }
        assertEquals("ok", reply?.errmsg)
    }
}
