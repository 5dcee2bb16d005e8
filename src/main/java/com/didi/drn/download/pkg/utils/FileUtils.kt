/*
 * Holds the shared bundle key and the file helpers the download steps use. aesDecrypt turns an
 * encrypted bundle into a plain file. md5 gives a file's digest. check compares that digest with
 * the expected one, ignoring case, and is false for a missing path or a folder without reading
 * anything.
 */
package com.didi.drn.download.pkg.utils

import java.io.File
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object FileUtils {

    /** The bundles' AES key (16, 24 or 32 bytes), as the bundle service hands it out; null until set. */
    @Volatile
    var aesKey: ByteArray? = null

    /**
     * Decrypts [input] (a 16-byte IV, then AES/CBC/PKCS5 data) into [output]. False, with no
     * output left, when there is no key or the file doesn't decrypt.
     */
    fun aesDecrypt(input: File, output: File): Boolean = try {
        val bytes = input.readBytes()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // aesKey!! throws when no key is set, and IvParameterSpec throws when the input is shorter
        // than 16 bytes; the catch turns both, like a bad pad or a failed write, into false.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey!!, "AES"), IvParameterSpec(bytes, 0, 16))
        output.writeBytes(cipher.doFinal(bytes, 16, bytes.size - 16))
        true
    } catch (e: Exception) {
        output.delete()
        false
    }

    /**
     * Each byte prints as two lowercase hex digits, so the digest is always 32 characters, which
     * check matches without regard to case.
     */
    fun md5(file: File): String =
        MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
}

/** Whether the bundle file at [filePath] (in the bundle folder [dirPath]) has the MD5 [md5]. */
@Suppress("UNUSED_PARAMETER")
fun check(filePath: String, dirPath: String, md5: String): Boolean =
    File(filePath).let { it.isFile && FileUtils.md5(it).equals(md5, ignoreCase = true) }
