/*
 * Checks that NetCallback turns an OkHttp call into onSuccess or onError on the main thread, and
 * maps codes through StatusMapper. get enqueues one call and lets the callback record a one-line
 * outcome. For a success the line starts with whether the callback ran on the main looper. It then
 * runs the main looper until the outcome is set, which only works if NetCallback posts its
 * callbacks there.
 */
package com.ralterix.dfbasesdk

import android.os.Looper
import com.didi.sdk.foundation.net.TestServer
import com.ralterix.dfbasesdk.callback.NetCallback
import com.ralterix.dfbasesdk.result.StatusMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetCallbackTest {

    @get:Rule
    val server = TestServer()

    private val client = OkHttpClient()

    private fun get(url: String): String? {
        var outcome: String? = null
        client.newCall(Request.Builder().url(url).build()).enqueue(object : NetCallback() {
            override fun onSuccess(result: String) {
                // The true or false prefix shows the callback's thread: it must be the main
                // looper.
                outcome = "${Looper.myLooper() == Looper.getMainLooper()} $result"
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                outcome = "$errorCode $errorMessage"
            }
        })
        TestServer.awaitMain { outcome != null }
        return outcome
    }

    @Test
    fun replyBecomesSuccessOrErrorOnTheMainThread() {
        server.reply("/status", "ok")
        server.reply("/missing", MockResponse().setResponseCode(500).setBody("down"))
        assertEquals("true ok", get(server.url("/status")))
        // A 500 reply becomes code 2 with the message server error; the body down is not passed
        // on.
        assertEquals("2 server error", get(server.url("/missing")))
        // the error reply is closed, so its connection is back in the pool
        assertEquals(1, client.connectionPool().idleConnectionCount())
        // Nothing answers on port 1, so the call fails before any reply and gives code 1; only the
        // first word, the code, is compared.
        assertEquals(1, get("http://127.0.0.1:1/")!!.split(" ")[0].toInt())
    }

    @Test
    fun statusMapperMapsCodes() {
        // Worked: 100000 maps to 1, 100004 to 2, and 5 to 3.
        assertEquals(listOf(1, 2, 3), listOf(100000, 100004, 5).map { StatusMapper(it, "").mappedCode })
    }
}
