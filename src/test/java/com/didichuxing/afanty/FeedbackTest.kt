/*
 * Exercises the feedback module's static helpers under Robolectric: the language provider and
 * extras, the cache folder, number and size formatting, toasts, the URL host check and the
 * map-to-JSON converter. Each test calls a helper directly and checks its return value or what a
 * Robolectric shadow recorded.
 */
package com.didichuxing.afanty

import android.app.Application
import android.webkit.WebView
import com.didichuxing.afanty.common.LanguageConfig
import com.didichuxing.afanty.common.util.FeedbackCache
import com.didichuxing.afanty.common.util.FeedbackUtils
import com.didichuxing.afanty.common.util.JsonConverter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun languageProviderIsSetAndExtrasReplaced() {
        FeedbackConfig.setLanguageProvider { LanguageConfig.LANG_EN_US }
        // The provider's lambda returns LANG_EN_US, which reads back as the tag "en-US".
        assertEquals("en-US", LanguageConfig.languageProvider.language)
        LanguageConfig.setExtras(mapOf("a" to 1))
        // A second setExtras replaces the map instead of merging it, so only "b" is left.
        LanguageConfig.setExtras(mapOf("b" to 2))
        assertEquals(mapOf("b" to 2), LanguageConfig.getExtras())
    }

    @Test
    fun feedbackDirIsMadeInTheCacheDir() {
        FeedbackCache.initFeedbackDir(app)
        val dir = FeedbackCache.getFeedbackDir()
        assertEquals(File(app.cacheDir, "feedback"), dir)
        assertTrue(dir.isDirectory)
        // A null context keeps the folder that is already set, and the same File instance comes
        // back.
        FeedbackCache.initFeedbackDir(null)
        assertSame(dir, FeedbackCache.getFeedbackDir())
    }

    @Test
    fun formatsSizesAndNumbers() {
        // The expected "1.01" shows the rounding works on the decimal form, because the binary
        // double nearest 1.005 lies slightly below it.
        assertEquals("1.01", FeedbackUtils.formatDouble(1.005))
        assertEquals("2.00", FeedbackUtils.formatDouble(2.0))
        assertEquals("512B", FeedbackUtils.formatFileSize(512))
        // Each unit step divides by 1024, so 1536 / 1024 = 1.5 gives "1.50KB", while 512 stays in
        // bytes with no decimals.
        assertEquals("1.50KB", FeedbackUtils.formatFileSize(1536))
        assertEquals("1.00MB", FeedbackUtils.formatFileSize(1048576))
        // 3L shl 30 is 3 × 1024³ bytes, so it reads "3.00GB".
        assertEquals("3.00GB", FeedbackUtils.formatFileSize(3L shl 30))
    }

    @Test
    fun toastShowsOnTheStartedApp() {
        // showToast takes no context, so the toast goes through an application the module already
        // holds, and ShadowToast keeps the latest text.
        FeedbackUtils.showToast("sent")
        assertEquals("sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun onlyTrustedHostsPass() {
        assertTrue(FeedbackUtils.isTrustedUrl("https://s.rides.example/a?b=c"))
        // Host matching ignores case and accepts a URL with no scheme.
        assertTrue(FeedbackUtils.isTrustedUrl("RIDES.example/page"))
        // A host that only ends in the same letters, or that merely starts with the accepted
        // domain, is refused, so the match works on whole labels at the end of the host.
        assertFalse(FeedbackUtils.isTrustedUrl("https://notrides.example/"))
        assertFalse(FeedbackUtils.isTrustedUrl("https://rides.example.evil.test/"))
        assertFalse(FeedbackUtils.isTrustedUrl(null))
        // A URL with an empty host fails, as null does.
        assertFalse(FeedbackUtils.isTrustedUrl("http://"))
        val webView = WebView(app)
        // Robolectric's WebView records the loaded URL, which isWebViewUrlTrusted reads back, and
        // this second domain is accepted too.
        webView.loadUrl("https://pay.payments.example/")
        assertTrue(FeedbackUtils.isWebViewUrlTrusted(webView))
        assertFalse(FeedbackUtils.isWebViewUrlTrusted(null))
    }

    @Test
    fun toJsonStringKeepsSupportedTypesOnly() {
        // Null gives an empty string, while an empty map gives "{}".
        assertEquals("", JsonConverter.toJsonString(null))
        assertEquals("{}", JsonConverter.toJsonString(HashMap()))
        val json = JSONObject(JsonConverter.toJsonString(mapOf<String, Any?>(
            "s" to "v", "i" to 1, "l" to 2L, "f" to 1.5f, "d" to 2.5, "flag" to true, "none" to null,
            "m" to mapOf("k" to "x", "b" to false), "list" to listOf(1, "two", true, listOf(3)))))
        // The null "none" and the Boolean "flag" are dropped, as are "b" in the nested map and
        // true in the list, so Booleans are left out at every level shown.
        assertEquals(setOf("s", "i", "l", "f", "d", "m", "list"), json.keys().asSequence().toSet())
        assertEquals(2L, json.getLong("l"))
        // The Float 1.5f comes back as the double 1.5.
        assertEquals(1.5, json.getDouble("f"), 0.0)
        assertEquals("{\"k\":\"x\"}", json.getJSONObject("m").toString())
        assertEquals("[1,\"two\",[3]]", json.getJSONArray("list").toString())
    }
}
