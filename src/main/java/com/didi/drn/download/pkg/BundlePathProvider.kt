/*
 * Gives the bundles directory path, made if missing, through PathUtils.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.utils.PathUtils

object BundlePathProvider {
    fun getBundlesPath(context: Context): String = PathUtils.getDRNBundlesPath(context)
}
