/*
 * Holds top-level constants shared across the hybrid layer: cache sizing limits, source and state
 * identifiers, bridge error codes, header names and values, broadcast and monitoring event names,
 * and a script template. Callers read them directly, so changing a value changes behaviour
 * wherever it is referenced.
 */
package com.didi.onehybrid.business

const val MAX_SIZE_MULTIPLIER = 0.1f
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.0f
/**
 * The Long suffixes make the product a Long: 150 × 1024 × 1024 = 157,286,400.
 */
const val MAX_DIR_LEN = 150L * 1024L * 1024L
const val HYBRID_DIR = "cache"
/**
 * SYSTEM, HTTP and OFFLINE take the distinct values 1, 2 and 3; DISK and ACTIVE below also equal
 * 1, so values from different groups must not be compared with each other.
 */
const val SYSTEM = 1
const val HTTP = 2
const val OFFLINE = 3
const val ENTRY_METADATA = 4
const val ENTRY_BODY = 2
const val ENTRY_COUNT = 5
const val DISK = 1
const val ACTIVE = 1
const val WEB_DELEGATE = "webDelegate"
const val WEB_ASSEMBLER = "webAssembler"
const val WHITE_CHECKER = "whiteChecker"
/**
 * Bridge error codes are strings, so they must be compared as text, not as numbers.
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "400"
const val ERROR_CODE_NO_MODULE = "401"
const val ERROR_CODE_NO_INTERFACE = "402"
const val ERROR_CODE_CALLBACK = "403"
const val FUSION_UA = "FusionKit/2.0.0"
//自动插入js脚本，获取webview加载时间
const val UPLOAD_JS = "javascript:(function () { \n                             window.FKMetrics={}; \n                              window.FKMetrics.webviewLoadTime = %s;\n                               window.FKMetrics.behavior_id='%s'; \n                               window.FKMetrics.launch_state='%s'; \n                               window.FKMetrics.net_state='%s'; \n                               window.FKMetrics.brand='%s'; \n                               window.FKMetrics.async_load='%s'; \n                               window.FKMetrics.login_state='%s'; \n                               window.FKMetrics.prior_start_web='%s'; \n                              })();"
const val VERSION = 202206
/**
 * FUSION_HEADER_KEY names a header whose value is one of the three source strings that follow.
 */
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_SOURCE_NET = "net"
const val FUSION_HEADER_SOURCE_CACHE = "fusioncache"
/**
 * This is the standard CORS response header name.
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
/**
 * Event types are strings, while the download message code below is an Int.
 */
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH= "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 0
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val TRACE_ID_LENGTH = 11
