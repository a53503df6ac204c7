/*
 * Tests the web view factory together with the shared pool. A new view runs on a
 * MutableContextWrapper around its activity. Releasing the view puts it in the pool, and the next
 * create hands the same instance back with the wrapper rebased onto the new activity, which
 * empties the pool. Destroying the web activity releases its view the same way.
 */
package com.didi.onehybrid

import android.app.Activity
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.factory.FusionWebViewFactory
import com.didi.onehybrid.android.pool.FusionWebViewPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FusionWebViewFactoryTest {

    @Test
    fun aPooledViewIsHandedOutAgainBoundToTheNewPage() {
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        val made = FusionWebViewFactory().createWebView(first)
        // The wrapper is what allows a pooled view to be moved to another activity without
        // creating a new view.
        val context = made.view!!.context as MutableContextWrapper
        assertSame(first, context.baseContext)

        FusionWebViewPool.release(made)
        assertSame(made, FusionWebViewFactory().createWebView(second))
        // Reuse rebases the wrapper that the first view already held, so the earlier reference now
        // points at the second activity.
        assertSame(second, context.baseContext)
        assertEquals(0, FusionWebViewPool.size())
        // With the pool empty, the factory builds a fresh view.
        assertNotSame(made, FusionWebViewFactory().createWebView(second))
    }

    @Test
    fun aDestroyedPageHandsItsViewToTheNextPage() {
        val first = Robolectric.buildActivity(FusionWebActivity::class.java).setup()
        val view = first.get().webView
        // Destroying the activity returns its web view to the pool, so the next activity gets that
        // same instance.
        first.destroy()
        assertSame(view, Robolectric.buildActivity(FusionWebActivity::class.java).setup().get().webView)
    }
}
