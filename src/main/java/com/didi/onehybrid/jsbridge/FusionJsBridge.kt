package com.didi.onehybrid.jsbridge

import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.didi.onehybrid.container.HybridableContainer
import com.didi.onehybrid.util.log.FusionLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * Bound to a hybrid web view as window.FusionBridge. The page calls
 * FusionBridge.invoke(module, method, argsJson, callbackId); the call runs on the main thread
 * against the page (HybridableContainer) that the web view's context leads to, and a module's
 * answer comes back to the page's window.FusionBridgeCallback(callbackId, [results]).
 */
class FusionJsBridge(private val webView: WebView) {

    @JavascriptInterface
    fun invoke(module: String, method: String, args: String?, callbackId: String?) {
        Handler(Looper.getMainLooper()).post {
            val container = findContainer(webView.context)
            if (container == null) {
                FusionLogger.log(NAME, "no page for $module.$method")
                return@post
            }
            HybridModules.invoke(container, module, method, args) { result ->
                webView.evaluateJavascript(
                    "window.${NAME}Callback(${JSONObject.quote(callbackId)}, ${JSONArray(result)})", null)
            }
        }
    }

    private fun findContainer(context: Context?): HybridableContainer? {
        var c = context
        while (c != null) {
            if (c is HybridableContainer) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    companion object {
        const val NAME = "FusionBridge"
    }
}
