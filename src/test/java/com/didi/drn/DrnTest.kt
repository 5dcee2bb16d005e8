/*
 * Tests DRN's bundle download chain, its state dispatch and its container defaults. The chain
 * tests write an AES-CBC encrypted script to bundle.zip and run DecryptChain, CheckMD5Chain and a
 * recording Unzip step in that order. They then check the result, the text Unzip read and that no
 * aes_ prefixed copy is left behind. The other tests check that DRNState forwards app and
 * container events to observers in the order they are called, and what DrnContainer's default
 * members return when only its abstract members are written.
 */
package com.didi.drn

import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.container.DrnContainer
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.datamodel.DrnInstanceInfo
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.impl.CheckMD5Chain
import com.didi.drn.download.pkg.impl.DecryptChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.BundleInfo
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.FileUtils
import com.didi.drn.lifecycle.DRNState
import com.facebook.react.ReactHost
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class DrnTest {

    @get:Rule
    val dir = TemporaryFolder()

    private val key = "0123456789abcdef".toByteArray()
    private val bundle = "console.log('bundle')".toByteArray()
    private val unzip = Unzip()

    /** The step after the MD5 check: it reads the file handed on and ends the chain. */
    private class Unzip : AbsDownloadChain() {
        // Stays null unless the chain reaches this step, which the failure tests assert.
        var read: String? = null
        override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult? {
            // Reads the path it was handed, which the passing test expects to be the decrypted
            // copy.
            read = File(chainRequest.filePath).readText()
            return buildResult { state = 1; message = "unzipped ${chainRequest.fileName}" }
        }
    }

    private fun encrypted(withKey: ByteArray): File {
        // A fixed IV of the bytes 0 to 15 keeps the file the same on every run.
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(withKey, "AES"), IvParameterSpec(iv))
        // The file is the IV followed by the ciphertext, the layout DecryptChain is expected to
        // read.
        return dir.newFile("bundle.zip").apply { writeBytes(iv + cipher.doFinal(bundle)) }
    }

    /** Runs the chain with the app's key set, up to [unzip]. */
    private fun run(md5: String): BundleDownloadResult? {
        // aesKey is shared static state, so each run sets it before the chain starts; a 16-byte
        // key means AES-128.
        FileUtils.aesKey = key
        val decrypt = DecryptChain()
        decrypt.nextChain = CheckMD5Chain().apply { nextChain = unzip }
        // handle is a suspend function, so runBlocking waits for the whole chain; the request
        // points at bundle.zip in the temporary folder.
        return runBlocking { decrypt.handle(ChainRequest(BundleInfo("https://cdn/b.zip", md5), dir.root.path, "bundle.zip")) }
    }

    /**
     * The lowercase hex of the plain script's MD5, two digits per byte.
     */
    private val md5 = MessageDigest.getInstance("MD5").digest(bundle).joinToString("") { "%02x".format(it) }

    @Test
    fun bundleIsDecryptedCheckedAndHandedOn() {
        encrypted(key)
        // Passing the digest in upper case expects the check to ignore case.
        val result = run(md5.uppercase())!!
        assertEquals(1, result.state)
        // The message names aes_bundle.zip, so the decrypted copy is handed on under the prefixed
        // name.
        assertEquals("unzipped aes_bundle.zip", result.message)
        assertEquals("console.log('bundle')", unzip.read)
        // The decrypted copy is expected to be deleted once the chain returns.
        assertFalse(File(dir.root, "aes_bundle.zip").exists())
    }

    @Test
    fun md5MismatchStopsTheChain() {
        encrypted(key)
        // "00" cannot match the digest, so the chain stops with MD5CheckFailed's state before it
        // reaches unzip.
        assertEquals(BundleDownloadState.MD5CheckFailed.toState(), run("00")!!.state)
        assertNull(unzip.read)
    }

    @Test
    fun decryptFailureLeavesNoCopy() {
        // The file is encrypted with a different key while run still sets the app key, so
        // decryption is expected to fail.
        encrypted("fedcba9876543210".toByteArray())
        val result = run(md5)!!
        assertEquals(BundleDownloadState.DecryptFailed.toState(), result.state)
        // The failure message ends with the download URL from the BundleInfo.
        assertEquals("解密失败， downloadURL=https://cdn/b.zip", result.message)
        assertNull(unzip.read)
        assertFalse(File(dir.root, "aes_bundle.zip").exists())
    }

    @Test
    fun stateDispatchesToItsObservers() {
        val seen = mutableListOf<String>()
        DRNState.addAppObserver(object : DRNState.DRNAppStateListener {
            override fun onActive() { seen += "active" }
            override fun onBackground() { seen += "background" }
        })
        DRNState.addDRNContainerObserver(object : DRNState.DRNContainerStateListener {
            override fun onAppear() { seen += "appear" }
            override fun onDisAppear() { seen += "disappear" }
        })
        DRNState.onActive(); DRNState.onAppear(); DRNState.onDisAppear(); DRNState.onBackground()
        // Each call reaches only its matching listener method, in the order it was called.
        assertEquals(listOf("active", "appear", "disappear", "background"), seen)
    }

    @Test
    fun containerDefaults() {
        val container = object : DrnContainer {
            override var containerState = DrnContainer.STATE_NORMAL
            override var delegate: DRNBusinessDelegate? = null
            override val reactHost: ReactHost? = null
            override fun attachReactNative(reactHost: ReactHost) {}
            override fun fetchArguments(drnInstanceInfo: DrnInstanceInfo, args: JSONObject?) {}
        }
        // Only the abstract members are written, so these values come from DrnContainer's
        // defaults.
        assertEquals(DRNInstanceState.UNKNOWN, container.getCurEngineState())
        assertFalse(container.getReloadState())
        assertEquals(emptyMap<String, Long>(), container.onPerformanceItem("fcp", 3))
        assertNull(container.currentContext)
    }
}
