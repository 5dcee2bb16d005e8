/*
 * Shows the offer card for back-to-back orders: it inflates the layout, binds a BroadOrder to the
 * card, wires the refuse and confirm buttons, and starts a countdown through the shared
 * BroadOrderViewModel. The view model calls back into grabWaitTick and grabWaitFinish. Results
 * arrive by one of two routes: in queue mode through a ResultListener on the order queue,
 * otherwise through LiveData observers on the view model. Each result handler clears the loading
 * flag, then either passes TTS text to the presenter or finishes the broadcast and shows a result
 * dialog or toast. onCreate must run before anything that touches the view model, and getView must
 * run before the show methods, since both fill lateinit fields.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.broadorder.BroadOrderRepository
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderQueueModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.view.BroadOrderViewModel
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultDialog
import com.didi.sdk.business.core.broadorder.view.util.MutualExclusionLogic
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderButton
import com.didi.sdk.business.view.tools.ShadowHelper
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.accessibility.AccessibilityCheatHelper
import com.didi.sdk.tools.utils.click.FastClickUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter
import com.peltelin.driver.order_serving.serving.component.serial.track.SerialTracker
import com.peltelin.driver.order_serving.serving.model.SerialEventType
import com.peltelin.driver.order_serving.serving.model.SerialTrackEvent
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.CancelOrderUtil
import com.peltelin.driver.util.OrderTypeUtil
import com.peltelin.driver.util.StringUtils

/**
 * 连续单View
 *
 */
internal class SerialOrderView(private val mContext: Context?,
                               private val mContainer: ViewGroup?) : BroadOrderViewModel.CountDownListener, ISerialOrderView {

    /**
     * Assigned only in getView, together with the two buttons; show methods and countdown
     * callbacks fail if they run before it.
     */
    private lateinit var mSerialCardView: SerialOrderCardView
    private lateinit var mConfirmBtn: BroadOrderButton
    private lateinit var mCancelBtn: BroadOrderButton
    /**
     * Set through setPresenter. Countdown ticks, auto-confirm and every result path rely on it.
     */
    private lateinit var mPresenter: SerialOrderPresenter
    /**
     * Obtained in onCreate from the activity-scoped ViewModelProvider, so other users of the same
     * activity get this same instance.
     */
    private lateinit var mBroadOrderViewModel: BroadOrderViewModel
    /**
     * Set by showLoading and cleared by hideLoading, which every result handler calls, so a second
     * refuse or strive request is not sent while one is pending.
     */
    private var mIsLoading = false  //标记当前是否正处在loading状态
    /**
     * Reset for each speed order. performGrabOrder reads it to skip the PK-fail dialog once the
     * order has already been grabbed.
     */
    private var mIsStriveSucceed = false  //是否成功抢到订单

    // 拒单按钮和接单按钮的点击互斥
    private val mMutualExclusionLogic: MutualExclusionLogic = MutualExclusionLogic()

    companion object {
        private const val TAG = "SerialOrderView ->"

        // Passed as the third argument to startCountDown: 15 for assigned orders and 8 for speed
        // orders.
        private const val DEFAULT_TIMEOUT_DURATION_ZHIPAI = 15
        private const val DEFAULT_TIMEOUT_DURATION_SPEEDORDER = 8

        //按钮互斥的key
        private const val MUTUAL_KEY_CANCEL_BTN = 0
        // Separate keys let mMutualExclusionLogic record the cancel and confirm clicks apart. The
        // record is cleared whenever a new order is shown.
        private const val MUTUAL_KEY_CONFIRM_BTN = 1
    }

    override fun onCreate() {
        // The view model is scoped to this activity, and the observers later need a
        // LifecycleOwner. Any other context, including null, is rejected with
        // IllegalArgumentException.
        if (mContext !is FragmentActivity) {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
        mBroadOrderViewModel = ViewModelProvider(mContext).get(BroadOrderViewModel::class.java)
        // Each call to onCreate attaches a new repository.
        mBroadOrderViewModel.setRepository(BroadOrderRepository())
    }

    /**
     * Result handlers are removed first, so no late result reaches a hidden view. If a cheat
     * succeeded and there is a current order, a grab-fail event is reported, marked with whether
     * the order is assigned. The queue stays connected only for an assigned order; in every other
     * case it is disconnected.
     */
    override fun onViewHided() {
        removeAllZhipaiPushObservers()
        val cheatSucc = BroadOrderApi.getInstance().isCheatSucc()
        if (cheatSucc) {
            val order = BroadOrderApi.getInstance().getOrderQueue().getCurrentOrder()
            if (order != null) { //发送订单埋点

            val broadSerialTrackEvent = SerialTrackEvent(
                    SerialEventType.SERIAL_GRAB_FAIL,
                    order.getOrderId(),
                    order.getOrderType() == SerialOrderPresenter.ORDER_TYPE_ZHIPAI,
                    System.currentTimeMillis())
            SerialTracker.report(broadSerialTrackEvent)
        }
        if (order != null && order.getOrderType() != SerialOrderPresenter.ORDER_TYPE_ZHIPAI) {
            mBroadOrderViewModel.disconnectQueue(true)
        }
    } else {
        // 非作弊下  断开队列
        mBroadOrderViewModel.disconnectQueue(true)
    }
        // Runs on every hide path, after the queue decision.
        mBroadOrderViewModel.stopBroadOrder()
}

override fun onDestroy() {
    removeAllZhipaiPushObservers()
    mBroadOrderViewModel.stopBroadOrder()
}

override fun getView(): View {
    // attachToRoot is false, so the caller must add the returned root to the container.
    val rootView = LayoutInflater.from(mContext).inflate(R.layout.hh_main_serial_layout, mContainer, false)
    mSerialCardView = rootView.findViewById<SerialOrderCardView>(R.id.serial_card)
    mCancelBtn = rootView.findViewById<BroadOrderButton>(R.id.btn_cancel)
    mConfirmBtn = rootView.findViewById<BroadOrderButton>(R.id.btn_confirm)
    // Only in this app mode does the confirm button get a left margin and the refuse button get a
    // shadow background.
    if (AppInfo.getInstance().isQuJieDan()) {
        setMarginForQuJieDan()
        ShadowHelper.setShadowBackground(mCancelBtn, R.drawable.hh_broadorder_shape_bg_btn_refuse, true, 3)
    }
    return rootView
}

fun getContext(): Context? {
    return mContext
}

fun getContainer(): ViewGroup? {
    return mContainer
}

override fun setPresenter(presenter: SerialOrderPresenter) {
    mPresenter = presenter
}

/**
 * Resets per-order state (exclusion record, success flag, loading), registers result handlers for
 * the current mode, binds the card and wires the buttons. All of this happens before the countdown
 * starts, so the first tick finds the buttons ready.
 */
override fun showSpeedOrderView(broadOrder: BroadOrder) {
    mMutualExclusionLogic.clear()
    mIsStriveSucceed = false
    hideLoading()
    addAllZhipaiPushObservers()
    mSerialCardView.bindData(broadOrder)

    mCancelBtn.text = ViewUtils.getString(R.string.hh_main_serial_refuse_text)
    mConfirmBtn.state = 2
    mCancelBtn.setOnClickListener {
        // 被互斥了
        if (mMutualExclusionLogic.isMutuallyExcluded(MUTUAL_KEY_CANCEL_BTN)) {
            CrashReporter.getInstance().log(TAG, "因存在按钮互斥，拒单按钮点击未生效")
            return@setOnClickListener
        }
        // The key is recorded before the fast-click check, so even a tap dropped as a double tap
        // marks the refuse button as clicked.
        mMutualExclusionLogic.setClicked(MUTUAL_KEY_CANCEL_BTN)
        //连点
        if (FastClickUtil.isFastClick()) return@setOnClickListener

        // In queue mode a refuse counts as a cheat case when there is no cheat info; otherwise the
        // queue's triggered flag decides. In a cheat case no request is sent and the refuse dialog
        // is shown with a null response.
        val triumphRefuseCheat = if (BroadOrderApi.getInstance().isQueueMode()) {
            BroadOrderApi.getInstance().getCheatInfo() == null
        } else {
            BroadOrderApi.getInstance().getOrderQueue().isCheatTriggered()
        }
        if (triumphRefuseCheat) {
            refuseSuccess(null)
            return@setOnClickListener
        }
        // Skips the request while an earlier one is still pending.
        if (isLoading) {
            return@setOnClickListener
        }
        showLoading()
        mBroadOrderViewModel.refuseOrder()
    }
    mConfirmBtn.setOnClickListener {
        //连点
        if (FastClickUtil.isFastClick()) return@setOnClickListener
        performGrabOrder(null)
    }
    // The countdown reports each tick to grabWaitTick and its end to grabWaitFinish, which grabs a
    // speed order automatically.
    mBroadOrderViewModel.startCountDown(broadOrder.mTWait, broadOrder.mTWaitDesc, DEFAULT_TIMEOUT_DURATION_SPEEDORDER, this)
    //无障碍添加两个按钮
    if (BroadOrderApi.getInstance().isAccessibilityCheckEnabled()) {
        // When the check is enabled, both buttons are registered with the accessibility helper
        // every time a speed order is shown.
        CrashReporter.getInstance().log(TAG, "开启无障碍反作弊")
        val list = ArrayList<BroadOrderButton>()
        list.add(mCancelBtn)
        list.add(mConfirmBtn)
        val builder = AccessibilityCheatHelper.Config.Builder()
        builder.setViews(list)
        AccessibilityCheatHelper.start(builder.build())
    }
}

/**
 * For assigned orders the result handlers are removed instead of added, because both the confirm
 * button and the countdown end confirm through the presenter rather than sending a strive request.
 */
override fun showZhiPaiView(broadOrder: BroadOrder) {
    mMutualExclusionLogic.clear()
    removeAllZhipaiPushObservers()
    hideLoading()
    mSerialCardView.bindData(broadOrder)
    mConfirmBtn.state = 2
    mConfirmBtn.setOnClickListener {
        if (FastClickUtil.isFastClick()) return@setOnClickListener
        mPresenter.confirmOrder(broadOrder.mConfirmPlayTxt, broadOrder.getOrderId())
    }
    mCancelBtn.text = mContext?.getString(R.string.hh_main_cancel_order)
    mCancelBtn.setSubMsgVisible(View.GONE)
    mCancelBtn.setOnClickListener {
        if (FastClickUtil.isFastClick()) return@setOnClickListener
        OrderTypeUtil.recordCancelOrderType(broadOrder.getOrderType())
        // If the order id is empty, the cancel does nothing at all. Otherwise the broadcast stops
        // and the confirm label changes before the cancel flow starts.
        if (!StringUtils.isEmpty(broadOrder.getOrderId())) {
            mBroadOrderViewModel.stopBroadOrder()
            mConfirmBtn.text = mConfirmBtn.context.getString(R.string.hh_main_serial_i_known_default)
            CancelOrderUtil.cancelOrder(mContext, broadOrder.getOrderId())
        }
    }
    mBroadOrderViewModel.startCountDown(broadOrder.mTWait, broadOrder.mTWaitDesc, DEFAULT_TIMEOUT_DURATION_ZHIPAI, this)
}

override fun grabWaitTick(count: Long, desc: String?) {
    // The tick count is narrowed to Int. For example, a count of 8 asks the presenter for
    // getGrabBtnText(8).
    mConfirmBtn.text = mPresenter.getGrabBtnText(count.toInt())
}

override fun grabWaitFinish() {
    // When the countdown ends, an assigned order is confirmed with the presenter's current order,
    // whose text and id may be null. A speed order is grabbed as if the confirm button had been
    // pressed.
    if (mPresenter.isZhiPai()) {
        mPresenter.confirmOrder(mPresenter.getBroadOrder()?.mConfirmPlayTxt, mPresenter.getBroadOrder()?.getOrderId())
    } else {
        performGrabOrder(null)
    }
}

override fun showPkFailDialog() {
        BroadOrderResultDialog.showStriveResult(mContext as? FragmentActivity)
}

/**
 * Called from the confirm button and from the countdown end, in both cases with a null cheat
 * model. Steps run in order: exclusion check, recording the click, cheat check, loading check,
 * then the strive request.
 */
private fun performGrabOrder(cheatModel: BroadOrderCheatModel?) {
    // 被互斥了
    if (mMutualExclusionLogic.isMutuallyExcluded(MUTUAL_KEY_CONFIRM_BTN)) {
        CrashReporter.getInstance().log(TAG, "因存在按钮互斥，接单按钮点击未生效")
        return
    }
    mMutualExclusionLogic.setClicked(MUTUAL_KEY_CONFIRM_BTN)
    var triumphStrivedCheat = false
    if (BroadOrderApi.getInstance().isQueueMode()) {
        triumphStrivedCheat = BroadOrderApi.getInstance().getCheatInfo() == null
    } else {
        triumphStrivedCheat = BroadOrderApi.getInstance().getOrderQueue().isCheatTriggered()
    }

    // In a cheat case the cheat is cleared and the voice stops, with no network request. The fail
    // dialog appears only if this order was not already grabbed.
    if (triumphStrivedCheat) {
        BroadOrderApi.getInstance().getOrderQueue().clearCheat()
        mPresenter.stopPlayVoice()
        if (!mIsStriveSucceed) {
            //本次未抢单成功时才提示
            showPkFailDialog()
        }
        return
    }
    if (isLoading) {
        return
    }

    showLoading()
    // The outcome comes back through an observer or mBroadOrderResultListener, and each of them
    // calls hideLoading.
    mBroadOrderViewModel.striveOrder(cheatModel)
}

/**
 * On a successful grab, a null tts falls back to a stock string, or to an empty string if the
 * context is null. tts() then switches the cached order and ends the broadcast.
 */
private val striveSucceedObserver: Observer<BroadOrderStriveResult> = Observer { response ->
    mIsStriveSucceed = true
    hideLoading()
    response?.also {
        var tts = response.tts
        // 播放tts
        if (tts == null) {
            tts = mContext?.getString(R.string.hh_main_serial_strive_suc_tts) ?: ""
        }
        tts(tts, response.orderId)
    }

}

/**
 * The failed, already-taken and cancelled outcomes all go to striveSuccess, which shows the result
 * dialog for the given result.
 */
private val strivedFailedObserver: Observer<BroadOrderStriveResult> = Observer { response ->
    hideLoading()
    response?.also {
        striveSuccess(response)
    }
}

private val orderStrivedObserver: Observer<BroadOrderStriveResult> = Observer { response ->
    hideLoading()
    response?.also {
        striveSuccess(response)
    }
}

private val orderCanceledApiObserver: Observer<BroadOrderStriveResult> = Observer {
    hideLoading()
    if (it != null) {
        // 该订单已被取消
        striveSuccess(it)
    }
}

/**
 * A push cancellation is converted to a strive result, so the same dialog path can handle it.
 */
private val orderCanceledPushObserver: Observer<BroadOrderResultCancelled> = Observer {
    hideLoading()
    if (it != null) {
        // 推送通知该订单已被取消
        striveSuccess(BroadOrderResultCancelled.convertStriveResult(it))

    }
}

private val refuseSucceedObserver: Observer<BroadOrderRefuseResponse> = Observer {
    hideLoading()
    if (it != null) {
        refuseSuccess(it)
    }
}

/**
 * A null errmsg shows an empty toast. The broadcast is not finished here, so the offer stays open.
 */
private val refuseFailedObserver: Observer<BroadOrderRefuseResponse> = Observer {
    hideLoading()
    if (it != null) {
        // 提示拒单失败原因
        ToastHelper.getInstance().showToast(it.errmsg ?: "")
    }
}

/**
 * Moves the order cache from the currently cached order to the grabbed id, asks the presenter to
 * confirm with the TTS text, then ends the broadcast.
 */
private fun tts(ttsText: String, orderId: String) {
    OrderCache.getInstance().switchOrder(OrderCache.getInstance().orderInfo?.getOrderId(), orderId)
    // 发送tts
    mPresenter.confirmOrder(ttsText, orderId)
    mBroadOrderViewModel.finishBroadOrder()
}

/**
 * Shared by the failed, already-taken and cancelled outcomes: stops the prompt voice, finishes the
 * broadcast and shows the strive result dialog.
 */
private fun striveSuccess(result: BroadOrderStriveResult) {
    // 通知停止播放提示音
    mPresenter.stopPlayVoice()
    mBroadOrderViewModel.finishBroadOrder()
    BroadOrderResultDialog.showStriveResult(mContext as? FragmentActivity, result)
}

/**
 * response is null when a cheat case skips the refuse request.
 */
private fun refuseSuccess(response: BroadOrderRefuseResponse?) {
    // 通知停止播放提示音
    mPresenter.stopPlayVoice()
    mBroadOrderViewModel.finishBroadOrder()
    BroadOrderResultDialog.showRefuseResult(mContext as? FragmentActivity, response)
}

private fun showLoading() {
    mIsLoading = true
    // A context that is not an Activity is passed to the loading manager as null.
    LoadingDialogManager.getInstance().showLoading(mContext as? Activity)
}

private fun hideLoading() {
    mIsLoading = false
    LoadingDialogManager.getInstance().dismissLoading()
}

private val isLoading
    get() = mIsLoading

private fun setMarginForQuJieDan(){
    val layoutParams = mConfirmBtn.layoutParams
    // The cast requires the confirm button's parent to be a ConstraintLayout; with any other
    // parent a ClassCastException is thrown.
    val marginLayoutParams = layoutParams as ConstraintLayout.LayoutParams
    marginLayoutParams.leftMargin = ViewUtils.getDimensionPixelSize(R.dimen._10_dp)
    mConfirmBtn.layoutParams = marginLayoutParams
}

/**
 * In queue mode only the queue listener is removed; the LiveData observers are left as they are.
 */
private fun removeAllZhipaiPushObservers(){
    if(BroadOrderApi.getInstance().isQueueMode()){
        BroadOrderApi.getInstance().getOrderQueue().removeResultListener(mBroadOrderResultListener)
        return
    }
    mBroadOrderViewModel.getStriveSucceedData().removeObserver(striveSucceedObserver)
    // 订单已被抢状态,例如：亲，手速太慢了， 订单已经被别人抢走了哦
    mBroadOrderViewModel.getStriveFailedData().removeObserver(strivedFailedObserver)
    // 推送通知该订单已被抢
    mBroadOrderViewModel.getOrderStrivedData().removeObserver(orderStrivedObserver)
    // 该订单已被取消
    mBroadOrderViewModel.getOrderCanceledApiData().removeObserver(orderCanceledApiObserver)
    // 推送通知该订单已被取消
    mBroadOrderViewModel.getOrderCanceledPushData().removeObserver(orderCanceledPushObserver)
    // 拒单流程：拒单成功
    mBroadOrderViewModel.getRefuseSucceedData().removeObserver(refuseSucceedObserver)
    // 拒单流程：拒单失败
    mBroadOrderViewModel.getRefuseFailedData().removeObserver(refuseFailedObserver)
}

/**
 * Outside queue mode the context must be a LifecycleOwner, or nothing is registered. Removing the
 * observers first prevents double registration when a new speed order replaces the last one.
 */
private fun addAllZhipaiPushObservers() {
    if (BroadOrderApi.getInstance().isQueueMode()) {
        BroadOrderApi.getInstance().getOrderQueue().addResultListener(mBroadOrderResultListener)
        return
    }
    val lifeOwner = mContext
    if (lifeOwner !is LifecycleOwner) return
    removeAllZhipaiPushObservers()
    // 订单已被抢成功
    mBroadOrderViewModel.getStriveSucceedData().observe(lifeOwner, striveSucceedObserver)
    // 手速慢
    mBroadOrderViewModel.getStriveFailedData().observe(lifeOwner, strivedFailedObserver)
    // 推送通知该订单已被抢
    mBroadOrderViewModel.getOrderStrivedData().observe(lifeOwner, orderStrivedObserver)
    // 该订单已被取消
    mBroadOrderViewModel.getOrderCanceledApiData().observe(lifeOwner, orderCanceledApiObserver)
    // 推送通知该订单已被取消
    mBroadOrderViewModel.getOrderCanceledPushData().observe(lifeOwner, orderCanceledPushObserver)
    // 拒单流程：拒单成功
    mBroadOrderViewModel.getRefuseSucceedData().observe(lifeOwner, refuseSucceedObserver)
    // 拒单流程：拒单失败
    mBroadOrderViewModel.getRefuseFailedData().observe(lifeOwner, refuseFailedObserver)
}

/**
 * Queue-mode counterpart of the LiveData observers. Each callback maps to the same success, dialog
 * or toast path as its observer.
 */
private val mBroadOrderResultListener = object : BroadOrderQueueModel.ResultListener {
    override fun onStriveSucceed(result: BroadOrderStriveResult) {
        // Matches striveSucceedObserver, so a later cheat check knows not to show the fail dialog.
        mIsStriveSucceed = true
        hideLoading()
        var ttsText = result.tts
        // 播放tts
        if (ttsText == null) {
            ttsText = getContext()?.getString(R.string.hh_main_serial_strive_suc_tts) ?: ""
        }
        tts(ttsText, result.orderId)
    }

    override fun onStriveFailed(result: BroadOrderStriveResult) {
        hideLoading()
        striveSuccess(result)
    }

    override fun onOrderCanceled(result: BroadOrderResultCancelled) {
        hideLoading()
        striveSuccess(BroadOrderResultCancelled.convertStriveResult(result))
    }

    override fun onStrivedOrder(result: BroadOrderStriveResult) {
        hideLoading()
        striveSuccess(result)
    }

    override fun onStriveSuccessApi(result: BroadOrderStriveResult) {
        hideLoading()
        striveSuccess(result)
    }

    override fun onRefuseSucceed(result: BroadOrderRefuseResponse) {
        hideLoading()
        refuseSuccess(result)
    }

    // Loading is cleared but the broadcast is not finished, the same as refuseFailedObserver.
    override fun onRefuseFailed(result: BroadOrderRefuseResponse) {
        hideLoading()
        // 提示拒单失败原因
        ToastHelper.getInstance().showToast(result.errmsg ?: "")
    }
}
}
