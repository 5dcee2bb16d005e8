/*
 * Decrypts a downloaded bundle with AES as one download-chain step, then passes the request on;
 * the request's fileName is repointed at the decrypted copy, which is deleted after the next chain
 * returns.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.DownloadLog
import com.didi.drn.download.pkg.utils.FileDeleteUtil
import com.didi.drn.download.pkg.utils.FileUtils
import java.io.File

class DecryptChain : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult? {
        val inputFile = File(chainRequest.dirPath + "/" + chainRequest.fileName)
        // The plaintext is written beside the input, so bundle.zip in dirPath yields
        // dirPath/aes_bundle.zip.
        val aesFileName = "aes_" + chainRequest.fileName

        val outputFilePath = chainRequest.dirPath + "/" + aesFileName
        val success = FileUtils.aesDecrypt(inputFile, File(outputFilePath))
        DownloadLog.log("aes解密 $success, url = ${chainRequest.bundle.url}")

        if (success) {
            // Later chains read the file named here, so they see the decrypted copy rather than
            // the encrypted input.
            chainRequest.fileName = aesFileName
            val nextChain = this.nextChain
            nextChain?.let {
                val result = nextChain.handle(chainRequest)
                // The decrypted copy is only needed by the following chains
                FileDeleteUtil.delete(outputFilePath)
                return result
            }
        }
        return buildResult {
            setState(BundleDownloadState.DecryptFailed.toState())
            setMessage("解密失败， downloadURL=${chainRequest.bundle.url}")
        }
    }
}
