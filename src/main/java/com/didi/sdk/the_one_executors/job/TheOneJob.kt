package com.didi.sdk.the_one_executors.job

/**
 * 在 TheOne 中运行的无返回值的任务
 */
interface TheOneJob : Runnable {
}
