/*
 * Generic pool contract: acquire may return null when nothing is available, and release returns a
 * Boolean for success.
 */
package com.didi.drn.api.pool

interface Pool<T> {

    fun size(): Int

    fun acquire(): T?

    fun destroy(size: Int)

    fun release(instance: T): Boolean

}
