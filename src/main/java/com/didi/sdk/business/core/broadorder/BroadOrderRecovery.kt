/*
 * Reacts to the app's foreground changes by recovering broadcast-order work one second after the
 * app comes to the front. A valid current order that is not marked running has its id saved and
 * its listener restored, and that path ends the run. Otherwise a strive in progress is handled
 * only when the current activity is not in the foreground. An expired held result then gets an
 * empty result with just its order id, and any other held result is handed back to restore.
 * Leaving the foreground is only logged.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.serving.ServingProvider
import com.didi.sdk.business.core.broadorder.apollo.BroadOrderApollo
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.state.BroadOrderStateStore
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo
import com.didi.sdk.tools.utils.HandlerUtils

/**
 * app进入前台时的广播恢复检查，包括三个流程
 *
 * 1.重新监听正在Running的订单
 * 2.app进入前台后，检查获取到的广播信息是否还有效
 * 3.恢复正在strive的订单
 *
 */
class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    override fun onForegroundStateChanged(state: Int) {
        // 1 表示进入前台
        if (state == 1) {
            CrashReporter.getInstance().log(TAG, "onAppStatChanged to ACTIVE")
            // The checks run one second later as a posted task, not inside this callback.
            HandlerUtils.postDelayed({
                // app是否正在执行中的订单
                val serving = ServingProvider.getInstance()
                serving.getOrderServing().getCurrentOrder()?.let {
                    // Returning here skips the strive check, so restoring a current order always
                    // wins over strive recovery.
                    if (it.isValid() && !serving.isOrderRunning()) {
                        // 订单有效且不再执行中
                        // 保存订单信息,同时重新监听订单
                        BroadOrderStateStore.saveOrderId(it.orderId)
                        serving.getOrderListener().restore(it.orderId)
                        return@postDelayed
                    }
                }

                // 当前是否抢单中，如果不在抢单中则跳过
                val inst = BroadOrderStrive.getInstance()
                // Both must hold: a strive in progress, and the current activity reported as not
                // in the foreground.
                if (inst.isStriving()
                    && !ActivityLifecycleManager.getInstance()
                        .isActivityForeground(ActivityLifecycleManager.getInstance().currentActivity)
                ) {
                    // order被赋值为Result
                    val result = inst.getResultHolder().result
                    // Either switch enables the expiry check; a null result skips it and falls
                    // through to restore with null.
                    if ((BroadOrderApollo.isEnabled() || BroadOrderResultApollo.allow())
                        && result != null && result.isExpired()
                    ) {
                        // 数据已失效时，通知广播页无数据
                        CrashReporter.getInstance().log(
                            TAG,
                            "check broadOrder cache when enter foreground, cache is expired, post canceled"
                        )
                        // A result carrying only the order id tells the broadcast page its data is
                        // gone.
                        inst.getResultHolder().post(BroadOrderStriveResult(result.orderId))
                        return@postDelayed
                    }
                    // 其他情况下恢复页面消息
                    inst.restore(inst.getResultHolder().result)
                }

            }, 1000)
        } else {
            // Any state other than 1 counts as inactive and is only logged.
            CrashReporter.getInstance().log(TAG, "onAppStatChanged to INACTIVE")
        }
    }

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }
}
