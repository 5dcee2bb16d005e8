/*
 * Gives each way a bundle download can fail its own negative state number, which a result can
 * carry.
 */
package com.didi.drn.download.pkg

/**
 * How a bundle download step failed; [toState] gives the state a result carries.
 */
enum class BundleDownloadState(private val state: Int) {
    MD5CheckFailed(-1),
    DecryptFailed(-2);

    fun toState(): Int = state
}
