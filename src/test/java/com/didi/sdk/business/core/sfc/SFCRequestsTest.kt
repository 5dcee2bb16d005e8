/*
 * Checks that the SFC request classes send their form params and parse the reply into their typed
 * responses. check() resets reply and answers the path with errmsg set to the path itself. It then
 * runs the request in runBlocking and asserts the sent form contains the expected params. Finally
 * it waits until the callback stores the reply, so a matching errmsg shows that the reply reached
 * this request's callback. The other tests cover the strive check, which reports success or
 * failure and toasts the failure, and the choose-order view model, which clears its values on
 * errors.
 */
package com.didi.sdk.business.core.sfc

import app.context.AppContextHolder
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.PreCancelTravelInfoCoroutine
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel
import com.didi.sdk.business.core.sfc.home.api.CheckStriveOrderRequest
import com.didi.sdk.business.core.sfc.home.api.CheckTravelStatusCoroutine
import com.didi.sdk.business.core.sfc.home.api.GetTravelListRequest
import com.didi.sdk.business.core.sfc.home.api.PublishTravelRequest
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.core.sfc.home.viewmodel.CheckStriveOrderCoroutine
import com.didi.sdk.business.core.sfc.modifytravel.api.ModifyTravelBiz
import com.didi.sdk.business.core.sfc.modifytravel.model.SFCModifyTravelResponse
import com.didi.sdk.business.core.sfc.selectcity.api.SFCSelectCityBiz
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.TestServer
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SFCRequestsTest {

    @get:Rule
    val server = TestServer()

    /**
     * Written by the callbacks and read in the waits of check().
     */
    var reply: BaseNetResponse? = null

    /**
     * reified lets each call site choose the response type parsed. Errors are ignored, so a failed
     * request leaves reply null and the wait in check() never ends on it.
     */
    inline fun <reified T : BaseNetResponse?> callback() = object : NetRequestCallback<T> {
        override fun onReceiveResponse(id: String?, result: T?) {
            reply = result
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        }
    }

    private fun check(path: String, param: String, send: suspend CoroutineScope.() -> Unit) {
        // Without the reset, a reply from the previous check would satisfy the wait at once.
        reply = null
        server.reply(path, """{"errno":0,"errmsg":"$path"}""")
        runBlocking { send() }
        val form = server.take(1)[path]!!
        // On failure, the assertion message shows the whole sent form.
        assertTrue(form, form.contains(param))
        TestServer.awaitMain { reply != null }
        assertEquals(path, reply!!.errmsg)
    }

    @Test
    fun travelRequestsSendTheirParamsAndParseTheReply() {
        // The stored city_id, lat and lng are added to requests that use the city info.
        AppContextHolder.getContext().getSharedPreferences("city_info", 0).edit()
                .putString("city_id", "5").putString("lat", "39.9").putString("lng", "116.3").commit()
        // Those city params come first in the form, in this order, before the request's own
        // params.
        check("/dPublishTravel", "city_id=5&lat=39.9&lng=116.3&seats=2") {
            PublishTravelRequest(mapOf("seats" to 2), callback<SFCPublishTravelResponse>())(this)
        }
        check("/dGetTravelList", "app_id=kf") { GetTravelListRequest(callback<SFCTravelResponse>())(this) }
        check("/dCheckTravelStatus", "travel_id=t1") { CheckTravelStatusCoroutine("t1", callback<CheckTravelStatusResponse>())(this) }
        // The response type here is inferred from the parameter type CheckStriveOrderRequest
        // declares.
        check("/dCheckStriveOrder", "oid=o1") { CheckStriveOrderRequest("o1", callback())(this) }
        // The form has lng just before seats, so the city params come before the request's own
        // params here too.
        check("/dUpdateTravel", "lng=116.3&seats=3") { ModifyTravelBiz.updateTravel(mapOf("seats" to 3), callback<SFCModifyTravelResponse?>()) }
        check("/dGetDestCity", "city_id=5&lat=39.9") { SFCSelectCityBiz.getDestCity(callback<SFCDestCityResponse>()) }
    }

    @Test
    fun striveCheckReportsSuccessAndToastsFailure() {
        val results = mutableListOf<Boolean>()
        // The two bodies run in turn. errno 0 reports true, and errno 3 reports false and toasts
        // its errmsg.
        for (body in listOf("""{"errno":0}""", """{"errno":3,"errmsg":"taken"}""")) {
            server.reply("/dCheckStriveOrder", body)
            runBlocking { with(CheckStriveOrderCoroutine("o1") { results += it }) { invoke() } }
            server.take(1)
            // expected is taken before the wait because results grows when the answer arrives.
            val expected = results.size + 1
            TestServer.awaitMain { results.size == expected }
        }
        assertEquals(listOf(true, false), results)
        assertTrue(ShadowToast.showedToast("taken"))
    }

    @Test
    fun chooseOrderErrorsClearThePageAndToast() {
        val viewModel = SFCChooseOrderViewModel()
        server.reply("/dGetChooseOrderPage", """{"errno":5,"errmsg":"travel gone"}""")
        // A non-null value beforehand makes the null below prove that the error cleared it.
        viewModel.chooseOrderPage.value = JsonObject()
        viewModel.loadChooseOrderPage("t1")
        TestServer.awaitMain { viewModel.loadingLiveData.value == false && ShadowToast.showedToast("travel gone") }
        assertNull(viewModel.chooseOrderPage.value)

        viewModel.preCancelTravelInfo.value = JsonObject()
        runBlocking { PreCancelTravelInfoCoroutine("t1", viewModel).runInScope(this) }
        // No reply is set for /dGetPreCancelTravelInfo. The failure toasts "Client Error" and
        // clears the preset value.
        TestServer.awaitMain { viewModel.preCancelTravelInfo.value == null && ShadowToast.showedToast("Client Error") }
        assertNull(viewModel.preCancelTravelInfo.value)
        assertTrue(ShadowToast.showedToast("Client Error"))
    }
}
