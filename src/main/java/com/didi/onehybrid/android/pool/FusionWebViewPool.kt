package com.didi.onehybrid.android.pool

import android.webkit.WebView
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * Web views made ahead of time, waiting for a page: acquire() hands out the oldest, release()
 * puts a view (once) in line.
 */
object FusionWebViewPool : Pool<IWebView> {

    private val views = ArrayDeque<IWebView>()

    @Synchronized
    override fun acquire(): IWebView? = views.removeFirstOrNull()

    @Synchronized
    override fun release(instance: IWebView): Boolean {
        return !views.contains(instance) && views.add(instance)
    }

    @Synchronized
    override fun size(): Int = views.size

    /**
     * Destroys up to [size] pooled views, oldest first.
     */
    @Synchronized
    override fun destroy(size: Int) {
        repeat(minOf(size, views.size)) {
            (views.removeFirst().view as? WebView)?.destroy()
        }
    }
}
