/*
 * An immutable config made only through SugConfigBuilder. Each setter stores one value and returns
 * the builder for chaining, and build copies the three values into a new SugConfig. Nothing is
 * checked, so a value that was never set stays null.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

/**
 * What map search runs with: the app, where its requests come from, and who the driver is.
 */
public final class SugConfig {

    /**
     * The config keeps the provider itself, not a SugDriverInfo, so every getDriverInfo call goes
     * to the provider.
     */
    public interface DriverInfoProvider {
        SugDriverInfo getDriverInfo();
    }

    private final Application app;
    private final SourceType sourceType;
    private final DriverInfoProvider driverInfoProvider;

    private SugConfig(SugConfigBuilder builder) {
        app = builder.app;
        sourceType = builder.sourceType;
        driverInfoProvider = builder.driverInfoProvider;
    }

    public Application getApp() {
        return app;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public DriverInfoProvider getDriverInfoProvider() {
        return driverInfoProvider;
    }

    public static final class SugConfigBuilder {
        private Application app;
        private SourceType sourceType;
        private DriverInfoProvider driverInfoProvider;

        public SugConfigBuilder setApp(Application app) {
            this.app = app;
            return this;
        }

        public SugConfigBuilder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public SugConfigBuilder setDriverInfoProvider(DriverInfoProvider driverInfoProvider) {
            this.driverInfoProvider = driverInfoProvider;
            return this;
        }

        /**
         * Later setter calls leave an already built config unchanged, and one builder can build
         * several configs.
         */
        public SugConfig build() {
            return new SugConfig(this);
        }
    }
}
