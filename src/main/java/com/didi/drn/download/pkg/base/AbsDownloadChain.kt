/*
 * Base for the steps a bundle download goes through, linked by setting nextChain, so the chain
 * runs in the order of those links. handle is a suspend function, so steps run from a coroutine.
 * buildResult makes a fresh BundleDownloadResult and applies the block to it.
 */
package com.didi.drn.download.pkg.base

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

/**
 * One step of a bundle download: it works on the request and hands it to [nextChain], or ends
 * the chain with a result.
 */
abstract class AbsDownloadChain {

    /** The step after this one; null at the end of the chain. */
    var nextChain: AbsDownloadChain? = null

    abstract suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult?

    protected fun buildResult(block: BundleDownloadResult.() -> Unit): BundleDownloadResult =
        BundleDownloadResult().apply(block)
}
