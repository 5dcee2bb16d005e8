/*
 * Checks the SFC business provider that ServiceLoader finds. The home fragment fires three
 * requests, fills its view model and shows a loading dialog until they finish. Failed requests
 * raise toasts and leave values unset. Inviting more opens the choose-order page, which loads its
 * data and the pre-cancel info. The travel detail page starts, the destination-city cache
 * refreshes, and the invite manager is handed out. JUnit creates a new instance for each test, so
 * every test gets a new activity, while replies come from the TestServer rule and awaitMain waits
 * for values posted on the main thread.
 */
package com.didi.sdk.business.core.sfc

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.context.AppContextHolder
import com.didi.sdk.business.core.sfc.api.SFCBusinessServiceProvider
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.PreCancelTravelInfoCoroutine
import com.didi.sdk.business.core.sfc.home.util.invite.OrderInviteManager
import com.didi.sdk.business.core.sfc.home.view.HomeFragment
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import com.didi.sdk.business.core.sfc.util.CityCacheUtil
import com.didi.sdk.foundation.net.TestServer
import com.didichuxing.foundation.spi.ServiceLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SFCBusinessServiceProviderTest {

    @get:Rule
    val server = TestServer()

    /**
     * Returns the implementation registered for SFCBusinessServiceProvider.
     */
    private val provider = ServiceLoader.load(SFCBusinessServiceProvider::class.java).get()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun openHome(): HomeFragment {
        val home = provider.getHomeFragment() as HomeFragment
        // commitNow attaches the fragment synchronously, so its loading dialog is already showing
        // on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Runs tasks posted on the main looper before the caller starts checking replies.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun homeFillsItsViewModelFromItsRequests() {
        // city_id stored in "city_info" should appear in all three home requests.
        AppContextHolder.getContext().getSharedPreferences("city_info", 0).edit().putString("city_id", "5").commit()
        server.reply("/dBusinessArea", """{"errno":0,"data":{"name":"Haidian"}}""")
        server.reply("/dGetDestCounty", """{"errno":0,"data":{"name":"Changping"}}""")
        server.reply("/dBusinessOrderList", """{"errno":0}""")
        val home = openHome().viewModel
        // All three requests must carry both city_id=5 and app_id=kf.
        assertEquals(3, server.take(3).values.count { it.contains("city_id=5") && it.contains("app_id=kf") })
        TestServer.awaitMain { home.orderListLiveData.value!!.isNotEmpty() && home.destCountyLiveData.value != null && home.businessAreaLiveData.value != null }
        assertEquals("Haidian", home.businessAreaLiveData.value)
        assertEquals("Changping", home.destCountyLiveData.value)
        // The order list holds the parsed reply, whose errno is 0.
        assertEquals(0, home.orderListLiveData.value!![0]!!.errno)
        // Once all three replies have arrived, the loading dialog is hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun homeErrorsToastAndKeepValues() {
        // No reply is set for /dGetDestCounty here. The three toasts expected are the two errmsg
        // values plus "Client Error".
        server.reply("/dBusinessArea", """{"errno":1,"errmsg":"no area"}""")
        server.reply("/dBusinessOrderList", """{"errno":2,"errmsg":"no orders"}""")
        val home = openHome().viewModel
        server.take(3)
        TestServer.awaitMain { ShadowToast.shownToastCount() == 3 }
        assertTrue(ShadowToast.showedToast("no area") && ShadowToast.showedToast("no orders") && ShadowToast.showedToast("Client Error"))
        // The failed area request leaves the value null, while the order list is empty rather than
        // null.
        assertNull(home.businessAreaLiveData.value)
        assertTrue(home.orderListLiveData.value!!.isEmpty())
    }

    @Test
    fun inviteMoreOpensChooseOrderPage() {
        server.reply("/dGetChooseOrderPage", """{"errno":0,"data":{"orders":[7]}}""")
        provider.startInviteMoreActivity(activity, "t1")
        // The intent started by the provider is used to build the choose-order activity and reach
        // its view model.
        val page = Robolectric.buildActivity(SFCChooseOrderActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().viewModel
        // travel_id is the last parameter in the form.
        assertTrue(server.take(1)["/dGetChooseOrderPage"]!!.endsWith("travel_id=t1"))
        // loadingLiveData turns false once the page reply has been handled.
        TestServer.awaitMain { page.loadingLiveData.value == false }
        assertEquals(7, page.chooseOrderPage.value!!.getAsJsonArray("orders")[0].asInt)

        server.reply("/dGetPreCancelTravelInfo", """{"errno":0,"data":{"fee":3}}""")
        // The coroutine runs in the runBlocking scope and posts its result to the page's view
        // model.
        runBlocking { PreCancelTravelInfoCoroutine("t1", page).runInScope(this) }
        TestServer.awaitMain { page.preCancelTravelInfo.value != null }
        assertEquals(3, page.preCancelTravelInfo.value!!.get("fee").asInt)
    }

    @Test
    fun travelDetailCityCacheAndInviteManager() {
        provider.startTravelDetailPage(activity, "t1", "o1")
        val detail = shadowOf(activity).nextStartedActivity
        // The provider launches SFCTravelBeforeDetailActivity, and setup() below shows it can be
        // started with that intent.
        assertEquals(SFCTravelBeforeDetailActivity::class.java.name, detail.component!!.className)
        Robolectric.buildActivity(SFCTravelBeforeDetailActivity::class.java, detail).setup()

        server.reply("/dGetDestCity", """{"errno":0,"data":[{"address":{"name":"Tianjin"}}]}""")
        provider.refreshSFCCityCache()
        // refreshSFCCityCache() fills CityCacheUtil.destCities asynchronously, so the test waits
        // for it to become non-null.
        TestServer.awaitMain { CityCacheUtil.destCities != null }
        assertEquals("Tianjin", CityCacheUtil.destCities!!.data!![0].address!!.name)
        // The provider returns the OrderInviteManager object itself.
        assertSame(OrderInviteManager, provider.getOrderInviteManager())
    }
}
