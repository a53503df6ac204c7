package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.PathUtils
import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.model.BundleResult
import com.draberio.bundle.manager.repo.BundleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Finds a bundle on disk or fetches it: the bundle server names its zip, and the download chain
 * ([BundleDownloadManager.download]) puts it into the bundles dir.
 */
class BundleLoader {
    fun getBundle(bundleName: String, callback: (BundleResult?) -> Unit) {
        GetBundleProcessor().getBundle(bundleName, callback)
    }

    fun getBaseBundle(callback: (BundleResult?) -> Unit) {
        GetBundleProcessor().getDRNBaseBundle(callback)
    }

    companion object {
        /**
         * Loads a bundle in the background and answers [callback] on that thread. An empty
         * [bundleVersion] means the installed one, else the newest the server has. With
         * [useLocal] an installed bundle answers at once; without it the server is always asked
         * (the download is skipped when that version is already unzipped).
         */
        fun load(bundleName: String, bundleVersion: String, useLocal: Boolean, callback: (BundleResult) -> Unit) {
            GlobalScope.launch(Dispatchers.IO) {
                callback(loadNow(bundleName, bundleVersion, useLocal))
            }
        }

        private suspend fun loadNow(bundleName: String, bundleVersion: String, useLocal: Boolean): BundleResult {
            val context = BundleManager.context
            val localVersion = bundleVersion.ifEmpty { BundleCoreRegistry.installedVersion(bundleName) }
            if (useLocal && localVersion != null) {
                val dir = PathUtils.getBundleDir(context, bundleName, localVersion)
                if (!dir.list().isNullOrEmpty()) {
                    return BundleResult(GetBundleStatus.Success.status(), "local", dir.absolutePath, localVersion)
                }
            }
            val response = BundleRepository().fetchBundle(bundleName, bundleVersion)
            val bundle = response?.data
            if (response == null || response.code != 0 || bundle == null) {
                return BundleResult(GetBundleStatus.FetchFailed.status(), "bundle server has no $bundleName $bundleVersion (code ${response?.code})")
            }
            val model = DownloadModel()
            model.setName(bundleName)
            model.setVersion(bundle.version)
            model.setUrl(bundle.url)
            val result = BundleDownloadManager.download(context, model).await()
            if (!result.isSuccess()) {
                return BundleResult(GetBundleStatus.DownloadFailed.status(), result.getMsg() ?: "")
            }
            BundleCoreRegistry.record(bundleName, bundle.version)
            return BundleResult(GetBundleStatus.Success.status(), "downloaded", result.getPath(), bundle.version)
        }
    }
}
