/*
 * Exercises the Job and Call wrappers. Each accepts a Kotlin lambda or a Java Runnable or
 * Callable, realRun and realCall run the wrapped task synchronously, and an exception thrown by
 * the task reaches the caller unchanged. The last test checks that getFieldSafe reads a private
 * declared field only when it is asked to.
 */
package com.didi.sdk.the_one_executors

import com.didi.sdk.the_one_executors.job.Call
import com.didi.sdk.the_one_executors.job.Job
import com.didi.sdk.the_one_executors.util.getFieldSafe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable

@RunWith(RobolectricTestRunner::class)
class JobTest {

    @Test
    fun jobsAndCallsRunTheirTaskAndPassExceptionsOn() {
        var runs = 0
        Job { runs++ }.realRun()
        Job(Runnable { runs++ }).realRun()
        // Both constructor forms ran their task once, so the counter reaches 2.
        assertEquals(2, runs)

        assertEquals("lambda", Call { "lambda" }.realCall())
        assertEquals(7, Call(Callable { 7 }).realCall())
        try {
            Call<String> { throw IllegalStateException("boom") }.realCall()
            fail("the task's exception must reach the caller")
        } catch (e: IllegalStateException) {
            assertEquals("boom", e.message)
        }
    }

    @Test
    fun callWithoutTaskGivesNull() {
        val call = Call<String>(Callable { "x" })
        // Clear the task through reflection: neither task nor job is set then.
        Call::class.java.getDeclaredField("task").apply { isAccessible = true }.set(call, null)
        assertNull(call.realCall())
    }

    @Test
    fun getFieldSafeReadsDeclaredFieldsOnly() {
        val call = Call<String>(Callable { "x" })
        assertTrue(getFieldSafe(call, "task", isPrivate = true) is Callable<*>)
        // Without isPrivate the same private field reads as null, and an unknown field name also
        // gives null rather than throwing.
        assertNull(getFieldSafe(call, "task"))
        assertNull(getFieldSafe(call, "missing", isPrivate = true))
    }
}
