/*
 * One link in a download chain: it checks a downloaded bundle against its expected MD5, then
 * either passes the same request to the next link or returns an MD5CheckFailed result.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.check

/**
 * 检查文件MD5
 */
class CheckMD5Chain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult? {
        val filePath = chainRequest.filePath
        val dirPath = chainRequest.dirPath
        val md5 = chainRequest.bundle.md5
        // check receives the file path, directory path and the bundle's expected md5, and its
        // Boolean result decides whether the chain continues.
        val isCheckSuccess = check(filePath, dirPath, md5)
        DownloadLog.log("isCheckMD5Success = $isCheckSuccess, url = ${chainRequest.bundle.url}")
        if (isCheckSuccess) {
            // On success, the next link's result, which may be null, is returned unchanged, so
            // later links set the final state.
            nextChain?.let {
                return it.handle(chainRequest)
            }
        }
        return buildResult {
            state = BundleDownloadState.MD5CheckFailed.toState()
            message = "MD5验证失败, url = ${chainRequest.bundle.url}"
        }
    }

}
