package com.didichuxing.pkg.download.core

import com.didichuxing.pkg.download.config.PkgDownloadProvider
import java.util.ServiceLoader

/**
 * The offline-package download core. Its host settings come from the PkgDownloadProvider that
 * the host app lists as a service provider.
 */
class PkgDownloadCore private constructor(private val provider: PkgDownloadProvider?) {

    /**
     * The host's environment name; "" while no host provider is listed.
     */
    val xenv: String
        get() = provider?.getXenv() ?: ""

    companion object {
        private val core by lazy {
            val loader = ServiceLoader.load(PkgDownloadProvider::class.java, PkgDownloadProvider::class.java.classLoader)
            PkgDownloadCore(loader.firstOrNull())
        }

        @JvmStatic
        fun getInstance(): PkgDownloadCore = core
    }
}
