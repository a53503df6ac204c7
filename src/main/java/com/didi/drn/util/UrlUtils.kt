/*
 * Provides stateless helpers: argument checks that log through DRNLog, scheme tests that classify
 * a URL string as assets, http(s) or drn, and splitting of a URL into path, query and a
 * key-to-value query map. urlQuerySplit accepts the query half that urlSplit returns, and
 * paramCheck applies checkNotEmpty's log-then-throw rule to a DRNInstanceConfig.
 */
package com.didi.drn.util

import android.net.Uri
import android.text.TextUtils

import com.didi.drn.core.DRNInstanceConfig

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

// Only logs the message when the check fails; does not throw.
inline fun checkParam(value: Boolean, lazyMessage: () -> Any) {
    if (!value) {
        // lazyMessage runs only on failure, so a passing check never builds its message.
        val message = lazyMessage()
        DRNLog.e(message.toString())
    }
}

/**
 * Logs and then throws IllegalStateException with the same text; a whitespace-only string is not
 * empty and passes.
 */
inline fun checkNotEmpty(value: String, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        DRNLog.e(message.toString())
        throw IllegalStateException(message.toString())
    }
}

inline fun checkNotEmpty(value: List<*>, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        DRNLog.e(message.toString())
        throw IllegalStateException(message.toString())
    }
}

fun isAssetsPath(path: String): Boolean {
    return path.startsWith("assets://")
}

/**
 * 判断 url 是否是 单纯的 http 或者 https
 */
fun isHttpPath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    try {
        val uri = Uri.parse(url);
        val scheme = uri.scheme;
        return "http".equals(scheme) || "https".equals(scheme);
    } catch (e: Exception) {
        e.printStackTrace();
        return false;
    };
}

/**
 * 判断 url 是否是 单纯的 drn
 */
fun isDrnSchemePath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    try {
        val uri = Uri.parse(url)
        val scheme = uri.scheme;
        return Const.SCHEME_DRN.equals(scheme)
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    };
}

fun urlDecode(url: String): String {
    if (TextUtils.isEmpty(url)) {
        return url
    }
    try {
        // '+' also decodes to a space: "a%20b+c" becomes "a b c".
        return URLDecoder.decode(url, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        return url
    }
}

fun urlQuerySplit(strUrlParam: String): Map<String, String> {
    val mapArrayData = HashMap<String, String>()
    if (TextUtils.isEmpty(strUrlParam)) {
        return mapArrayData
    }
    // Empty pieces, such as the middle of "a=1&&b", fall through both branches below.
    val strSplit = strUrlParam.split("&".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
    for (strSplitEntry in strSplit) {
        // Splits on every '=': "a=" becomes ["a"] and maps to "", while "k=x=y" maps k to "x".
        // Values stay percent-encoded, and a repeated key keeps its last value.
        val tempSplit = strSplitEntry.split("=".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        if (tempSplit.size > 1) {
            mapArrayData[tempSplit[0]] = tempSplit[1]
        } else if (tempSplit.isNotEmpty() && !TextUtils.isEmpty(tempSplit[0])) {
            mapArrayData[tempSplit[0]] = ""
        }
    }
    return mapArrayData
}

/**
 * 将 url 以 ? 拆开
 */
fun urlSplit(strUrl: String): Pair<String, String> {
    var strRealUrl = strUrl
    var strRealParam = ""
    val strTrim = strRealUrl.trim { it <= ' ' }
    // " p?k=v " gives ("p", "k=v"), while "a?b?c" keeps only "b" as the query; with no '?' the
    // original untrimmed string is returned.
    val strSplit = strTrim.split("[?]".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
    if (strTrim.length > 1 && strSplit.size > 1) {
        strRealUrl = strSplit[0]
        strRealParam = strSplit[1]
    }
    return Pair(strRealUrl, strRealParam)
}

fun paramCheck(config: DRNInstanceConfig): Boolean {
    // Checks url before moduleName, so only the first failure is reported; the function never
    // returns false.
    if (config.url.isEmpty()) {
        val errorMsg = "DRN render must set url,please check！！！"
        DRNLog.e(errorMsg)
        throw IllegalStateException(errorMsg)
    }

    if (config.moduleName.isEmpty()) {
        val errorMsg = "DRN render must set moduleName,please check！！！"
        DRNLog.e(errorMsg)
        throw IllegalStateException(errorMsg)
    }

    return true
}
