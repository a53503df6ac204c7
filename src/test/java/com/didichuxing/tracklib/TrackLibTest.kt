/*
 * Tests the track library's helpers: a size-limited queue, expiry checks on timed sensor samples,
 * array statistics, byte and zip helpers, an option flag, and device state read from Robolectric's
 * default shadows. Each test builds its own inputs and checks the returned values.
 */
package com.didichuxing.tracklib

import android.app.Application
import com.didichuxing.tracklib.common.BoundedQueue
import com.didichuxing.tracklib.model.SensorData
import com.didichuxing.tracklib.model.TrackOptions
import com.didichuxing.tracklib.util.TrackUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.util.LinkedList
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
class TrackLibTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun boundedQueueEvictsOldestFirst() {
        val evicted = ArrayList<Int?>()
        // The callback gets each element pushed out when the queue is full.
        val queue = BoundedQueue<Int>(3) { evicted.add(it) }
        for (i in 1..5) queue.add(i)
        // Adding null neither evicts anything nor is stored: the evicted list and the contents
        // stay [1, 2] and [3, 4, 5].
        queue.add(null)
        assertEquals(listOf(1, 2), evicted)
        assertEquals(listOf(3, 4, 5), queue.snapshot())
        assertEquals(3, queue.peek())
        assertEquals(5, queue.peekLast())
        assertEquals(3, queue.poll())
        // drain returns the rest in order and empties the queue.
        assertEquals(listOf(4, 5), queue.drain())
        assertEquals(0, queue.size())

        val zero = BoundedQueue<Int>(0)
        // A capacity of 0 still holds one element: the second add evicts the first instead of
        // blocking, and the daemon thread with a 5 s join keeps a hang from stalling the test.
        val adding = Thread { zero.add(1); zero.add(2) }.apply { isDaemon = true; start(); join(5000) }
        assertFalse(adding.isAlive)
        assertEquals(listOf(2), zero.snapshot())
    }

    @Test
    fun removeExpiredStopsAtTheFirstFreshEntry() {
        val now = System.currentTimeMillis()
        fun sample(age: Long) = SensorData(now - age, floatArrayOf(1f, 2f))
        // Samples are aged 5000, 3000, 100 and 4000 ms. With a 1000 ms limit the first two go, and
        // removal stops at the 100 ms one, so the stale 4000 ms entry behind it stays.
        val queue = LinkedList(listOf(sample(5000), sample(3000), sample(100), sample(4000)))
        TrackUtils.removeExpired(queue, 1000)
        assertEquals(2, queue.size)
        assertTrue(TrackUtils.isExpired(queue.last, 1000))
        assertFalse(TrackUtils.isExpired(null, 1000))
        // Exactly 86,400,000 ms, one day, already counts as over one day.
        assertTrue(TrackUtils.isOverOneDay(now - 86_400_000))
        assertFalse(TrackUtils.isOverOneDay(now - 1000))
    }

    @Test
    fun sensorMath() {
        // Values are joined sample by sample, and here only the first two of each appear: [1, 4,
        // 9] and [2, -1] give [1, 4, 2, -1].
        val array = TrackUtils.toDoubleArray(listOf(SensorData(0, floatArrayOf(1f, 4f, 9f)), SensorData(0, floatArrayOf(2f, -1f))))
        assertArrayEquals(doubleArrayOf(1.0, 4.0, 2.0, -1.0), array, 0.0)
        assertNull(TrackUtils.toDoubleArray(emptyList()))
        // The adjacent gaps are 3, 2 and 3 in absolute value, so the largest is 3, and the average
        // is (1 + 4 + 2 − 1) / 4 = 1.5.
        assertEquals(3.0, TrackUtils.maxAdjacentDiff(array), 0.0)
        assertEquals(4.0, TrackUtils.maxValue(array), 0.0)
        assertEquals(-1.0, TrackUtils.minValue(array), 0.0)
        assertEquals(1.5, TrackUtils.average(array), 0.0)
        // toMillis takes seconds, so 1.5 gives 1500.
        assertEquals(1500L, TrackUtils.toMillis(1.5))
    }

    @Test
    fun bytesZipAndFlags() {
        val data = TrackUtils.hexToBytes("0a1f")
        assertArrayEquals(byteArrayOf(0x0a, 0x1f), data)
        // Even with a 1-byte buffer readAll returns the whole stream, so it loops until the end.
        assertArrayEquals(data, TrackUtils.readAll(ByteArrayInputStream(data), ByteArray(1)))
        val text = "track ".repeat(500).toByteArray()
        // The result is a zip archive whose single entry carries the given name, and unzipping it
        // gives back the 3000-byte text.
        val zip = ZipInputStream(ByteArrayInputStream(TrackUtils.compressZip(text, "track.log")))
        assertEquals("track.log", zip.nextEntry.name)
        assertArrayEquals(text, zip.readBytes())
        assertNull(TrackUtils.compressZip(null, "x"))
        // 0x25 is binary 100101 and contains 0x20, while 0x05 does not.
        assertTrue(TrackUtils.isFlagBit32Set(TrackOptions(0x25)))
        assertFalse(TrackUtils.isFlagBit32Set(TrackOptions(0x05)))
    }

    @Test
    fun deviceStateAndPrefs() {
        // These values match Robolectric's default device: screen on, keyguard unlocked, no wired
        // headset, no Bluetooth permission granted.
        assertTrue(TrackUtils.isScreenOn(app))
        assertFalse(TrackUtils.isKeyguardLocked(app))
        assertFalse(TrackUtils.isWiredHeadsetOn(app))
        assertFalse(TrackUtils.hasBluetoothPermission(app))
        // The editor and getPreferences use the same file, so a committed value reads back.
        TrackUtils.getPreferencesEditor(app).putInt("k", 7).commit()
        assertEquals(7, TrackUtils.getPreferences(app).getInt("k", 0))
    }
}
