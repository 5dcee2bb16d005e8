/*
 * Singleton giving the server hosts and the params sent with each request. The hosts are read from
 * meta-data on every call, and only the base URL can be changed at run time.
 */
package com.didi.sdk.business.api;

import java.util.Map;

/**
 * Where the app's servers are, and the params that go with every request. The hosts come from
 * the manifest's meta-data and default to this machine; setBaseUrl points the app elsewhere.
 */
public final class BusinessConfig {

    private static final String LOCAL_HOST = "http://127.0.0.1:8080/";
    private static final BusinessConfig INSTANCE = new BusinessConfig();

    private volatile String baseUrl;

    private BusinessConfig() {
    }

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        // An override set through setBaseUrl wins; otherwise the base_url meta-data is used;
        // otherwise LOCAL_HOST.
        return baseUrl != null ? baseUrl : AppInfo.metaData("base_url", LOCAL_HOST);
    }

    public void setBaseUrl(String baseUrl) {
        // Passing null drops the override, so getBaseUrl falls back to the meta-data again.
        this.baseUrl = baseUrl;
    }

    public String getMasHost() {
        // Has no override, unlike the base URL.
        return AppInfo.metaData("mas_host", LOCAL_HOST);
    }

    public String getOmegaHost() {
        return AppInfo.metaData("omega_host", LOCAL_HOST);
    }

    /** The app's common params plus the session's token and uid. */
    public Map<String, Object> commonParams() {
        // Starts from the fresh map AppInfo builds, so the keys added here never leak into other
        // callers' maps.
        Map<String, Object> params = AppInfo.getInstance().getCommonParams();
        // If the session returns a null token, the key is still put, with a null value, since
        // HashMap accepts null.
        params.put("token", UserSession.getInstance().getToken());
        params.put("uid", UserSession.getInstance().getUid());
        return params;
    }
}
