package com.didi.speech.res.consts

/**
 * 检测资源的方式
 *
 */
object SpeechResMode {
    /**
     * These are plain ints, so callers must pass one of these three values.
     */
    const val MODE_DEFAULT = 0 //一次性
    const val MODE_LAUNCH = 1  //启动
    const val MODE_LAZY = 2 //延迟
}
