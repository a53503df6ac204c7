/*
 * Runs BundleManager against a loopback HTTP server started before each test. /bundle/fetch
 * answers with a JSON record pointing at /zip/<name>/<version>, and that path returns a zip
 * holding index.bundle with the text "name version". The driver preferences get the server's base
 * URL, so the manager's requests reach it. answer turns the callback-style getBundle into a return
 * value, and content reads the installed file, so tests can follow a bundle from fetch through
 * download to the answered path.
 */
package com.draberio.bundle.manager

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.core.DRNUpdater
import com.draberio.bundle.manager.core.GetBundleStatus
import com.draberio.bundle.manager.model.BundleResult
import com.peltelin.driver.util.DriverServer
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class BundleManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * Newest version for each bundle name; a test can change an entry to publish a newer one.
     */
    private val latest = mutableMapOf("demo" to "1", "drn-base" to "7")

    /** The bundle server: fetch answers the asked or newest version; each zip holds "name version". */
    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back for the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/bundle/fetch") { exchange ->
            val query = exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val name = query["bundleName"]!!
            // An empty bundleVersion asks for the newest version, and a name with no entry gets
            // code 1.
            val version = query["bundleVersion"]!!.ifEmpty { latest[name] }
            val json = if (version == null) """{"code":1}"""
                else """{"code":0,"data":{"name":"$name","version":"$version","url":"$base/zip/$name/$version"}}"""
            // Length 0 makes the server use chunked transfer, since the JSON length isn't given.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(json.toByteArray()) }
        }
        server.createContext("/zip/") { exchange ->
            val (name, version) = exchange.requestURI.path.removePrefix("/zip/").split("/")
            val bytes = ByteArrayOutputStream()
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("index.bundle"))
                it.write("$name $version".toByteArray())
            }
            // The zip's size is known here, so it is sent as a fixed length.
            exchange.sendResponseHeaders(200, bytes.size().toLong())
            exchange.responseBody.use { it.write(bytes.toByteArray()) }
        }
        server.start()
        // commit writes at once, so the base URL is set before a test calls the manager.
        context.getSharedPreferences(DriverServer.PREFS, 0).edit().putString(DriverServer.KEY_BASE_URL, base).commit()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun answer(call: ((BundleResult?) -> Unit) -> Unit): BundleResult? {
        // With capacity one the first answer is kept, and a poll that times out after 10 s returns
        // null.
        val answers = ArrayBlockingQueue<Any>(1)
        call { answers.put(it ?: "null") }
        return answers.poll(10, TimeUnit.SECONDS) as BundleResult?
    }

    private fun content(result: BundleResult?) = File(result!!.path, "index.bundle").readText()

    @Test
    fun bundlesAreFetchedDownloadedAndAnswered() {
        assertSame("the app's start inits the manager", context, BundleManager.context)
        // The manager's bundle folder is the download manager's folder, so both look in one place.
        assertEquals(BundleDownloadManager.getDRNBundlesPath(context), BundleManager.getBundlesPath(context))

        val demo = answer { BundleManager.getBundle("demo", it) }
        assertEquals(GetBundleStatus.Success.status(), demo!!.status)
        assertEquals("demo 1", content(demo))
        // Bundles are installed under <bundles path>/<name>/<version>, here demo/1.
        assertEquals(File(BundleManager.getBundlesPath(context), "demo/1").path, demo.path)

        // getBaseBundle asks for "drn-base", which the server answers with version 7.
        assertEquals("drn-base 7", content(answer { BundleManager.getBaseBundle(it) }))

        val unnamed = answer { BundleManager.getBundle("", it) }
        // An empty name is answered as MissParams, with the fixed message checked below.
        assertEquals(GetBundleStatus.MissParams.status(), unnamed!!.status)
        assertEquals("bundleName是空", unnamed.message)

        // The server answers code 1 for a name it has no version for, and the manager reports that
        // as FetchFailed.
        assertEquals(GetBundleStatus.FetchFailed.status(), answer { BundleManager.getBundle("unknown", it) }!!.status)
    }

    @Test
    fun anActivityStartBringsTheProcessToTheForeground() {
        // Android creates the manifest's providers at process start, Robolectric on first use.
        context.contentResolver.acquireContentProviderClient("${context.packageName}.lifecycle-process")!!.close()
        // setup takes the activity to resumed, and the process lifecycle must then be at least
        // STARTED.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
    }

    @Test
    fun updaterLoadsTheNewerVersion() {
        assertEquals("demo 1", content(answer { BundleManager.getBundle("demo", it) }))
        latest["demo"] = "2"
        assertEquals("an installed bundle answers without the server", "demo 1", content(answer { BundleManager.getBundle("demo", it) }))

        runBlocking { DRNUpdater.checkUpdateSingleBundle("demo") }
        // The load runs in the background: the newer version answers once it is installed.
        val deadline = System.currentTimeMillis() + 10_000
        var result = answer { BundleManager.getBundle("demo", it) }
        // Polling every 50 ms stops once version 2 answers or 10 s pass, and the last assertion
        // fails if it never came.
        while (result!!.version != "2" && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            result = answer { BundleManager.getBundle("demo", it) }
        }
        assertEquals("demo 2", content(result))
    }
}
