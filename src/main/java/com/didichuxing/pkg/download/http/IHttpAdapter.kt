package com.didichuxing.pkg.download.http

/**
 * The HTTP client that the host app hands to the offline-package download.
 */
interface IHttpAdapter
