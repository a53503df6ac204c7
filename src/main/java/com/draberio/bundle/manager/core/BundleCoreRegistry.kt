package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.impl.UnzipHandler
import com.draberio.bundle.manager.BundleManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The installed bundles, name to the version in use: read from the bundles dir at start (the
 * version unzipped last), then kept up to date by the loader. The scheduler checks these for
 * updates.
 */
object BundleCoreRegistry {
    private val installed = ConcurrentHashMap<String, String>()

    fun register() {
        File(BundleManager.getBundlesPath(BundleManager.context)).listFiles()?.forEach { bundleDir ->
            bundleDir.listFiles()
                ?.filter { it.isDirectory && !it.name.endsWith(UnzipHandler.TMP_SUFFIX) }
                ?.maxByOrNull { it.lastModified() }
                ?.let { installed[bundleDir.name] = it.name }
        }
    }

    fun installedVersion(bundleName: String): String? = installed[bundleName]

    fun record(bundleName: String, bundleVersion: String) {
        installed[bundleName] = bundleVersion
    }

    fun names(): Set<String> = installed.keys
}
