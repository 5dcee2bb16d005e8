/*
 * Drives the serial order card. It builds the view, links the view back to itself and creates it
 * before exposing its root. Then, for each broadcast order, it makes the order the queue's current
 * one and picks the card by order type. Confirming speaks through a TextToSpeech owned here and
 * switches the served order in OrderCache. destroy releases both the view and the speech engine.
 */
package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.serial.view.ISerialOrderView
import com.peltelin.driver.order_serving.serving.component.serial.view.SerialOrderView
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.util.StringUtils

/**
 * The serial order component: a page creates it in its container (the page must be a
 * FragmentActivity), shows each broadcast order on its card and speaks what the driver must know.
 */
class SerialOrderPresenter(private val context: Context, container: ViewGroup?) {

    private val mView: ISerialOrderView = SerialOrderView(context, container)
    /**
     * Owned by the presenter for the card's lifetime and shut down in destroy.
     */
    private val tts = TextToSpeech(context) {}
    private var mBroadOrder: BroadOrder? = null

    /** The card, to add to the page. */
    val view: View

    /**
     * setPresenter and onCreate run before getView, so the view is built and linked before the
     * page adds it.
     */
    init {
        mView.setPresenter(this)
        mView.onCreate()
        view = mView.getView()
    }

    /** Offers the order: an assigned (zhipai) order to confirm, else one to grab or refuse. */
    fun show(order: BroadOrder) {
        mBroadOrder = order
        // The order becomes the broadcast queue's current order before the card shows it. isZhiPai
        // then reads the order stored just above.
        BroadOrderApi.getInstance().getOrderQueue().setCurrentOrder(order)
        if (isZhiPai()) mView.showZhiPaiView(order) else mView.showSpeedOrderView(order)
    }

    fun destroy() {
        mView.onDestroy()
        tts.shutdown()
    }

    /** Speaks the text and takes the order up as the one served; the card's part is over. */
    fun confirmOrder(ttsText: String?, orderId: String?) {
        if (!StringUtils.isEmpty(ttsText)) {
            // QUEUE_FLUSH drops any speech still playing or queued, and the order id serves as the
            // utterance id.
            tts.speak(ttsText, TextToSpeech.QUEUE_FLUSH, null, orderId)
        }
        val current = OrderCache.getInstance().orderInfo?.getOrderId()
        // Switches only when the id is present and differs from the one served. For example,
        // serving "A" and confirming "B" calls switchOrder("A", "B"), while confirming "A" again
        // leaves the cache alone. With nothing served, current is null.
        if (!StringUtils.isEmpty(orderId) && current != orderId) {
            OrderCache.getInstance().switchOrder(current, orderId)
        }
        mView.onViewHided()
    }

    /**
     * Fills the count into the grab button's string resource.
     */
    fun getGrabBtnText(count: Int): String = context.getString(R.string.hh_main_serial_grab_text, count)

    /**
     * False before any order is shown, since a null order never matches the zhipai type.
     */
    fun isZhiPai(): Boolean = mBroadOrder?.getOrderType() == ORDER_TYPE_ZHIPAI

    fun getBroadOrder(): BroadOrder? = mBroadOrder

    fun stopPlayVoice() {
        tts.stop()
    }

    companion object {
        /** Orders of this type are assigned to the driver, who confirms them. */
        const val ORDER_TYPE_ZHIPAI = 4
    }
}
