// Stand-in for the web container's page (the web container is not rebuilt): a plain activity,
// opened by a page proxy's Intent, that shows the Intent's url in the WebView stand-in and calls
// the page proxy it finds through SPI at its lifecycle steps.
package com.didi.commoninterfacelib.web;

import android.app.Activity;
import android.os.Bundle;

import com.didi.onehybrid.api.core.WebView;
import com.didichuxing.foundation.spi.ServiceLoader;

public class WebPageActivity extends Activity {

    /** The action of a page proxy's Intent. */
    public static final String ACTION = "com.didi.commoninterfacelib.web.OPEN_PAGE";

    /** The page proxy listed in META-INF/services; null when none is. */
    public AbsPlatformWebPageProxy proxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
        proxy = ServiceLoader.load(AbsPlatformWebPageProxy.class).get();
        if (proxy != null) proxy.onAttach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (proxy != null) proxy.onResume();
    }

    @Override
    public void finish() {
        if (proxy != null) proxy.onFinish();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (proxy != null) proxy.onDestroy();
        super.onDestroy();
    }
}
