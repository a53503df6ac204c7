/*
 * Generic pool contract to take, return, count and trim pooled instances.
 */
package com.didi.onehybrid.api.pool

interface Pool<T> {

    fun acquire(): T?

    fun release(instance: T): Boolean

    fun size(): Int

    fun destroy(size: Int)
}
