// Stand-in for the web container's page proxy: the Intent that opens the container's web page
// (WebPageActivity) with its url, and the page's lifecycle hooks, which a business proxy overrides.
package com.didi.commoninterfacelib.web;

import android.app.Activity;
import android.content.Intent;

public abstract class AbsPlatformWebPageProxy extends Intent {

    public AbsPlatformWebPageProxy() {
        super(WebPageActivity.ACTION);
    }

    public void onAttach(Activity activity) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onFinish() {
    }

    public void setWebUrl(String url) {
        putExtra("url", url);
    }
}
