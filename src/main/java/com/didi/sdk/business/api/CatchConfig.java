/*
 * Immutable set of crash reporting values, made with CatchConfigBuilder and handed to
 * CrashReporter.init. Each builder setter stores one value, and build passes the builder to the
 * private constructor, which copies the fields. One builder can therefore make several configs,
 * and a later setter won't change a config already built. Any value never set stays null.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import java.util.Map;

/**
 * What crash reporting runs with: the app, its values, the report URL, the driver's phone and uid,
 * and how a crash becomes a message.
 */
public final class CatchConfig {

    /**
     * CrashReporter asks this for the text it logs for an uncaught crash; when none is set it logs
     * the stack trace instead.
     */
    public interface ExceptionMessageProvider {
        String getMessage(Throwable throwable);
    }

    private final Application app;
    private final Map<String, Object> appInfo;
    private final String url;
    private final String phone;
    private final String uid;
    private final ExceptionMessageProvider exceptionMessageProvider;

    private CatchConfig(CatchConfigBuilder builder) {
        app = builder.app;
        // The map is kept as given, not copied, so later changes to it show through getAppInfo.
        appInfo = builder.appInfo;
        url = builder.url;
        phone = builder.phone;
        uid = builder.uid;
        exceptionMessageProvider = builder.exceptionMessageProvider;
    }

    public Application getApp() {
        return app;
    }

    public Map<String, Object> getAppInfo() {
        return appInfo;
    }

    public String getUrl() {
        return url;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }

    public ExceptionMessageProvider getExceptionMessageProvider() {
        return exceptionMessageProvider;
    }

    public static final class CatchConfigBuilder {
        private Application app;
        private Map<String, Object> appInfo;
        private String url;
        private String phone;
        private String uid;
        private ExceptionMessageProvider exceptionMessageProvider;

        public CatchConfigBuilder setApp(Application app) {
            this.app = app;
            return this;
        }

        public CatchConfigBuilder setAppInfo(Map<String, Object> appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public CatchConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public CatchConfigBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public CatchConfigBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public CatchConfigBuilder setExceptionMessageProvider(ExceptionMessageProvider provider) {
            this.exceptionMessageProvider = provider;
            return this;
        }

        /**
         * Each call makes a separate config from the values set so far.
         */
        public CatchConfig build() {
            return new CatchConfig(this);
        }
    }
}
