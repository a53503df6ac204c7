/*
 * Wraps either a Kotlin lambda or a Runnable behind one internal run method; each constructor
 * stores one source and leaves the other null.
 */
package com.didi.sdk.the_one_executors.job

import com.didi.sdk.the_one_executors.util.LogUtil

/**
 * 在 TheOne 中运行的无返回值的任务
 */
class Job {

    private val task: Runnable?
    private val job: (() -> Unit)?

    constructor(job: () -> Unit) {
        this.job = job
        task = null
    }

    constructor(job: Runnable) {
        this.task = job
        this.job = null
    }

    @Suppress
    internal fun realRun() {
        when {
            job != null && task != null -> LogUtil.e("you must set job or task.")
            // The lambda runs if present; otherwise the Runnable runs, or an error is logged.
            job != null -> job.invoke()
            else -> task?.run() ?: LogUtil.e("you must set job or task.")
        }
    }
}
