/*
 * SPI contract the host app implements to supply the downloader's HTTP adapter, environment,
 * token, city, application, logger, poll interval and update host; several of these are nullable,
 * so callers must handle absent values.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@ServiceProviderInterface
interface PkgDownloadProvider {
    fun getHttpAdapter(): IHttpAdapter?

    fun getXenv(): String

    fun getToken(): String?

    fun getCityId(): String?

    fun getApplication(): Application

    fun getLogger(): Logger

    fun pollInterval(): Int?

    fun getUpdateHost(): String?
}
