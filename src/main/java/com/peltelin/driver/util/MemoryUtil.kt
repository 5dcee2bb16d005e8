/*
 * Reads memory figures fresh on each call: the app's own from Debug, and the device's from a new
 * ActivityManager.MemoryInfo that the system fills.
 */
package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import app.context.AppContextHolder

/**
 * The app's and the device's memory figures.
 */
object MemoryUtil {

    /** The app's proportional set size, in KB. */
    @JvmStatic
    fun getConsumedMemory(): Long = Debug.getPss()

    /** The device's available memory, in bytes. */
    @JvmStatic
    fun getAvailableMemory(): Long = memoryInfo().availMem

    /** The device's total memory, in bytes. */
    @JvmStatic
    fun getTotalMemory(): Long = memoryInfo().totalMem

    /**
     * A new MemoryInfo per call, so the available and total figures come from two separate reads.
     * It needs the context AppContextHolder keeps.
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        val am = AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.getMemoryInfo(info)
        return info
    }
}
