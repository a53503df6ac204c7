/*
 * Holds the string constants of the DRN layer: tracking command keys and event names (some of them
 * labels in Chinese), the base bundle's name and prefix, an exception attribute key, and the
 * pieces of the drn scheme URL that isDrnSchemePath compares against. The object carries no state,
 * and every value is a compile-time constant inlined at each use.
 */
package com.didi.drn.util

object Const {

    // 埋点 命令

    const val GET_ENGINE_START = "getEngineStart"

    const val GET_ENGINE_END = "getEngineEnd"

    const val OPEN_PAGE_START = "openPageStart"

    const val RENDER_START = "renderStart"

    const val RENDER_FINISH = "renderFinish"

    const val BUNDLE_LOAD_BIZ = "Biz Bundle 加载"

    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"

    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"

    const val BUNDLE_DOWNLOAD_BASE = "Base Bundle 下载"

    const val BUNDLE_FETCH_BIZ = "Biz Bundle 下载"

    const val BUNDLE_LOAD_BASE = "Base Bundle 加载"

    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"

    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"

    const val FCP = "FCP"
    /**
     * Holds the same text as FCP, so code comparing by value cannot tell the two apart.
     */
    const val PAGE_FCP = "FCP"

    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"

    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"

    const val TRACK_END = "end"

    // 埋点名字

    const val BUNDLE_FETCH_BIZ_NAME = "drn_bundle_fetch_biz"

    const val BUNDLE_LOAD_BIZ_NAME = "drn_bundle_load_biz"

    const val BUNDLE_LOAD_BASE_NAME = "drn_bundle_load_base"

    const val BUNDLE_DOWNLOAD_BIZ_NAME = "drn_bundle_download_biz"

    const val BUNDLE_DOWNLOAD_BASE_NAME = "drn_bundle_download_base"

    const val PAGE_FCP_NAME = "page_fcp"

    const val PAGE_QUIT = "页面退出"

    const val PAGE_QUIT_NAME = "drn_page_quit"

    /**
     * Same text as BUNDLE_FETCH_BIZ.
     */
    const val BUNDLE_DOWNLOAD_BIZ = "Biz Bundle 下载"

    const val PAGE_VIEW_NAME = "页面访问"

    const val PAGE_VIEW = "pageView"

    const val CONST_BASE_BUNDLE_NAME = "drn_base"

    /**
     * Uses a hyphen where CONST_BASE_BUNDLE_NAME uses an underscore.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"

    // Exception Const
    const val CONST_IS_FATAL = "isFatal"


    // URL 相关

    const val SCHEME_DRN: String = "drn"

    const val SCHEME_DRN_HOST: String = "router"

    const val SCHEME_DRN_PATH: String = "/page"

    const val SCHEME_DRN_FRAGMENT_PATH: String = "/page/fragment"
}
