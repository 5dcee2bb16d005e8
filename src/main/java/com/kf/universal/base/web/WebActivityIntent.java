/*
 * Builds and launches an intent for the platform web page proxy. startWebActivity sets the url,
 * adds FLAG_ACTIVITY_SINGLE_TOP so an instance already on top is reused, sets the package from the
 * context and starts it. setWebUrl also puts a url extra tagged with a surcharge_from query
 * parameter. The lifecycle overrides only keep the attached activity or defer to the superclass.
 */
package com.kf.universal.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy;
import com.didichuxing.security.safecollector.ytrnetsoehdtherwuevendothadpb;
import com.kf.universal.base.log.LogUtil;

@com.didichuxing.foundation.ytrnetsoehdtherwuevendgijhuug.ytrnetsoehdtherwuevendhcclofo.ytrnetsoehdtherwuevendhcclofo_2(ytrnetsoehdtherwuevendhcclofo = AbsPlatformWebPageProxy.class)
public class WebActivityIntent extends AbsPlatformWebPageProxy {
    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFinish() {
    }

    public static void startWebActivity(Context context, String url) {
        WebActivityIntent intent = new WebActivityIntent();
        intent.setWebUrl(url);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setPackage(ytrnetsoehdtherwuevendothadpb.ytrnetsoehdtherwuevendrqwscqmqs(context));
        context.startActivity(intent);
    }

    @Override
    public void setWebUrl(String url) {
        super.setWebUrl(url);
        // appendQueryParameter keeps the existing query, so /bill?id=7 becomes
        // /bill?id=7&surcharge_from=billCard, and this extra replaces any earlier value under the
        // url key.
        putExtra("url", Uri.parse(url).buildUpon().appendQueryParameter("surcharge_from", "billCard").build().toString());
        LogUtil.fi("WebActivityIntent", "Extras=" + (getExtras() == null ? "" : getExtras().toString()));
    }
}
