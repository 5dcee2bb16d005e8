/*
 * Singleton front for the ApolloService found through SPI. init must run before any other call:
 * until then service is null, so refresh or getToggle throw NullPointerException.
 */
package com.didi.sdk.business.api;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * Starts the toggle service that SPI provides and hands out its toggles.
 */
public final class ApolloManager {

    private static final ApolloManager INSTANCE = new ApolloManager();

    private volatile ApolloService service;

    private ApolloManager() {
    }

    public static ApolloManager getInstance() {
        return INSTANCE;
    }

    public void init(ApolloConfig config) {
        ApolloService apollo = ServiceLoader.load(ApolloService.class).get();
        apollo.init(config);
        apollo.start();
        // Stored only after init and start, so another thread reading the volatile field sees a
        // started service.
        service = apollo;
    }

    /** Fetches the toggles again, as after a login change. */
    public void refresh() {
        // Stop, then start, in that order, so the service begins a fresh fetch.
        service.stop();
        service.start();
    }

    public ApolloService.Toggle getToggle(String name) {
        return service.createToggle(name);
    }

    /** The toggle; the listener is handed it again on each toggle change. */
    public ApolloService.Toggle getToggle(String name, boolean defaultValue,
            ApolloService.OnToggleChangedListener listener) {
        ApolloService.Toggle toggle = service.createToggle(name, defaultValue);
        // On every service change the listener gets this same toggle object, whose allow reads the
        // current value from the SDK.
        service.addListener(() -> listener.onToggleChanged(toggle));
        return toggle;
    }
}
