/*
 * The calls SerialOrderPresenter makes on its card: setPresenter and onCreate before getView, show
 * calls for each order, and onDestroy at the end.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.view.View
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

/**
 * The serial order card, as its presenter drives it.
 */
interface ISerialOrderView {
    fun onCreate()
    /**
     * Called once the driver has confirmed an order.
     */
    fun onViewHided()
    fun onDestroy()
    fun getView(): View
    fun setPresenter(presenter: SerialOrderPresenter)
    fun showSpeedOrderView(broadOrder: BroadOrder)
    fun showZhiPaiView(broadOrder: BroadOrder)
    fun showPkFailDialog()
}
