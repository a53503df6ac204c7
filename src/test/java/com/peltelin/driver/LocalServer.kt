package com.peltelin.driver

import android.os.Looper
import com.peltelin.driver.util.DriverServer
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A loopback server answering each path with its JSON (any other path with a 500); the app's server setting points at it. */
class LocalServer(private val answers: Map<String, String>) : AutoCloseable {
    /** "path query body" of each request. */
    val requests = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            requests.add("$path ${exchange.requestURI.query} ${exchange.requestBody.readBytes().decodeToString()}")
            val body = answers[path]?.toByteArray()
            exchange.sendResponseHeaders(if (body == null) 500 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        RuntimeEnvironment.getApplication().getSharedPreferences(DriverServer.PREFS, 0).edit()
            .putString(DriverServer.KEY_BASE_URL, "http://${server.address.hostString}:${server.address.port}/").commit()
    }

    override fun close() = server.stop(0)

    companion object {
        /** Answers come from a worker thread: runs the main looper until the condition holds. */
        fun awaitMain(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}
