package com.didi.drn.download.pkg.model

/**
 * A bundle going through the download chain: the file [fileName] in [dirPath].
 */
class ChainRequest(val bundle: BundleInfo, val dirPath: String, var fileName: String) {

    /** The file the steps work on; a step that renames [fileName] hands the new file on. */
    val filePath: String
        get() = "$dirPath/$fileName"
}

/** The bundle as the server lists it: where it is fetched and its MD5. */
class BundleInfo(val url: String, val md5: String)
