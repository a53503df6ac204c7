/*
 * Holds the replaceable fallback resource-list JSON read by SpeechResConfig.
 */
package com.didi.speech.res.config

/**
 * 提供默认的配置支持
 */
object SpeechResDefaultConfig {

    var defaultResListConfig = DEFAULT_RES_LIST

    private const val DEFAULT_RES_LIST = ""

}
