// Stand-in for the web container's WebView (the web container is not rebuilt): a plain
// android.webkit.WebView.
package com.didi.onehybrid.api.core;

import android.content.Context;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }
}
