/*
 * Loads the MessageChannel once, when the singleton is created, and passes register and unregister
 * calls on to it. getChannel returns that same instance.
 */
package com.didi.sdk.business.api.message;

import com.didichuxing.foundation.spi.ServiceLoader;

/**
 * The app's one push channel, found through SPI, and the place its listeners register.
 */
public final class CommonDiPushManager {

    private static final CommonDiPushManager INSTANCE = new CommonDiPushManager();

    private final MessageChannel channel = ServiceLoader.load(MessageChannel.class).get();

    private CommonDiPushManager() {
    }

    public static CommonDiPushManager getInstance() {
        return INSTANCE;
    }

    public MessageChannel getChannel() {
        return channel;
    }

    /**
     * The listener is passed on unchanged, so the same object has to be given to unregister.
     */
    public void register(DmcDiPushListener<?> listener) {
        channel.registerCallback(listener);
    }

    public void unregister(DmcDiPushListener<?> listener) {
        channel.unregisterCallback(listener);
    }
}
