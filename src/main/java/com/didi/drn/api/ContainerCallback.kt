/*
 * Lets the engine report rendering, timings and state changes to its container, and read back the
 * container's current engine state and reload flag.
 */
package com.didi.drn.api

import com.didi.drn.datamodel.DRNInstanceState

/**
 * What a DRN container hears from its React Native engine.
 */
interface ContainerCallback {
    fun onRenderSuccess()
    fun onPerformanceItem(item: String, time: Long): Map<String, Long>
    fun onEngineState(state: DRNInstanceState)
    fun getCurEngineState(): DRNInstanceState
    fun getReloadState(): Boolean
}
