/*
 * Wraps either a Kotlin lambda or a Callable so the executor gets a result through one internal
 * method. Each constructor stores one source and leaves the other null. realCall runs whichever
 * source is set.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.LogUtil
import java.util.concurrent.Callable

/**
 * 在 TheOne 中运行的有返回值的任务
 */
class Call<T> {
    private val task: Callable<T>?
    private val job: (() -> T)?

    constructor(job: () -> T) {
        this.job = job
        task = null
    }

    constructor(job: Callable<T>) {
        this.task = job
        this.job = null
    }

    /**
     * Exceptions from the lambda or Callable reach the caller. Null is returned only when no
     * usable source is set, after logging an error.
     */
    @Throws(Exception::class)
    @Suppress
    internal fun realCall(): T? {
        return when {
            job != null && task != null -> {
                LogUtil.e("you must set job or task on Call.")
                null
            }
            job != null -> {
                job.invoke()
            }
            else -> {
                if (task != null) {
                    task.call()
                } else {
                    LogUtil.e("you must set job or task on Call.")
                    null
                }
            }
        }
    }
}
