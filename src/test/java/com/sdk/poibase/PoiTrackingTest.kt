/*
 * Checks the poi base tracking helpers: the map stage tracker, which reports each stage once and
 * only after map init; the perf tracker, which keeps the first value per key and sends one map
 * element event per reset; and the file logger, which appends timestamped level lines to a file
 * per day. The trackers and the logger live in static fields, so @Before clears them by reflection
 * to keep tests apart. The file tests poll the day file for up to five seconds instead of reading
 * it once.
 */
package com.sdk.poibase

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PoiTrackingTest {

    @Before
    fun freshSingletons() {
        // Nulling the static instance field makes the next getInstance build a fresh object; if
        // the field is renamed this throws NoSuchFieldException.
        for (c in listOf(MapStageTracker::class.java, PerfTracker::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        PoiLogger::class.java.getDeclaredField("fileLogger").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun stagesAreReportedOnceEachAndOnlyAfterMapInit() {
        val t = MapStageTracker.getInstance()
        val seen = mutableListOf<String>()
        var initMs = 0L
        t.reportStage(MapStageTracker.STAGE_MAP_INIT) // no listener yet: not consumed
        // The listener gets the stage number, its key and the elapsed ms since setMapStartTime;
        // initMs keeps the value for map init.
        t.setListener { stage, key, ms -> seen += "$stage:$key"; if (stage == 1) initMs = ms }
        // Setting the start 500 ms back makes the elapsed time for map init at least 500.
        t.setMapStartTime(System.currentTimeMillis() - 500)
        t.reportStage(MapStageTracker.STAGE_PIN_SHOW) // before the map is ready: dropped
        t.reportStage(MapStageTracker.STAGE_MAP_INIT)
        t.reportStage(MapStageTracker.STAGE_MAP_INIT)
        t.reportStage(MapStageTracker.STAGE_FIRST_TILE)
        t.reportStage(MapStageTracker.STAGE_FIRST_TILE)
        // The second init and first tile reports add nothing, so each stage is delivered once.
        assertEquals(listOf("1:key_map_init", "2:key_map_first_tile_rending"), seen)
        assertTrue(initMs >= 500)
        // reset clears which stages were seen, so first tile is delivered again with no new map
        // init.
        t.reset()
        t.reportStage(MapStageTracker.STAGE_FIRST_TILE)
        assertEquals("2:key_map_first_tile_rending", seen.last()); assertEquals(3, seen.size)
    }

    private fun events() = ShadowLog.getLogsForTag("Omega").map { it.msg }.filter { it.startsWith("map_element_show_time ") }

    /**
     * Pulls one key's value out of an event printed as name {k=v, k=v}; anchoring on the start, a
     * brace or a space stops a key from matching the tail of a longer key.
     */
    private fun attr(event: String, key: String) = Regex("(?:^|[{ ])$key=([^,}]*)").find(event)?.groupValues?.get(1)

    @Test
    fun perfKeepsTheFirstValuePerKeyAndSendsOneEventPerReset() {
        val p = PerfTracker.getInstance()
        // The second vendor, pin request and annotation update change nothing, and the whole
        // sequence is expected to produce only one event.
        p.setMapVendor(1); p.setMapVendor(2)
        p.setPinRequest(1.0, 2.0, 10); p.setPinRequest(3.0, 4.0, 20)
        p.markTime("splash_start_time")
        // markTime also logs under the Track tag; the first value is kept to show that the second
        // mark does not replace it.
        val first = attr(ShadowLog.getLogsForTag("Track").last().msg, "splash_start_time")
        p.markTime("splash_start_time")
        p.setAnnotationUpdate(5.0, 6.0, 30); p.setAnnotationUpdate(7.0, 8.0, 40)
        assertEquals(1, events().size)
        val e = events()[0]
        assertEquals("1", attr(e, "map_vendor")); assertEquals("1.0", attr(e, "pin_request_lng"))
        assertEquals("10", attr(e, "pin_request_time")); assertEquals("5.0", attr(e, "annotation_update_lng"))
        assertEquals(first, attr(e, "splash_start_time"))
        // Times that were never marked are sent as -1.
        assertEquals("-1", attr(e, "map_create_time")); assertEquals("-1", attr(e, "internal_map_initialized_time"))
        assertNotNull(attr(e, "net_type"))
        // After reset a new reportEvent sends a second event, with map_create_time now filled in
        // by markMapCreate.
        p.reset(); p.markMapCreate(); p.reportEvent()
        assertEquals(2, events().size); assertNotEquals("-1", attr(events()[1], "map_create_time"))
    }

    @Test
    fun perfMarksAlsoGoToTheDayFileInTheFilesDir() {
        PerfTracker.getInstance().markTime("map_show_time")
        // A mark appears in the day file as I/key=value, with the same value that was logged under
        // Track.
        val line = "I/map_show_time=" + attr(ShadowLog.getLogsForTag("Track").last().msg, "map_show_time")
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val file = File(RuntimeEnvironment.getApplication().filesDir, "_poibase_$day.txt")
        fun text() = if (file.exists()) file.readText() else ""
        val deadline = System.currentTimeMillis() + 5000
        while (line !in text() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // endsWith checks that the mark is the file's last line and that it ends in a newline.
        assertTrue(text(), text().endsWith("$line\n"))
    }

    @Test
    fun fileLoggerAppendsLevelLinesToTheDayFile() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "poilog").apply { mkdirs() }
        val log = TrackFileLogger(dir)
        log.info("loaded %d pois", 3)
        log.warn("slow %s", "net")
        log.warn("warned", RuntimeException("x"))
        log.error("failed")
        log.error("erred", RuntimeException("x"))
        // debug is dropped, so the seven calls give six lines; a throwable adds neither text nor
        // lines, and only the message follows the level.
        log.debug("dropped")
        log.error("last")
        val deadline = System.currentTimeMillis() + 5000
        fun lines() = dir.listFiles()!!.flatMap { it.readLines() }
        while (lines().size < 6 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        // Every level goes to one file named for the current day.
        assertEquals(listOf("_poibase_$day.txt"), dir.list()!!.toList())
        // Each line starts with a time to the millisecond and a space, then the level letter.
        val stamp = "\\d{2}:\\d{2}:\\d{2}\\.\\d{3} "
        val expected = listOf("I/loaded 3 pois", "W/slow net", "W/warned", "E/failed", "E/erred", "E/last")
        val got = lines()
        assertEquals(expected.size, got.size)
        expected.zip(got).forEach { (x, line) -> assertTrue(line, Regex(stamp + Regex.escape(x)).matches(line)) }
    }
}
