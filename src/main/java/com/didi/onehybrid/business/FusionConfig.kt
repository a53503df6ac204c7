/*
 * Compile-time constants shared by the hybrid web layer: web component names, integer codes for
 * where a resource was loaded from, disk cache limits, monitoring event and attribute keys, a
 * response header that tags a resource's source, the user-agent token, bridge error codes and a
 * metrics script template. Because they are const, callers inline their values.
 */
package com.didi.onehybrid.business

/**---------------------- web component name ----------------------**/
const val WEB_ASSEMBLER = "webAssembler"

const val WEB_DELEGATE = "webDelegate"

const val WHITE_CHECKER = "whiteChecker"

/**---------------------- resource source ----------------------**/
const val ACTIVE = 1

/**
 * OFFLINE, HTTP, DISK and SYSTEM continue ACTIVE's numbering as 2 through 5, and each source needs
 * its own distinct value for comparisons to tell them apart.
 */
const val OFFLINE = 2

const val HTTP = 3

const val DISK = 4

const val SYSTEM = 5

/**---------------------- cache ----------------------**/
const val HYBRID_DIR = "fusioncache"

/**
 * 150 * 1024 * 1024 = 157,286,400 bytes. Only the last factor is Long, which is enough because 150
 * * 1024 = 153,600 fits in an Int before widening.
 */
const val MAX_DIR_LEN = 150 * 1024 * 1024L

const val MAX_SIZE_MULTIPLIER = 0.1f

/**
 * Any size computed by multiplying with this 0.0f multiplier comes out as zero.
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.0f

const val ENTRY_METADATA = 0

const val ENTRY_BODY = 1

const val ENTRY_COUNT = 11

/**---------------------- monitor ----------------------**/
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"

const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"

/**
 * The event type values are the Strings "0" and "1", not Ints, so they must be compared as
 * strings.
 */
const val FUSION_OFFLINE_DEF_EVENT = "0"

const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023

const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"

/**
 * config
 * the switch of debug monitor enable
 */
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"

/**
 * Unlike the surrounding attribute keys, which are Strings, this value is an Int.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1

const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

const val FUSION_URL_SENSITIVE_KRY = "param_key"

const val FUSION_URL_SENSITIVE_VALUE = "param_value"

/**---------------------- header ----------------------**/
const val FUSION_HEADER_KEY = "fusion_source"

const val FUSION_HEADER_SOURCE_NET = "net"

const val FUSION_HEADER_SOURCE_CACHE = "cache"

const val FUSION_HEADER_SOURCE_OFFLINE = "offline"

/**
 * This is the standard CORS response header name, and its exact spelling matters wherever it is
 * set or matched.
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

/**--------------------------version --------------**/
const val VERSION = 202206

const val FUSION_UA = "FusionKit/2.0.0"

/**---------------------- callback ----------------------**/
const val ERROR_CODE_NO_MODULE = "400"

/**
 * The bridge error codes run from "400" to "403" and are kept as Strings rather than Ints.
 */
const val ERROR_CODE_NO_INTERFACE = "401"

const val ERROR_CODE_INVALID_ARGUMENTS = "402"

const val ERROR_CODE_CALLBACK = "403"

const val TRACE_ID_LENGTH = 2

/**
 * script template that exposes load metrics to the page as window.FKMetrics
 */
const val UPLOAD_JS =
    "javascript:(function () { \n" +
            "                             window.FKMetrics={}; \n" +
            "                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               window.FKMetrics.behavior_id='%s'; \n" +
            "                               window.FKMetrics.launch_state='%s'; \n" +
            "                               window.FKMetrics.net_state='%s'; \n" +
            "                               window.FKMetrics.brand='%s'; \n" +
            "                               window.FKMetrics.async_load='%s'; \n" +
            "                               window.FKMetrics.login_state='%s'; \n" +
            "                               window.FKMetrics.prior_start_web='%s'; \n" +
            "                              })();"
