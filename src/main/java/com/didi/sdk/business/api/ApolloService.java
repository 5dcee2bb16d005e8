/*
 * Contract of the SPI toggle service, plus the Toggle and Experiment values it hands out. Toggle
 * and Experiment keep only a name and their defaults, and ask the static Apollo SDK on every call.
 * They can therefore be created before any values arrive and never need refreshing. Listener only
 * signals that values changed; OnToggleChangedListener also carries the toggle concerned.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * The toggle service, found through SPI.
 */
public interface ApolloService {

    void init(ApolloConfig config);

    void start();

    void stop();

    Toggle createToggle(String name);

    Toggle createToggle(String name, boolean defaultValue);

    Experiment createExperiment(String name, ExperimentDefaults defaultValue);

    Experiment createExperiment(String name, boolean defaultValue, ExperimentDefaults fallback);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onChanged();
    }

    /** Told the toggle it asked for whenever the toggles change. */
    interface OnToggleChangedListener {
        void onToggleChanged(Toggle toggle);
    }

    /** Param values an experiment falls back on when the toggle server sends none. */
    interface ExperimentDefaults {
        Object get(String key);
    }

    /**
     * A named toggle; it reads the toggle SDK on each call, so it follows every change, and falls
     * back on its default while the SDK has no value.
     */
    class Toggle {
        /**
         * Package-private, so Experiment can read it for its own SDK lookup.
         */
        final String name;
        private final boolean defaultValue;

        public Toggle(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public boolean allow() {
            IToggle toggle = Apollo.getToggle(name);
            // Example: while the SDK has no entry for name, a toggle made with defaultValue true
            // allows.
            return toggle != null ? toggle.allow() : defaultValue;
        }

        public Experiment getExperiment() {
            // Makes a new Experiment on every call, with no fallback, so its getParam falls back
            // only on the default passed to it.
            return new Experiment(name, defaultValue, null);
        }
    }

    class Experiment extends Toggle {
        private final ExperimentDefaults fallback;

        public Experiment(String name, boolean defaultValue, ExperimentDefaults fallback) {
            super(name, defaultValue);
            this.fallback = fallback;
        }

        /** The toggle's param under key; else the fallback's; else defaultValue. */
        @SuppressWarnings("unchecked")
        public <T> T getParam(String key, T defaultValue) {
            IToggle toggle = Apollo.getToggle(name);
            Object fallbackValue = fallback != null ? fallback.get(key) : null;
            // The fallback value is used only when it is an instance of the default's class.
            // Example: a fallback of 5 with a default of 3 gives base 5; a fallback of "5" gives
            // base 3; a null default gives null whatever the fallback holds.
            T base = defaultValue != null && defaultValue.getClass().isInstance(fallbackValue)
                    ? (T) fallbackValue : defaultValue;
            // When the SDK has the toggle, its experiment picks the param, with base handed over
            // as the default; otherwise base is returned as is.
            return toggle != null ? toggle.getExperiment().getParam(key, base) : base;
        }
    }
}
