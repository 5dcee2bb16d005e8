/*
 * Removes a path, whether it is a file or a whole folder; a path that does not exist is not an
 * error.
 */
package com.didi.drn.download.pkg.utils

import java.io.File

object FileDeleteUtil {
    /** Deletes the file, or the folder with all in it. */
    fun delete(path: String) {
        File(path).deleteRecursively()
    }
}
