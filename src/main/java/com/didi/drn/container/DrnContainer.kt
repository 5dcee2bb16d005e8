/*
 * Defines the contract for a DRN container by joining ContainerCallback and RNContainer, and adds
 * shared constants for event names, state codes and bundle keys. Implementers must supply
 * attachReactNative and fetchArguments. The surface factories and callback overrides have defaults
 * that only log or return null, empty or UNKNOWN values.
 */
package com.didi.drn.container

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.datamodel.DrnInstanceInfo
import com.didi.drn.util.DrnLog
import com.didi.drn.api.ContainerCallback
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface

import org.json.JSONException
import org.json.JSONObject

interface DrnContainer : ContainerCallback, RNContainer  {

    companion object {
        const val DISAPPEAR_EVENT: String = "RN_CONTAINER_DISAPPEAR"
        const val APP_ACTIVE_EVENT: String = "APP_ACTIVE"
        const val JS_CALL_EVENT: String = "DRN_CALL_JS_EVENT"
        /**
         * STATE_NORMAL and STATE_ERROR are the state codes declared here, but containerState is a
         * plain Int, so nothing limits it to them.
         */
        const val STATE_NORMAL: Int = 1
        const val INSTANCE_CONFIG_KEY: String = "DRN_INSTANCE_CONFIG"
        const val DELEGATE_KEY: String = "DRN_CONTAINER_DELEGATE"
        const val APP_BACKGROUND_EVENT: String = "APP_BACKGROUND"
        const val APPEAR_EVENT: String = "RN_CONTAINER_APPEAR"
        const val STATE_ERROR: Int = -1
    }

    var containerState: Int

    var delegate: DRNBusinessDelegate?

    val reactHost: ReactHost?

    val currentContext: Context?
        get() = null


    /**
     * 需要添加 RN 相关内容支持
     */
    fun attachReactNative(reactHost: ReactHost)


    /**
     * Both overloads return null by default and differ only in the type of initialProps, so an
     * implementer must override the one its caller uses.
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long,
    ): ReactSurface? {
        return null
    }

    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long,
    ): ReactSurface? {
        return null
    }

    /**
     * Declared to throw JSONException, so callers must handle malformed args.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DrnInstanceInfo, args: JSONObject?)


    override fun onRenderSuccess() {
        DrnLog.log("onRenderSuccess default impl...")
    }

    /**
     * Builds a new empty map on each call, so entries a caller adds do not carry over to later
     * calls.
     */
    override fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        DrnLog.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        return mutableMapOf()
    }

    override fun onEngineState(state: DRNInstanceState) {
        DrnLog.log("onEngineState default impl...")
    }

    /**
     * This default ignores whatever onEngineState received and reports UNKNOWN.
     */
    override fun getCurEngineState(): DRNInstanceState {
        DrnLog.log("getCurEngineState default impl...")
        return DRNInstanceState.UNKNOWN
    }

    override fun getReloadState(): Boolean {
        DrnLog.log("getReloadState default impl...")
        return false
    }

}
