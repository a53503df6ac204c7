/*
 * Reads the remote config Android_detect_res_download to decide whether the feature is on and
 * whether tracking is on. It also parses the config's resource list from a JSON string into
 * DownloadModel entries to download.
 */
package com.didi.speech.res.config

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.util.JsonParser
import com.didi.speech.res.util.RemoteConfigProvider
import com.didi.speech.res.util.SpeechResLog
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 语音资源的远程配置
 */
object SpeechResConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"
    private const val KEY_RES_LIST = "resList"
    private const val KEY_ENABLE_TRACK= "resEnableTrack"

    /**
     * 远程配置是否开启
     */
    fun allow(): Boolean {
        return RemoteConfigProvider.isEnabled(SPEECH_RES_CONFIG)
    }

    /**
     * 是否需要track
     */
    fun enableTrack(): Boolean {
        // The default passed is 1, so tracking counts as on unless the config holds another
        // number; the check runs after toInt, so 1.5 also counts as 1.
        return (RemoteConfigProvider.getConfig(
            SPEECH_RES_CONFIG,
            KEY_ENABLE_TRACK,
            1
        ) as Number).toInt() == 1
    }


    /**
     * 返回当前要下载的资源列表
     */
    fun getDownloadResList(): List<DownloadModel> {
        val configStr = RemoteConfigProvider.getConfig(
            SPEECH_RES_CONFIG,
            KEY_RES_LIST,
            SpeechResDefaultConfig.defaultResListConfig
        ) as String
        // The anonymous TypeToken subclass keeps the generic List<DownloadModel> type at runtime,
        // so the parser builds DownloadModel items.
        val type = object : TypeToken<List<DownloadModel>>() {}.type
        val modelList = convertJSON<DownloadModel>(configStr, type)
        SpeechResLog.debug("download res list:$modelList")
        return modelList
    }

    /**
     * 反序列化
     */
    private fun <T> convertJSON(json: String, type: Type): List<T> {
        // Empty input and any Throwable thrown while parsing both give a fresh empty list, so
        // callers never get null.
        if (TextUtils.isEmpty(json)) {
            return mutableListOf()
        }
        var result: List<T>? = null
        try {
            result = JsonParser.fromJson(json, type)
        } catch (e: Throwable) {
            SpeechResLog.error("config json error:${Log.getStackTraceString(e)}")
        }
        return result ?: mutableListOf()
    }
}
