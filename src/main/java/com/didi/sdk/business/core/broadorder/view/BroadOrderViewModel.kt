/*
 * Drives one order card. It asks the queue for the current order on each use, sends a grab through
 * the strive singleton and a refuse through the repository, and reports each result to two places.
 * Grab results do not come back from striveOrder; they arrive through the strive singleton's
 * result holder, which is observed from construction until onCleared. setRepository must run
 * before any grab or refuse.
 */
package com.didi.sdk.business.core.broadorder.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.broadorder.BroadOrderRepository
import com.didi.sdk.business.core.broadorder.BroadOrderStrive
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.LocalCountDownTimer

/**
 * Runs the card of the queue's current order: its countdown, its grab and refuse, and their
 * results, which reach the observers of the data below and the queue's listeners.
 */
class BroadOrderViewModel : ViewModel() {

    interface CountDownListener {
        fun grabWaitTick(count: Long, desc: String?)
        fun grabWaitFinish()
    }

    /** An observer hears only the results set after it began to observe, not an earlier card's. */
    private class ResultData<T> : MutableLiveData<T>() {
        /**
         * Maps each caller's observer to the wrapper actually registered, so removeObserver can
         * find that wrapper; observers added through observeForever are not wrapped and get every
         * value.
         */
        private val wrappers = HashMap<Observer<in T>, Observer<T>>()
        private var count = 0

        override fun setValue(value: T) {
            count++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // Example: after two results, count and seen are both 2, so the value LiveData replays
            // on start fails 2 > 2 and is dropped; the next setValue makes count 3 and is
            // delivered.
            val seen = count
            val wrapper = Observer<T> { if (count > seen) observer.onChanged(it) }
            wrappers[observer] = wrapper
            super.observe(owner, wrapper)
        }

        override fun removeObserver(observer: Observer<in T>) {
            // An observer that was never wrapped is removed as it is.
            val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
            super.removeObserver(wrapper)
        }
    }

    private val striveSucceedData = ResultData<BroadOrderStriveResult>()
    private val striveFailedData = ResultData<BroadOrderStriveResult>()
    private val orderStrivedData = ResultData<BroadOrderStriveResult>()
    private val orderCanceledApiData = ResultData<BroadOrderStriveResult>()
    private val orderCanceledPushData = ResultData<BroadOrderResultCancelled>()
    private val refuseSucceedData = ResultData<BroadOrderRefuseResponse>()
    private val refuseFailedData = ResultData<BroadOrderRefuseResponse>()

    /**
     * Unset until setRepository runs, so a grab or refuse with a current order would throw
     * UninitializedPropertyAccessException before then.
     */
    private lateinit var repository: BroadOrderRepository
    private var countDown: LocalCountDownTimer? = null
    /**
     * This is a getter, not a stored value, so every use asks BroadOrderApi for the queue again.
     */
    private val queue get() = BroadOrderApi.getInstance().getOrderQueue()

    /**
     * Declared before the init block, so it is already set when init registers it, and the same
     * instance is removed in onCleared.
     */
    private val striveResultObserver: (BroadOrderStriveResult) -> Unit = { result ->
        if (result.isSucceed()) {
            striveSucceedData.setValue(result)
            queue.notifyListeners { it.onStriveSucceed(result) }
        } else {
            striveFailedData.setValue(result)
            queue.notifyListeners { it.onStriveFailed(result) }
        }
    }

    init {
        BroadOrderStrive.getInstance().getResultHolder().observe(striveResultObserver)
    }

    /**
     * Unregisters from the holder the singleton keeps, then cancels any running countdown.
     */
    override fun onCleared() {
        BroadOrderStrive.getInstance().getResultHolder().removeObserver(striveResultObserver)
        stopBroadOrder()
    }

    fun setRepository(repository: BroadOrderRepository) {
        this.repository = repository
    }

    /** Ticks each second from the order's wait (else defaultSeconds) down, then finishes. */
    fun startCountDown(seconds: Int, desc: String?, defaultSeconds: Int, listener: CountDownListener) {
        stopBroadOrder()
        // A wait of zero or less falls back to the default; for example, seconds 0 and
        // defaultSeconds 15 give a 15-second countdown.
        val total = if (seconds > 0) seconds else defaultSeconds
        countDown = object : LocalCountDownTimer(total * 1000L, 1000L) {
            // Rounds up to whole seconds: 14,300 ms left shows 15, and 300 ms shows 1.
            override fun onTick(millisUntilFinished: Long) = listener.grabWaitTick((millisUntilFinished + 999) / 1000, desc)

            override fun onFinish() = listener.grabWaitFinish()
        }.also { it.start() }
    }

    fun striveOrder(cheatModel: BroadOrderCheatModel?) {
        // With no current order, the grab is skipped silently; refuseOrder does the same.
        val order = queue.getCurrentOrder() ?: return
        BroadOrderStrive.getInstance().strive(repository, order.getOrderId())
    }

    fun refuseOrder() {
        val order = queue.getCurrentOrder() ?: return
        repository.refuse(order.getOrderId()) { response ->
            if (response.errno == 0) {
                refuseSucceedData.setValue(response)
                queue.notifyListeners { it.onRefuseSucceed(response) }
            } else {
                refuseFailedData.setValue(response)
                queue.notifyListeners { it.onRefuseFailed(response) }
            }
        }
    }

    fun stopBroadOrder() {
        // Only the timer is cancelled; the current order and any grab in flight stay as they are.
        countDown?.cancel()
    }

    fun finishBroadOrder() {
        stopBroadOrder()
        BroadOrderStrive.getInstance().finish()
    }

    fun disconnectQueue(clearOrder: Boolean) {
        if (clearOrder) {
            queue.setCurrentOrder(null)
        }
    }

    fun getStriveSucceedData(): LiveData<BroadOrderStriveResult> = striveSucceedData

    fun getStriveFailedData(): LiveData<BroadOrderStriveResult> = striveFailedData

    fun getOrderStrivedData(): LiveData<BroadOrderStriveResult> = orderStrivedData

    fun getOrderCanceledApiData(): LiveData<BroadOrderStriveResult> = orderCanceledApiData

    fun getOrderCanceledPushData(): LiveData<BroadOrderResultCancelled> = orderCanceledPushData

    fun getRefuseSucceedData(): LiveData<BroadOrderRefuseResponse> = refuseSucceedData

    fun getRefuseFailedData(): LiveData<BroadOrderRefuseResponse> = refuseFailedData
}
