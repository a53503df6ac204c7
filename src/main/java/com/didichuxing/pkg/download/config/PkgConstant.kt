/*
 * Holds the fixed values used for offline package downloading: the cache and temp directory names,
 * the local zip and config file names, one update host for each of three environments, the API
 * paths, and negative error codes, two of which are paired with string keys.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    const val CACHE_DIR = "pkgdownload"
    const val LOCAL_ZIP_NAME = "pkgs.zip"
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"
    const val LOG_NAME = "pkgdownload"

    const val UPDATE_HOST = "https://offline-pkg.example"
    //内网（预发）地址
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.intra.example"
    //外网（开发）地址
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.example"

    const val H5 = "h5"

    /**
     * Both paths begin with a slash because the hosts above have no trailing slash, so a host and
     * a path join directly.
     */
    const val DEBUG_API_URL = "/debug"
    const val UPDATE_API_URL = "/pkgs/getUpdates"
    const val INTERVAL = 60

    //---------------------------错误信息-------------------------------------------------------------
    const val ERROR_UNZIP = -39977

    const val ERROR_DELETE_ZIP = -39980

    const val ERROR_HIT_ZIP = -39978

    const val ERROR_HIT_ZIP_NO_EXISTS = -39979

    const val ERROR_HIT_ZIP_NO_LATEST = -59977

    const val ERROR_HIT_MAGIC_EXCEPTION = -79972

    const val ERROR_MERGE_ZIP_CODE = -49977

    /**
     * String counterpart of ERROR_MERGE_ZIP_CODE, and ERROR_IO_ZIP pairs the same way with
     * ERROR_IO_ZIP_CODE.
     */
    const val ERROR_MERGE_ZIP = "error_merge_zip"

    const val ERROR_IO_ZIP_CODE = -69977

    const val ERROR_IO_ZIP = "error_io_zip"

    const val ERROR_LOCAL_UNMAPPED = -79971

    const val ERROR_NOT_INIT_CODE = -9977

    const val HTTP_ERROR_CODE = -29977

    const val ERROR_SDK_INIT_CODE = -19977
}
