/*
 * Adapts the static Apollo SDK to the ApolloService interface, with the ServiceProvider annotation
 * registering it as that service's provider. init configures the SDK and hooks toggle-change and
 * cache-loaded events so they fan out to registered listeners, and start and stop switch automatic
 * updates on and off. The create methods only build Toggle and Experiment objects with their
 * defaults. The listener set is shared between add, remove and the notification callbacks.
 */
package com.didi.sdk.foundation.apollo;

import com.didi.sdk.business.api.ApolloConfig;
import com.didi.sdk.business.api.ApolloService;
import com.didi.sdk.business.api.DebugEnv;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@ServiceProvider(value = ApolloService.class)
public class ApolloImpl implements ApolloService {

    /**
     * A concurrent-map-backed set lets listeners be added or removed on any thread while
     * notifications run, and stores a given listener once.
     */
    private final Set<ApolloService.Listener> listeners
            = Collections.newSetFromMap(new ConcurrentHashMap<ApolloService.Listener, Boolean>());

    /**
     * Built eagerly with the instance, but handed to the SDK only when the debug environment is
     * enabled.
     */
    private final com.didichuxing.apollo.sdk.dataprovider.DataProvider debugDataProvider =
            new com.didi.sdk.foundation.apollo.core.DebugDataProvider();

    @Override
    public void init(ApolloConfig config) {
        // The application context is passed so the SDK holds no shorter-lived context taken from
        // the config.
        com.didichuxing.apollo.sdk.Apollo.init(config.getContext()
                .getApplicationContext());
        com.didichuxing.apollo.sdk.Apollo.setNamespace(config.getNamespace());
        com.didichuxing.apollo.sdk.Apollo.setServerHost(config.getBaseUrl());
        com.didichuxing.apollo.sdk.Apollo.setDelegates(config.getUserInfoDelegate(), config.getLogDelegate());
        // The config's executor is wrapped so it fits the SDK's network executor type.
        com.didichuxing.apollo.sdk.Apollo.setNetworkExecutor(new com.didi.sdk.foundation.apollo.core.NetworkExecutorAdapter(config.getNetworkExecutor()));
        // the debug data provider is only installed in debug environments
        if (DebugEnv.INSTANCE.isEnabled()) {
            com.didichuxing.apollo.sdk.Apollo.setDataProvider(debugDataProvider);
        }
        registerObservers();
    }

    private void registerObservers() {
        com.didichuxing.apollo.sdk.Apollo.addToggleStateChangeListener(() -> notifyListeners());
        com.didichuxing.apollo.sdk.Apollo.addCacheLoadedListener(() -> notifyListeners());
    }

    private void notifyListeners() {
        // Iterates over a copy, so a listener that removes itself or others inside onChanged does
        // not disturb this loop.
        for (ApolloService.Listener listener : new ArrayList<ApolloService.Listener>(listeners)) {
            listener.onChanged();
        }
    }

    @Override
    public void start() {
        com.didichuxing.apollo.sdk.Apollo.startAutoUpdate();
    }

    @Override
    public void stop() {
        com.didichuxing.apollo.sdk.Apollo.stopAutoUpdate();
    }

    @Override
    public ApolloService.Toggle createToggle(String name) {
        // Without an explicit default the toggle falls back to false.
        return new ApolloService.Toggle(name, false);
    }

    @Override
    public ApolloService.Toggle createToggle(String name, boolean defaultValue) {
        return new ApolloService.Toggle(name, defaultValue);
    }

    @Override
    public ApolloService.Experiment createExperiment(String name,
            ApolloService.ExperimentDefaults defaultValue) {
        // The experiment's own default is false; the given defaults object is passed through.
        return new ApolloService.Experiment(name, false, defaultValue);
    }

    @Override
    public ApolloService.Experiment createExperiment(String name,
            boolean defaultValue, ApolloService.ExperimentDefaults fallback) {
        return new ApolloService.Experiment(name, defaultValue, fallback);
    }

    @Override
    public void addListener(ApolloService.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ApolloService.Listener listener) {
        listeners.remove(listener);
    }

}
