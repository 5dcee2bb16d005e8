package com.didi.onehybrid.api.pool

/**
 * Pool of reusable instances.
 * @param <T> type of the pooled instances
 */
interface Pool<T> {

    /**
     * get instance from pool
     * @return T
     */
    fun acquire(): T?

    /**
     * recycle instance to pool
     */
    fun release(instance: T): Boolean

    /**
     * destroy pooled instances
     * @param index int
     */
    fun destroy(index: Int)

    /**
     * return pool's object size
     * @return int
     */
    fun size(): Int
}
