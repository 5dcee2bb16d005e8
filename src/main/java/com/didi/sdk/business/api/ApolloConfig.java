/*
 * Immutable settings handed to ApolloService.init, made with Builder. Each setter stores one
 * value, and build passes the builder to the private constructor, which copies the fields. Later
 * setter calls therefore don't change configs already built, and build checks nothing, so any
 * unset value stays null. Log lines go to CrashReporter, and network work goes to one shared
 * background thread.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.content.Context;

import com.didichuxing.apollo.sdk.Apollo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * What the toggle service starts with: the app, the toggle server's base URL, the namespace, and
 * the user params that go with each toggle request.
 */
public final class ApolloConfig {

    /**
     * One static single-thread executor serves every config, so network tasks run one at a time in
     * the order they are submitted. The daemon thread, named apollo-network, won't keep the
     * process alive.
     */
    private static final Executor NETWORK_EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "apollo-network");
        thread.setDaemon(true);
        return thread;
    });

    private final Application application;
    private final String baseUrl;
    private final String namespace;
    private final Apollo.UserInfoDelegate paramsProvider;

    /**
     * Copies the builder's current values, so the builder can be reused without affecting this
     * instance.
     */
    private ApolloConfig(Builder builder) {
        application = builder.application;
        baseUrl = builder.baseUrl;
        namespace = builder.namespace;
        paramsProvider = builder.paramsProvider;
    }

    public Context getContext() {
        return application;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getNamespace() {
        return namespace;
    }

    public Apollo.UserInfoDelegate getUserInfoDelegate() {
        return paramsProvider;
    }

    public Apollo.LogDelegate getLogDelegate() {
        // Returns a new lambda on each call; each message goes through CrashReporter.log, which
        // writes it at info level under the tag Apollo.
        return msg -> CrashReporter.getInstance().log("Apollo", msg);
    }

    public Executor getNetworkExecutor() {
        return NETWORK_EXECUTOR;
    }

    public static final class Builder {
        private Application application;
        private String baseUrl;
        private String namespace;
        private Apollo.UserInfoDelegate paramsProvider;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setParamsProvider(Apollo.UserInfoDelegate paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        /**
         * Each call makes a separate config from whatever the setters hold at that moment.
         */
        public ApolloConfig build() {
            return new ApolloConfig(this);
        }
    }
}
