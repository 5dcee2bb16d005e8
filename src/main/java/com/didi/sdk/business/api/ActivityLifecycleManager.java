/*
 * Singleton that receives the Application's activity callbacks and tracks two things: the last
 * resumed activity, held weakly, and a count of started activities that drives the foreground
 * listeners. A start that takes the count from 0 to 1 tells listeners 1, and the stop that brings
 * it back to 0 tells them 0. Android starts a new activity before stopping the one it covers, so
 * moving between screens keeps the count above zero and fires nothing.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the app's activities, once registered with the Application, to tell which one is
 * resumed and when the app comes to the foreground (1) or leaves it (0).
 */
public final class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks,
        AppStateServiceProvider {

    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();

    /**
     * Held weakly so a finished activity can still be garbage collected; volatile so other threads
     * see the latest swap.
     */
    private volatile WeakReference<Activity> current = new WeakReference<>(null);
    /**
     * A copy-on-write list, so notifying iterates over a snapshot and a listener added during a
     * callback cannot break the loop. Adding the same listener twice makes it hear each change
     * twice.
     */
    private final List<ForegroundStateChangeListener> foregroundListeners = new CopyOnWriteArrayList<>();
    /** The started activities of the application that started one last. */
    private int started;
    private Application application;

    private ActivityLifecycleManager() {
    }

    public static ActivityLifecycleManager getInstance() {
        return INSTANCE;
    }

    /** The resumed activity, or null when none is. */
    public Activity getCurrentActivity() {
        return current.get();
    }

    public boolean isActivityForeground(Activity activity) {
        // The null check is needed: with nothing resumed, current.get() is null, and a null
        // argument would otherwise match.
        return activity != null && activity == current.get();
    }

    @Override
    public void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        foregroundListeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the record, so the newest resumed activity always wins.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the one recorded, so a pause arriving for an
        // older activity cannot wipe a newer record.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When an activity of a different Application starts, the count restarts at 0 for that
        // one, and later stops from the old Application are ignored.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        // Post-increment, so only the start that finds the count at 0 notifies. Example: A starts
        // (0 to 1, notify 1), B starts (1 to 2), A stops (2 to 1), B stops (1 to 0, notify 0).
        if (started++ == 0) {
            for (ForegroundStateChangeListener listener : foregroundListeners) {
                listener.onForegroundStateChanged(1);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The application is checked before decrementing, so stops of another application's
        // activities never lower this count.
        if (activity.getApplication() == application && --started == 0) {
            for (ForegroundStateChangeListener listener : foregroundListeners) {
                listener.onForegroundStateChanged(0);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
