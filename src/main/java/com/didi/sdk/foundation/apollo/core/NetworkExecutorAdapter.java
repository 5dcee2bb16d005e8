/*
 * Hands each network task from the toggle SDK to the given executor unchanged, so the executor
 * alone decides its thread and order.
 */
package com.didi.sdk.foundation.apollo.core;

import com.didichuxing.apollo.sdk.Apollo;

import java.util.concurrent.Executor;

/**
 * Runs the toggle SDK's network work on the executor the config gives.
 */
public class NetworkExecutorAdapter implements Apollo.NetworkExecutor {

    private final Executor executor;

    public NetworkExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
