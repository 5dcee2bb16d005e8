/*
 * Supplies override configs for crash reporting, tracking and upgrades. A null from any getter
 * tells the caller to keep its own config.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.business.api.upgrade.UpgradeConfig;
import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * Configs that replace the app's defaults. A subclass registered through SPI supplies them; this
 * base supplies none, so the app's defaults apply.
 */
public class CatchConfigProvider {

    private static final class Holder {
        /**
         * Holder idiom: the SPI lookup runs only once, on the first getInstance call, and class
         * initialisation makes that lookup thread-safe.
         */
        static final CatchConfigProvider INSTANCE = load();

        private static CatchConfigProvider load() {
            CatchConfigProvider provider = ServiceLoader.load(CatchConfigProvider.class).get();
            // When no provider is found this falls back to the base class, so getInstance never
            // returns null.
            return provider != null ? provider : new CatchConfigProvider();
        }
    }

    public static CatchConfigProvider getInstance() {
        return Holder.INSTANCE;
    }

    public CatchConfig getCatchConfig(Application app) {
        return null;
    }

    public TrackConfig getTrackConfig(Application app) {
        return null;
    }

    public UpgradeConfig getUpgradeConfig(Application app) {
        return null;
    }
}
