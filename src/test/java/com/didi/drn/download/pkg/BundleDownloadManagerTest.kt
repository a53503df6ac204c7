/*
 * Robolectric tests of BundleDownloadManager against a local HTTP server. A zip download unpacks
 * into name/version under the bundles dir, and a repeat is served from the cache. A failed
 * download, a non-zip download and an empty name each fail with a reason and leave no dir. A zip
 * shipped in the assets unpacks the same way. zipRequests counts real zip fetches so the cache and
 * early-failure cases can be checked.
 */
package com.didi.drn.download.pkg

import android.content.res.AssetManager
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.DownloadModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class BundleDownloadManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * JUnit makes a new instance for each test, so the count starts at 0 in each one.
     */
    private var zipRequests = 0

    @Before
    fun startServer() {
        // Port 0 lets the OS pick a free port, and model reads it back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/zip/demo.zip") { exchange ->
            zipRequests++
            val body = zip("index.bundle" to "hello".toByteArray())
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Answers 200 with an HTML body; a length of 0 means chunked, so the body has no declared
        // size.
        server.createContext("/page") { exchange ->
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("<html>error</html>".toByteArray()) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun model(name: String, url: String) = DownloadModel().apply {
        setName(name)
        setVersion("1")
        setUrl("http://127.0.0.1:${server.address.port}$url")
    }

    private fun download(model: DownloadModel) = runBlocking { BundleDownloadManager.download(context, model).await() }

    @Test
    fun downloadUnzipsIntoTheBundlesDirThenHitsTheCache() {
        val result = download(model("demo", "/zip/demo.zip"))
        assertTrue(result.toString(), result.isSuccess())
        assertEquals(File(BundleDownloadManager.getDRNBundlesPath(context), "demo/1").path, result.getPath())
        assertEquals("hello", File(result.getPath(), "index.bundle").readText())

        val again = download(model("demo", "/zip/demo.zip"))
        assertTrue(again.isSuccess())
        assertEquals(result.getPath(), again.getPath())
        // One request in total shows the second call used the existing demo/1 dir.
        assertEquals("a cache hit downloads nothing", 1, zipRequests)
    }

    @Test
    fun failedDownloadAndMissingParamsSayWhy() {
        // No context matches /zip/gone.zip, so the server answers 404.
        val failed = download(model("gone", "/zip/gone.zip"))
        assertFalse(failed.isSuccess())
        assertTrue(failed.getMsg(), failed.getMsg().contains("HTTP 404"))
        assertFalse(File(BundleDownloadManager.getDRNBundlesPath(context), "gone/1").exists())

        val page = download(model("page", "/page"))
        assertFalse(page.isSuccess())
        assertTrue(page.getMsg(), page.getMsg().contains("no zip entries"))
        assertFalse(File(BundleDownloadManager.getDRNBundlesPath(context), "page/1").exists())

        val unnamed = download(model("", "/zip/demo.zip"))
        assertFalse(unnamed.isSuccess())
        assertTrue(unnamed.getMsg(), unnamed.getMsg().contains("name=,"))
        // The empty name fails before any request, and neither the 404 call nor the /page call
        // hits the zip context.
        assertEquals(0, zipRequests)
    }

    @Test
    fun assetBundleIsUnzippedIntoTheBundlesDir() {
        // An APK-like zip holding assets/preset.zip, added to the app's assets.
        val apk = File(context.cacheDir, "assets.apk")
        apk.writeBytes(zip("assets/preset.zip" to zip("main.js" to "shipped".toByteArray())))
        // addAssetPath is hidden API, so reflection adds the APK-like file to the app's assets.
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(context.assets, apk.path)

        // As the assertion below checks, the asset preset.zip unpacks into home/3 under the
        // bundles dir.
        val result = runBlocking {
            BundleDownloadManager.handleAssetBundle(context, AssetBundleModel("preset", "home", "3")).await()
        }
        assertTrue(result.toString(), result.isSuccess())
        assertEquals("shipped", File(BundleDownloadManager.getDRNBundlesPath(context), "home/3/main.js").readText())
    }

    /**
     * Builds an in-memory zip with one entry per pair, in the given order.
     */
    private fun zip(vararg entries: Pair<String, ByteArray>): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { out ->
            for ((name, data) in entries) {
                out.putNextEntry(ZipEntry(name))
                out.write(data)
            }
        }
        return bytes.toByteArray()
    }
}
