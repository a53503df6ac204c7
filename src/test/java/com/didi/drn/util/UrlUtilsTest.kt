/*
 * Tests the URL helpers and the argument checks under Robolectric. The first test feeds edge-case
 * strings to query splitting, path splitting, decoding and scheme detection. The second test shows
 * that the check helpers build their message lazily, through a lambda that runs only when the
 * check fails. It also shows which field paramCheck reports as missing on a DRNInstanceConfig.
 */
package com.didi.drn.util

import com.didi.drn.core.DRNInstanceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlUtilsTest {

    @Test
    fun splitsQueriesAndUrls() {
        // A repeated key keeps its last value, so a ends as 3. A pair without '=' maps to an empty
        // string, and for c=4=5 only the text between the first two '=' is kept.
        assertEquals(mapOf("a" to "3", "b" to "", "c" to "4"), urlQuerySplit("a=1&b&a=3&c=4=5"))
        assertEquals(emptyMap<String, String>(), urlQuerySplit(""))
        // With a '?', the input is trimmed and split on '?', and any piece after the second is
        // dropped. Without a '?' (next line), the path comes back untrimmed with an empty query.
        assertEquals("p" to "x=1", urlSplit(" p?x=1?y "))
        assertEquals(" p " to "", urlSplit(" p "))
        assertEquals("a b!", urlDecode("a+b%21"))
        assertTrue(isHttpPath("https://h/x") && isDrnSchemePath("drn://router/page") && isAssetsPath("assets://x"))
        // Scheme matching is case-sensitive, so an upper-case HTTP is not an http path.
        assertFalse(isHttpPath("HTTP://h/x") || isDrnSchemePath("https://h/x"))
    }

    @Test
    fun emptyValuesThrowAfterOneMessage() {
        var runs = 0
        // The message lambda runs only when a check fails. checkParam(false) runs it but does not
        // throw, which is why runs ends at 1.
        checkNotEmpty("x") { runs++ }
        checkParam(false) { runs++ }
        assertEquals("checkParam only logs", 1, runs)
        try {
            // An empty collection throws IllegalStateException, and the lambda's return value
            // becomes the message.
            checkNotEmpty(emptyList<Int>()) { runs++; "empty list" }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("empty list", e.message)
        }
        assertEquals(2, runs)

        assertTrue(paramCheck(DRNInstanceConfig("drn://router/page", "home")))
        // An empty url is reported before moduleName, so moduleName is only named once url is set.
        for ((config, missing) in listOf(DRNInstanceConfig("", "") to "url", DRNInstanceConfig("u", "") to "moduleName")) {
            try {
                paramCheck(config)
                fail()
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.contains("must set $missing"))
            }
        }
    }
}
