package com.didi.sdk.the_one_executors.job

import java.util.concurrent.Callable

/**
 * 在 TheOne 中运行的有返回值的任务
 */
interface TheOneCallable<T> : Callable<T> {
}
