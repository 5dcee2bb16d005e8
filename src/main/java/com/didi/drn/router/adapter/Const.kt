/*
 * Holds the router's fixed strings: URL query parameter names, the host and path of a router URI,
 * a default container class name, and two uppercase keys; all are compile-time constants.
 */
package com.didi.drn.router.adapter

object Const {

    /**
     * drn Router
     */
    const val DRN = "drn"

    /**
     * URL中的BUNDLE参数
     */
    const val DRN_BUNDLE_PARAM = "drnBundle"

    const val DRN_DELEGATE_PARAM = "drnDelegate"

    const val DRN_DEV_PATH = "dev"

    const val SCHEME_DRN_PATH = "/page"

    const val SCHEME_DRN_HOST = "router"

    /**
     * URL中的PAGE参数
     */
    const val DRN_PAGE_PARAM = "drnPage"

    /**
     * URL中的IS_NEW_BUNDLE_MANAGER_PARAM参数
     */
    const val DRN_IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"

    /**
     * URL中的DRN_URL参数
     */
    const val DRN_URL_PARAM = "drnUrl"

    /**
     * A separate key from drnUrl: it is plural and spells URLs in capitals, so it must be matched
     * exactly.
     */
    const val DRN_URLS_PARAM = "drnURLs"

    /**
     * Fully qualified class name kept as a string, so this object holds no compile-time reference
     * to that class.
     */
    const val DRN_DEFAULT_CONTAINER = "com.didi.drn.container.DRNActivity"

    const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

    const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
}
