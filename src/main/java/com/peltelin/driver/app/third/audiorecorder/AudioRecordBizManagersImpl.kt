/*
 * Plays all five roles the audio recorder asks for from one object, and each manager getter
 * returns the object itself. The recorder's listeners therefore all land here. Each kind of event
 * has its own listener set, which register and unregister change. The public methods at the end
 * fan an event out to every listener in its set, on the caller's thread. Login changes come from
 * UserSession through the initializer. It runs when the object is first used, so login changes
 * before that reach no listener.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.UserSession
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's managers that the audio recorder follows. Login changes come from [UserSession]; the
 * online state, the served order and TTS playback are reported here by the parts of the app that
 * own them.
 */
object AudioRecordBizManagersImpl : AudioRecordBizManagers, BizPassportManager, BizOnlineStateManager,
    BizOrderServingManager, TtsService {

    /**
     * Copy-on-write sets ignore a duplicate registration and iterate over a snapshot. A listener
     * can therefore unregister itself during a dispatch without disturbing it. Each write copies
     * the set, which fits rare registration and frequent events.
     */
    private val loginListeners = CopyOnWriteArraySet<BizPassportManager.LoginStateChangedListener>()
    private val onlineListeners = CopyOnWriteArraySet<BizOnlineStateManager.OnlineStateChangedListener>()
    private val servingListeners = CopyOnWriteArraySet<BizOrderServingManager.TravelServingStateChangedListener>()
    private val orderListeners = CopyOnWriteArraySet<BizOrderServingManager.OrderOrStateChangedListener>()
    private val ttsListeners = CopyOnWriteArraySet<TtsService.TtsListener>()

    init {
        // Registered once, on the object's first use. The session listener is never removed, so
        // the bridge lasts for the process.
        UserSession.getInstance().addLoginStateListener { isLogin ->
            loginListeners.forEach { it.onLoginStateChanged(isLogin) }
        }
    }

    /**
     * Each getter returns this object, so a listener registered through any of the four managers
     * goes into the sets above.
     */
    override val passportManager: BizPassportManager get() = this
    override val onlineStateManager: BizOnlineStateManager get() = this
    override val orderServingManager: BizOrderServingManager get() = this
    override val ttsService: TtsService get() = this

    /**
     * Adding a listener already present changes nothing. A listener hears only of changes that
     * happen after it registers; nothing is replayed.
     */
    override fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        loginListeners.add(listener)
    }

    override fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        loginListeners.remove(listener)
    }

    override fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        onlineListeners.add(listener)
    }

    override fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        onlineListeners.remove(listener)
    }

    override fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        servingListeners.add(listener)
    }

    override fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        servingListeners.remove(listener)
    }

    override fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        orderListeners.add(listener)
    }

    override fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        orderListeners.remove(listener)
    }

    override fun registerTtsListener(listener: TtsService.TtsListener) {
        ttsListeners.add(listener)
    }

    override fun unregisterTtsListener(listener: TtsService.TtsListener) {
        ttsListeners.remove(listener)
    }

    /** The driver went online or offline, by the driver's own switch or passively. */
    fun setOnlineState(isOnline: Boolean, triggeredBySetOnline: Boolean) =
        onlineListeners.forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }

    /**
     * Tells every serving listener a trip began. travelEnd does the same for the trip's end and
     * may pass a null order.
     */
    fun travelBegin() = servingListeners.forEach { it.onTravelBegin() }

    fun travelEnd(order: BizOrder?) = servingListeners.forEach { it.onTravelEnd(order) }

    fun orderOrStateChanged(order: BizOrder) = orderListeners.forEach { it.onOrderOrStateChanged(order) }

    /**
     * ttsData may be null, and len is passed on as given, not checked against the array.
     */
    fun ttsStart(taskId: Int, ttsData: ByteArray?, len: Int) = ttsListeners.forEach { it.onTtsStart(taskId, ttsData, len) }

    /**
     * Only the task id goes with a stop, so listeners match it to its start by taskId.
     */
    fun ttsStop(taskId: Int) = ttsListeners.forEach { it.onTtsStop(taskId) }
}
