/*
 * Supplies a web view by taking one from FusionWebViewPool when one is available, and otherwise
 * building a new FusionBaseWebView. A reused view whose context is a MutableContextWrapper gets
 * its base context swapped to the caller's.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.FusionWebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.FusionLogger

open class FusionWebViewFactory : IWebViewFactory{
    private val TAG = "FusionWebViewFactory"
    override fun createWebView(context: Context): IWebView {
        val webView = FusionWebViewPool.acquire()
        val weakContext = webView?.view?.context
        // a pooled view is rebound to the caller's context
        if(weakContext != null && weakContext is MutableContextWrapper){
            weakContext.baseContext = context
        }
        FusionLogger.log(TAG, "web pool is hit ${webView!==null}")
        // On a pool miss, the caller's context is wrapped in a MutableContextWrapper, so this view
        // also passes the rebinding check above.
        return if (webView != null)  webView else FusionBaseWebView(MutableContextWrapper(context))
    }

}
