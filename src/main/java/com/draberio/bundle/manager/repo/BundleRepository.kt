/*
 * Runs the fetch on the IO dispatcher and logs a warning for each failure: no base URL, a non-200
 * status, or a network or parse exception. Each of those failures answers null, so callers see
 * either a parsed response or null.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.model.BundleResponse
import com.draberio.bundle.manager.util.BundleLogger
import com.google.gson.Gson
import com.peltelin.driver.util.DriverServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Asks the bundle server, at the app's server base URL ([DriverServer.getBaseUrl], read at each
 * request), for a bundle: `GET <base>/bundle/fetch?bundleName=..&bundleVersion=..`, an empty
 * version meaning the newest. Answers null when no server is set or the request fails.
 */
class BundleRepository {
    suspend fun fetchBundle(bundleName: String, bundleVersion: String): BundleResponse? = withContext(Dispatchers.IO) {
        // Dropping a trailing slash keeps the join to one slash; a base ending in "/" would
        // otherwise give "//bundle/fetch".
        val base = DriverServer.getBaseUrl().removeSuffix("/")
        if (base.isEmpty()) {
            BundleLogger.warning("fetchBundle $bundleName: no bundle server set")
            return@withContext null
        }
        try {
            // Both values are URL-encoded as UTF-8, so an empty version is sent as
            // "bundleVersion=".
            val url = URL("$base$FETCH_PATH?bundleName=${encode(bundleName)}&bundleVersion=${encode(bundleVersion)}")
            val connection = url.openConnection() as HttpURLConnection
            // Connecting and reading each time out after 15 s; a timeout throws and ends in the
            // catch below as null.
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    BundleLogger.warning("fetchBundle $bundleName: HTTP ${connection.responseCode}")
                    return@withContext null
                }
                // Gson builds the response from the body, and an empty body yields null; the
                // body's own code is left for the caller to check.
                connection.inputStream.reader().use { Gson().fromJson(it, BundleResponse::class.java) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            BundleLogger.warning("fetchBundle $bundleName failed: $e")
            null
        }
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private companion object {
        const val FETCH_PATH = "/bundle/fetch"
        const val TIMEOUT_MILLIS = 15_000
    }
}
