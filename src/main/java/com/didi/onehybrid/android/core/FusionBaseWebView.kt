package com.didi.onehybrid.android.core

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.jsbridge.FusionJsBridge

/**
 * The system WebView of the hybrid framework: JS on, and the bridge to the hybrid modules bound.
 */
open class FusionBaseWebView(context: Context) : WebView(context), IWebView {

    override val view: View
        get() = this

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(FusionJsBridge(this), FusionJsBridge.NAME)
    }
}
