package com.peltelin.driver.app

import android.app.Application
import android.content.Context
import app.context.AppContextHolder
import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.message.CommonDiPushManager
import com.didichuxing.tracklib.util.DebugToast
import com.peltelin.driver.app.third.apollo.ApolloInitHelper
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
import com.peltelin.driver.util.MemoryDetectManager

/**
 * The app's start: it sets up the services the rest of the app uses.
 */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.setContext(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance())
        // Logging and toasts first, so the services after them can report.
        LogInitHelper.init(this)
        ToastInitHelper.init(this)
        TrackInitHelper.init(this)
        ApolloInitHelper.init(this)
        DRNInitHelper.init(this)
        MapInitHelper.init(this)
        UpgradeInitHelper.init(this)
        HybridInitHelper.init(BizServiceHost())
        // Reads its toggle, so it starts after the toggles.
        MemoryDetectManager.startMemoryMonitor()
        // The push channel, and the receivers the first commit leaves unregistered.
        CommonDiPushManager.getInstance().channel.init()
        CommonDiPushManager.getInstance().register(OrderServingRecordDmcMsgReceiver())
        // The grey style, by its stored flag; the tracker's debug toasts, in a debuggable app only.
        GreyStyleInitHelper.init(this)
        DebugToast.init(this)
    }

    companion object {
        @JvmStatic
        fun getAppContext(): Context = AppContextHolder.getContext()
    }
}
