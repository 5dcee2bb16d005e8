/*
 * One-method contract; it is not a fun interface, so Kotlin callers implement it with an object
 * expression rather than a lambda.
 */
package com.didi.drn.router.adapter

/**
 * 页面跳转结果回调
 */
interface DRNRouterCallback {

    fun onResult(result: Result)

}
