/*
 * Fans out audio-recording events to registered listeners, covering recorder state, start errors,
 * duration ticks, microphone permission, upload results, login, online state, trip serving, order
 * changes and TTS playback. The dispatcher itself implements every source callback interface:
 * doInit attaches it to the business managers supplied by the provider lambdas, and deInit
 * detaches it. Most events first apply side effects on AppContext.recorderController and/or
 * AppContext.statistics, then forward to their own listener set. Each set is a lazily created
 * synchronized LinkedHashSet, and every dispatch iterates over an ArrayList snapshot of it.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader.UploadListener
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder.DurationChangedListener
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder.OnErrorListener
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder.RecordListener
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections

/**
 * Takes provider lambdas rather than manager instances, so each manager is looked up only when
 * doInit or deInit runs; a provider that returns null at that moment makes that manager's
 * registration step a silent no-op.
 */
class AudioRecordListenerDispatcher(
    _acquirePassportManager: () -> BizPassportManager?,
    _acquireOnlineStateManager: () -> BizOnlineStateManager?,
    _acquireOrderServingManager: () -> BizOrderServingManager?,
    _acquireTtsService: () -> TtsService?
) : RecordListener,
    OnErrorListener,
    DurationChangedListener,
    UploadListener,
    LoginStateChangedListener,
    TtsListener,
    OnlineStateChangedListener,
    OrderOrStateChangedListener,
    TravelServingStateChangedListener {


    /**
     * Kept as fields so deInit can call the same providers again; if a provider yields a different
     * instance at deInit than at doInit, the unregister call goes to that other instance.
     */
    private val passportManagerProvider = _acquirePassportManager
    private val onlineStateManagerProvider = _acquireOnlineStateManager
    private val orderServingManagerProvider = _acquireOrderServingManager
    private val ttsServiceProvider = _acquireTtsService


    /**
     * The order-serving provider is invoked twice, once per listener interface it accepts. Calling
     * doInit again passes this to the managers again; whether that doubles callbacks depends on
     * how each manager stores listeners.
     */
    fun doInit() {
        passportManagerProvider.invoke()?.registerLoginStateChangedListener(this)
        onlineStateManagerProvider.invoke()?.registerOnlineStateChangedListener(this)
        orderServingManagerProvider.invoke()?.registerTravelServingStateChangedListener(this)
        orderServingManagerProvider.invoke()?.registerOrderOrStateChangeListener(this)
        ttsServiceProvider.invoke()?.registerTtsListener(this)
    }


    /**
     * Mirrors doInit call for call; it must run before the dispatcher is dropped, or the managers
     * keep referencing and calling it.
     */
    fun deInit() {
        passportManagerProvider.invoke()?.unregisterLoginStateChangedListener(this)
        onlineStateManagerProvider.invoke()?.unregisterOnlineStateChangedListener(this)
        orderServingManagerProvider.invoke()?.unregisterTravelServingStateChangedListener(this)
        orderServingManagerProvider.invoke()?.unregisterOrderOrStateChangeListener(this)
        ttsServiceProvider.invoke()?.unregisterTtsListener(this)
    }


    /**
     * Set semantics make a repeated registration of an equal listener a no-op, LinkedHashSet
     * notifies in first-registered order, and synchronizedSet makes add, remove and the ArrayList
     * copy each take the set's lock.
     */
    private val _recordStateListeners: MutableSet<AudioRecordStateListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<AudioRecordStateListener>())
    }


    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        _recordStateListeners.add(listener)
    }


    /**
     * Removing a listener that was never registered, or was already removed, changes nothing.
     */
    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        _recordStateListeners.remove(listener)
    }


    /**
     * The controller timer is started before any listener is called. If a listener throws, the
     * timer has already started, the remaining listeners are skipped and the exception reaches
     * whoever called onStart.
     */
    override fun onStart() {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        
        AppContext.recorderController.startTimer()
        
        // Copying first means a listener that registers or unregisters during its callback does
        // not disturb this loop; such changes apply from the next event on.
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordStart()
        }
    }


    /**
     * Resume restarts the same timer as start, so both leave the controller counting.
     */
    override fun onResume() {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        
        AppContext.recorderController.startTimer()
        
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordResume()
        }
    }


    /**
     * Pause and stop both stop the timer before notifying, so listeners see the event after
     * counting has halted.
     */
    override fun onPause() {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        
        AppContext.recorderController.stopTimer()
        
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordPause()
        }
    }


    override fun onStop() {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        
        AppContext.recorderController.stopTimer()
        
        ArrayList(_recordStateListeners).forEach {
            it.onAudioRecordStop()
        }
    }


    private val _recordErrorListeners: MutableSet<AudioRecordErrorListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<AudioRecordErrorListener>())
    }


    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        _recordErrorListeners.add(listener)
    }


    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        _recordErrorListeners.remove(listener)
    }


    /**
     * A start error also stops the timer, the same as pause and stop, so a failed start does not
     * leave it running.
     */
    override fun onError(errCode: Int) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        
        AppContext.recorderController.stopTimer()
        
        ArrayList(_recordErrorListeners).forEach {
            it.onRecordError(errCode)
        }
    }


    private val _recordDurationListeners: MutableSet<AudioRecordDurationListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<AudioRecordDurationListener>())
    }


    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        _recordDurationListeners.add(listener)
    }


    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        _recordDurationListeners.remove(listener)
    }


    /**
     * Passes the duration through unchanged and, unlike the other recorder events, neither logs
     * nor calls the controller or statistics.
     */
    override fun onTimeTick(duration: Int) {
        ArrayList(_recordDurationListeners).forEach {
            it.onTimeTick(duration)
        }
    }


    private val _micPermissionChangedListeners: MutableSet<MicPermissionCheckCallback> by lazy {
        Collections.synchronizedSet(LinkedHashSet<MicPermissionCheckCallback>())
    }


    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.add(listener)
    }


    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        _micPermissionChangedListeners.remove(listener)
    }


    /**
     * Not an interface callback, so nothing here triggers it; callers must invoke it. The steps
     * run in order: enable the controller, report true to statistics, then notify listeners.
     */
    fun notifyMicPermissionGranted() {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        
        AppContext.recorderController.enable()
        
        AppContext.statistics.reportMicPermission(true)
        
        ArrayList(_micPermissionChangedListeners).forEach {
            it.onMicPermissionGranted()
        }
    }


    /**
     * Counterpart of notifyMicPermissionGranted: disable, report false, then notify.
     */
    fun notifyMicPermissionDenied() {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        
        AppContext.recorderController.disable()
        
        AppContext.statistics.reportMicPermission(false)
        
        ArrayList(_micPermissionChangedListeners).forEach {
            it.onMicPermissionDenied()
        }
    }


    private val _audioUploadListeners: MutableSet<AudioRecordUploadListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<AudioRecordUploadListener>())
    }


    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        _audioUploadListeners.add(listener)
    }


    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        _audioUploadListeners.remove(listener)
    }


    /**
     * Statistics receive the full RecordResult while listeners get the reduced SimpleRecord.
     * convert2Simple runs inside the loop, so each listener gets its own SimpleRecord instance.
     */
    override fun onSuccess(recordResult: RecordResult) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        
        AppContext.statistics.reportRecordSuccess(recordResult)
        
        ArrayList(_audioUploadListeners).forEach {
            it.onSuccess(recordResult.convert2Simple())
        }
    }


    /**
     * errNo and the nullable throwable go unchanged both to statistics and to every listener.
     */
    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        
        AppContext.statistics.reportRecordFail(recordResult, errNo, throwable)
        
        ArrayList(_audioUploadListeners).forEach {
            it.onFail(recordResult.convert2Simple(), errNo, throwable)
        }
    }


    /**
     * Arguments are passed by position, so their order must match the SimpleRecord constructor.
     * Swapping two fields of the same type, such as startTime and endTime, would still compile but
     * store the wrong values.
     */
    private fun RecordResult.convert2Simple(): AudioRecordUploadListener.SimpleRecord =
        AudioRecordUploadListener.SimpleRecord(
            filePath,
            duration,
            fileSize,
            startTime,
            endTime,
            orderId,
            uploadId
        )


    /**
     * Re-publishes the manager's own LoginStateChangedListener type, so outside code subscribes
     * here with the same interface it would use on the manager.
     */
    private val _loginStateListeners:
            MutableSet<LoginStateChangedListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<LoginStateChangedListener>())
    }


    fun registerLoginStateChangedListener(listener: LoginStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        _loginStateListeners.add(listener)
    }


    fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        _loginStateListeners.remove(listener)
    }


    /**
     * true calls onLogin and false calls onLogout. The controller is updated, then statistics,
     * then listeners, so listeners run after the controller has reacted.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")
        
        with(AppContext.recorderController) {
            if (isLogin) {
                onLogin()
            } else {
                onLogout()
            }
        }
        
        AppContext.statistics.reportLoginState(isLogin)
        
        ArrayList(_loginStateListeners).forEach {
            it.onLoginStateChanged(isLogin)
        }
    }


    private val _onlineStateListeners:
            MutableSet<OnlineStateChangedListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<OnlineStateChangedListener>())
    }


    fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        _onlineStateListeners.add(listener)
    }


    fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        _onlineStateListeners.remove(listener)
    }


    /**
     * isOnline true enables the controller and false disables it. These are the same enable and
     * disable calls made by the microphone-permission notifications, and the dispatcher does not
     * combine the two sources, so the controller receives both.
     */
    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")
        
        with(AppContext.recorderController) {
            if (isOnline) {
                enable()
            } else {
                disable()
            }
        }
        
        AppContext.statistics.reportOnlineState(isOnline, triggeredBySetOnline)
        
        ArrayList(_onlineStateListeners).forEach {
            it.onOnlineStateChanged(isOnline, triggeredBySetOnline)
        }
    }


    private val _servingStateListeners:
            MutableSet<TravelServingStateChangedListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<TravelServingStateChangedListener>())
    }


    /**
     * Despite the order wording in the log text, this set receives trip begin and end events from
     * TravelServingStateChangedListener.
     */
    fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        _servingStateListeners.add(listener)
    }


    fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        _servingStateListeners.remove(listener)
    }


    /**
     * The controller is told the trip began before listeners hear it.
     */
    override fun onTravelBegin() {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 行程开始服务")
        
        AppContext.recorderController.onTravelBegin()
        
        ArrayList(_servingStateListeners).forEach {
            it.onTravelBegin()
        }
    }


    /**
     * The order may be null and is forwarded as is. The controller's onTravelEnd takes no order,
     * so only listeners see it.
     */
    override fun onTravelEnd(order: BizOrder?) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 行程停止服务")
        
        AppContext.recorderController.onTravelEnd()
        
        ArrayList(_servingStateListeners).forEach {
            it.onTravelEnd(order)
        }
    }


    /**
     * Order-change listeners are kept apart from the serving-state set above, and each one
     * receives only its own interface's events.
     */
    private val _orderOrStateListeners: MutableSet<OrderOrStateChangedListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<OrderOrStateChangedListener>())
    }


    fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        
        _orderOrStateListeners.add(listener)
    }


    fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        
        _orderOrStateListeners.remove(listener)
    }


    /**
     * Only logs and forwards; no controller or statistics call is made here. The order is
     * non-null, and its status is read only for the log line.
     */
    override fun onOrderOrStateChanged(order: BizOrder) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.status}")
        
        ArrayList(_orderOrStateListeners).forEach {
            it.onOrderOrStateChanged(order)
        }
    }


    /**
     * TTS events neither log nor reach the controller or statistics; they are relayed as is.
     */
    private val _ttsListeners: MutableSet<TtsListener> by lazy {
        Collections.synchronizedSet(LinkedHashSet<TtsListener>())
    }


    fun registerTtsListener(listener: TtsListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        _ttsListeners.add(listener)
    }


    fun unregisterTtsListener(listener: TtsListener) {
        AppContext.logger.info("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        _ttsListeners.remove(listener)
    }


    /**
     * ttsData may be null and len is forwarded without being checked against the array size, so
     * listeners must handle both themselves.
     */
    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        ArrayList(_ttsListeners).forEach {
            it.onTtsStart(taskId, ttsData, len)
        }
    }


    /**
     * Relays only the task id, so listeners match a stop to its start by taskId.
     */
    override fun onTtsStop(taskId: Int) {
        ArrayList(_ttsListeners).forEach {
            it.onTtsStop(taskId)
        }
    }
}
