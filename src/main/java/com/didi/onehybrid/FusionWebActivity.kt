package com.didi.onehybrid

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.android.factory.FusionWebViewFactory
import com.didi.onehybrid.android.pool.FusionWebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.container.HybridableContainer

/**
 * The hybrid framework's web page: the container of the hybrid modules its JS calls. It shows a
 * web view from FusionWebViewFactory, loads the URL it was started with (the intent's data), and
 * hands the view back to FusionWebViewPool when it is destroyed.
 */
class FusionWebActivity : Activity(), HybridableContainer {

    lateinit var webView: IWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = FusionWebViewFactory().createWebView(this)
        val view = webView.view as WebView
        setContentView(view)
        intent.dataString?.let(view::loadUrl)
    }

    override fun onDestroy() {
        // a pooled view must leave this page before the next page can show it
        (webView.view?.parent as? ViewGroup)?.removeView(webView.view)
        FusionWebViewPool.release(webView)
        super.onDestroy()
    }

    override fun getActivity(): Activity = this
}
