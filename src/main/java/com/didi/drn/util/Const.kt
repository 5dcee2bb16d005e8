/*
 * Holds the shared string keys for DRN: the router's scheme, host and paths, tracked event ids
 * with their display names, timing-point keys and the base bundle's names.
 */
package com.didi.drn.util

object Const {
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"
    const val SCHEME_DRN_PATH = "/page"
    const val SCHEME_DRN_HOST = "router"

    /**
     * Event ids carry a drn_ prefix, except PAGE_FCP and PAGE_VIEW below.
     */
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val PAGE_QUIT = "drn_page_quit"
    const val PAGE_FCP = "page_fcp"

    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"

    /**
     * This display name is the same as BUNDLE_DOWNLOAD_BIZ_NAME, so the fetch and download events
     * cannot be told apart by name alone.
     */
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"

    /**
     * bundle name
     */
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val PAGE_QUIT_NAME = "页面退出"
    const val PAGE_VIEW_NAME = "页面访问"

    /**
     * event
     */
    const val PAGE_VIEW = "pageView"
    const val PAGE_FCP_NAME = "FCP"
    const val TRACK_END = "end"

    /**
     * bundle include
     */
    const val CONST_BASE_BUNDLE_NAME = "drn-base"
    /**
     * The name uses a hyphen and the prefix an underscore, so the two are not interchangeable when
     * matching.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"

    /**
     * track key
     */
    const val OPEN_PAGE_START = "openPageStart"
    /**
     * The timing keys come in Start/End pairs, so each stage's duration is the gap between its two
     * points.
     */
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val RENDER_START = "renderStart"
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    const val RENDER_FINISH = "renderFinish"
    const val FCP = "FCP"
    const val CONST_IS_FATAL = "isFatal"

    /**
     * common
     */
    const val SCHEME_DRN = "drn"

}
