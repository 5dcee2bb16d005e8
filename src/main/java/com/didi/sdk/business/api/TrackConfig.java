/*
 * Built only through Builder, whose chained setters store values that build copies into an
 * immutable TrackConfig. Nothing is validated, so a value that was never set stays null.
 */
package com.didi.sdk.business.api;

import android.app.Application;

/**
 * What event tracking runs with: the app, the report hosts and the app's identity.
 */
public final class TrackConfig {

    /**
     * The config holds the provider, not the strings, so each value is whatever the provider
     * returns at the moment it is asked.
     */
    public interface InfoProvider {
        String getVirtualPackageName();

        String getExtra();

        String getCompanyId();

        String getPackageName();
    }

    private final Application app;
    /**
     * Both hosts are kept exactly as given, and no URL check happens here.
     */
    private final String masHost;
    private final String omegaHost;
    private final InfoProvider infoProvider;

    private TrackConfig(Builder builder) {
        app = builder.app;
        masHost = builder.masHost;
        omegaHost = builder.omegaHost;
        infoProvider = builder.infoProvider;
    }

    public Application getApp() {
        return app;
    }

    public String getMasHost() {
        return masHost;
    }

    public String getOmegaHost() {
        return omegaHost;
    }

    public InfoProvider getInfoProvider() {
        return infoProvider;
    }

    public static final class Builder {
        private Application app;
        private String masHost;
        private String omegaHost;
        private InfoProvider infoProvider;

        public Builder setApp(Application app) {
            this.app = app;
            return this;
        }

        public Builder setMasHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public Builder setOmegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder setInfoProvider(InfoProvider infoProvider) {
            this.infoProvider = infoProvider;
            return this;
        }

        /**
         * Later setter calls on the same Builder leave an already built config unchanged.
         */
        public TrackConfig build() {
            return new TrackConfig(this);
        }
    }
}
