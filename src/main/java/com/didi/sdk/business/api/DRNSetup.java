/*
 * Immutable setup for the React Native container, built in two layers. Params.Builder gathers the
 * network client and two param providers, and DRNSetup.Builder pairs those Params with the
 * Application passed to build. Each build copies the builder's current values into a new object,
 * and anything not set stays null. DRNManager.register stores the result for later lookup.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.net.NetClient;

import java.util.Map;

/**
 * What the React Native container runs with: the app, and the client and params of its requests.
 */
public final class DRNSetup {

    private final Application app;
    private final Params params;

    private DRNSetup(Application app, Params params) {
        this.app = app;
        this.params = params;
    }

    public Application getApp() {
        return app;
    }

    public Params getParams() {
        return params;
    }

    public static final class Builder {
        private Params params;

        public Builder setParams(Params params) {
            this.params = params;
            return this;
        }

        /**
         * The Application is given here rather than through a setter, so every build must name
         * one; building without setParams gives null params.
         */
        public DRNSetup build(Application app) {
            return new DRNSetup(app, params);
        }
    }

    public static final class Params {

        /** Asked each time a request needs the params, so they are never stale. */
        public interface ParamsProvider {
            Map<String, Object> getParams();
        }

        private final NetClient netClient;
        private final ParamsProvider emptyParams;
        /**
         * Two providers are kept side by side; a caller picks getEmptyParams or getCommonParams
         * for each request.
         */
        private final ParamsProvider commonParams;

        private Params(Builder builder) {
            netClient = builder.netClient;
            emptyParams = builder.emptyParams;
            commonParams = builder.commonParams;
        }

        public NetClient getNetClient() {
            return netClient;
        }

        public ParamsProvider getEmptyParams() {
            return emptyParams;
        }

        public ParamsProvider getCommonParams() {
            return commonParams;
        }

        public static final class Builder {
            private NetClient netClient;
            private ParamsProvider emptyParams;
            private ParamsProvider commonParams;

            public Builder setNetClient(NetClient netClient) {
                this.netClient = netClient;
                return this;
            }

            public Builder setEmptyParams(ParamsProvider emptyParams) {
                this.emptyParams = emptyParams;
                return this;
            }

            public Builder setCommonParams(ParamsProvider commonParams) {
                this.commonParams = commonParams;
                return this;
            }

            /**
             * Each call makes separate Params from the values set so far.
             */
            public Params build() {
                return new Params(this);
            }
        }
    }
}
