package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File

object PathUtils {
    private const val BUNDLES_DIR = "drn_bundles"

    /**
     * The bundles dir, `<files dir>/drn_bundles`, made if missing. A bundle lives in
     * `<bundles dir>/<name>/<version>`.
     */
    fun getDRNBundlesPath(context: Context): String {
        val dir = File(context.filesDir, BUNDLES_DIR)
        dir.mkdirs()
        return dir.absolutePath
    }

    fun getBundleDir(context: Context, name: String, version: String): File {
        return File(File(getDRNBundlesPath(context), name), version)
    }
}
