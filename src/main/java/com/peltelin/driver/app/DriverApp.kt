/*
 * Brings the app up at process start by running every setup step in a fixed order inside onCreate,
 * so each step can use what the earlier ones set up. It first stores the context and the lifecycle
 * manager, then the base services, then the push channel with its receivers, the audio recorder's
 * hub, the security report and the login log. The login listener and handOnSessionDriver link the
 * login SDK, UserSession and the navigation and payment SDKs. A login becomes a session, and every
 * session change copies the driver to those SDKs.
 */
package com.peltelin.driver.app

import android.app.Activity
import android.app.Application
import android.content.Context
import app.context.AppContextHolder
import com.didi.drouter.api.DRouter
import com.didi.nav.driving.sdk.account.DriverAccount
import com.didi.nav.driving.sdk.params.DrivingParams
import com.didi.payment.base.utils.UserInfoHelper
import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.CrashReporter
import com.didi.sdk.business.api.DebugEnv
import com.didi.sdk.business.api.SecurityInitConfig
import com.didi.sdk.business.api.SecurityReport
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.api.message.CommonDiPushManager
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.business.core.safety.collect.push.SafetyCollectDmcDiPushListener
import com.didi.sdk.foundation.core.audiorecorder.AppContext
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordListenerDispatcher
import com.didi.sdk.foundation.passport.sdk.login.LoginHelper
import com.didi.tools.performance.scheme.LaunchTimeUploader
import com.didi.tools.performance.scheme.SchemeHandler
import com.didi.unifylogin.base.app.PrinterProvider
import com.didi.unifylogin.listener.LoginListeners
import com.didi.unifylogin.store.LoginStore
import com.didichuxing.foundation.rpc.RpcServiceFactory
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.tracklib.util.DebugToast
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
import com.peltelin.driver.app.third.audiorecorder.AudioRecordBizManagersImpl
import com.peltelin.driver.app.third.audiorecorder.push.OrderServingRecordDmcMsgReceiver
import com.peltelin.driver.app.third.drn.DRNInitHelper
import com.peltelin.driver.app.third.greystyle.GreyStyleInitHelper
import com.peltelin.driver.app.third.hybrid.BizServiceHost
import com.peltelin.driver.app.third.hybrid.HybridInitHelper
import com.peltelin.driver.app.third.log.LogInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.app.third.track.TrackInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.order_serving.charge.ChargeMsgDiPushListener
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver
import com.peltelin.driver.util.MemoryDetectManager

/**
 * The app's start: it sets up the services the rest of the app uses.
 */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // The context is stored before anything else, so code that reads AppContextHolder during
        // the steps below gets it. That includes getAppContext, DriverAppInfo and MemoryUtil.
        AppContextHolder.setContext(this)
        // Registered this early so the manager sees every activity the app creates. The foreground
        // listener below and DriverAppInfo's current activity both rely on it.
        registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance())
        // Logging and toasts first, so the services after them can report.
        LogInitHelper.init(this)
        ToastInitHelper.init(this)
        TrackInitHelper.init(this)
        ApolloInitHelper.init(this)
        DRNInitHelper.init(this)
        MapInitHelper.init(this)
        UpgradeInitHelper.init(this)
        // BizServiceHost becomes the web container's config; HybridInitHelper only stores it for
        // later readers.
        HybridInitHelper.init(BizServiceHost())
        // Reads its toggle, so it starts after the toggles.
        MemoryDetectManager.startMemoryMonitor()
        // The push channel, and the app's push receivers.
        CommonDiPushManager.getInstance().channel.init()
        // The channel is initialised on the line above, before any receiver is added through the
        // manager.
        CommonDiPushManager.getInstance().register(OrderServingRecordDmcMsgReceiver())
        // The serving pushes: no-location tracking and the realtime fee.
        CommonDiPushManager.getInstance().register(ServingNoLocationDmcMsgReceiver())
        // The fee listener is added on the channel itself with registerDpush, not through the
        // manager's register like the receivers around it.
        CommonDiPushManager.getInstance().channel.registerDpush(ChargeMsgDiPushListener())
        // Safety collection on the server's push; broad orders restored on coming back.
        CommonDiPushManager.getInstance().register(SafetyCollectDmcDiPushListener())
        // BroadOrderRecovery learns of each foreground change from the lifecycle manager
        // registered at the top of onCreate.
        ActivityLifecycleManager.getInstance().addForegroundStateChangeListener(BroadOrderRecovery())
        // The audio recorder's event hub on the app's managers, the security SDK (SPI), the login log.
        AppContext.dispatcher = AudioRecordListenerDispatcher({ AudioRecordBizManagersImpl.passportManager },
            { AudioRecordBizManagersImpl.onlineStateManager }, { AudioRecordBizManagersImpl.orderServingManager },
            { AudioRecordBizManagersImpl.ttsService }).apply { doInit() }
        // get() may give null, and then the safe call skips init. The second argument is true only
        // when DebugEnv is off.
        ServiceLoader.load(SecurityReport::class.java).get()?.init(SecurityInitConfig(this, !DebugEnv.isEnabled))
        // Every line the login SDK prints goes to the crash reporter's log under the tag LoginSDK.
        PrinterProvider.setLogPrinter { CrashReporter.getInstance().log("LoginSDK", it) }
        // A login on the login SDK's screens starts the app's session with the driver the SDK
        // knows; the session's driver reaches the navigation and payment SDKs now and on each change.
        LoginHelper.setLoginListener(object : LoginListeners.LoginListener {
            override fun onSuccess(activity: Activity) {
                // A stored userId of 0 counts as no user. For example, 0 gives a null uid and
                // driver_id, while 1234 gives "1234" for both.
                val uid = LoginStore.getInstance().userId.takeIf { it != 0L }?.toString()
                UserSession.getInstance().login(mapOf("uid" to uid, "driver_id" to uid, "phone" to LoginStore.getInstance().phone))
            }

            override fun onFailure() {}
        })
        // Called once now so the SDKs get the current session's driver even if no login change
        // ever fires. It is then called again on every login state change.
        handOnSessionDriver()
        UserSession.getInstance().addLoginStateListener { handOnSessionDriver() }
        // The grey style, by its stored flag; the tracker's debug toasts, in a debuggable app only.
        GreyStyleInitHelper.init(this)
        DebugToast.init(this)
        // The pay server that the payment pages name is reached at the app's server.
        RpcServiceFactory.redirect("https://pay.example", BusinessConfig.getInstance().baseUrl)
        // Launch times: the uploader's context, and the link that stores its upload settings.
        LaunchTimeUploader.getInstance().context = this
        DRouter.register(LAUNCH_TIME_SCHEME, SchemeHandler())
    }

    /**
     * Copies the session's driver to the navigation SDK, and the uid and city to the payment
     * helper. A null driverId clears the driver account. The null filter drops absent values, so a
     * null uid with city "5" hands the helper only city_id.
     */
    private fun handOnSessionDriver() {
        val session = UserSession.getInstance()
        DrivingParams.getInstance().driverAccount = session.driverId?.let(::DriverAccount)
        UserInfoHelper.setUserInfo(mapOf("uid" to session.uid, "city_id" to CityInfo.getInstance().cityId).filterValues { it != null })
    }

    companion object {
        const val LAUNCH_TIME_SCHEME = "driver://performance/launch_time"

        /**
         * Java callers reach the stored context without an instance of the app. The context is
         * stored at the start of onCreate.
         */
        @JvmStatic
        fun getAppContext(): Context = AppContextHolder.getContext()
    }
}
