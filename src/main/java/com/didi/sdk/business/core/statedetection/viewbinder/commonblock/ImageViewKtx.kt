/*
 * Clears the view, tags it with the url and fetches the picture on the shared HTTP client; the
 * decoded bitmap is posted to the UI thread and set only if the view's tag still equals this url.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.didi.sdk.foundation.net.NetClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Loads the picture at url into the view; until it comes, and for a url that is empty, not HTTP
 * or fails, the view shows none. A later call wins over an earlier one still loading.
 */
fun ImageView.loadImage(url: String?) {
    setImageDrawable(null)
    tag = url
    // A null url, or one HttpUrl.parse rejects, stops here, leaving the view empty and tagged with
    // that url.
    val httpUrl = url?.let { HttpUrl.parse(it) } ?: return
    NetClient.httpClient().newCall(Request.Builder().url(httpUrl).build()).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
        }

        override fun onResponse(call: Call, response: Response) {
            val bitmap = response.body()?.use { BitmapFactory.decodeStream(it.byteStream()) } ?: return
            post { if (tag == url) setImageBitmap(bitmap) }
        }
    })
}
