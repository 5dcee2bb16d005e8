// Stand-in for the remote toggle SDK. No toggle server is reached: no toggle has a value (so each
// is off, or at the app's default) until setToggle sets it; a set toggle notifies the state
// listeners, and an update run by startAutoUpdate notifies the cache listeners.
package com.didichuxing.apollo.sdk;

import android.content.Context;

import com.didichuxing.apollo.sdk.dataprovider.DataProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {

    public interface UserInfoDelegate {
        Map<String, String> getParams();
    }

    public interface LogDelegate {
        void log(String msg);
    }

    public interface NetworkExecutor {
        void execute(Runnable task);
    }

    public interface OnToggleStateChangeListener {
        void onStateChanged();
    }

    public interface OnCacheLoadedListener {
        void onCacheLoaded();
    }

    private static final Map<String, IToggle> TOGGLES = new ConcurrentHashMap<>();
    private static final List<OnToggleStateChangeListener> STATE_LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<OnCacheLoadedListener> CACHE_LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile String namespace;
    private static volatile String serverHost;
    private static volatile LogDelegate logDelegate;
    private static volatile NetworkExecutor networkExecutor;

    private Apollo() {
    }

    public static void init(Context context) {
    }

    public static void setNamespace(String ns) {
        namespace = ns;
    }

    public static void setServerHost(String host) {
        serverHost = host;
    }

    public static void setDelegates(UserInfoDelegate userInfo, LogDelegate log) {
        logDelegate = log;
    }

    public static void setNetworkExecutor(NetworkExecutor executor) {
        networkExecutor = executor;
    }

    public static void setDataProvider(DataProvider provider) {
    }

    public static void addToggleStateChangeListener(OnToggleStateChangeListener listener) {
        STATE_LISTENERS.add(listener);
    }

    public static void addCacheLoadedListener(OnCacheLoadedListener listener) {
        CACHE_LISTENERS.add(listener);
    }

    /** Runs one update through the network executor; the stand-in's cache is its own table. */
    public static void startAutoUpdate() {
        Runnable update = () -> {
            if (logDelegate != null) {
                logDelegate.log("apollo update " + namespace + " from " + serverHost);
            }
            for (OnCacheLoadedListener l : CACHE_LISTENERS) {
                l.onCacheLoaded();
            }
        };
        if (networkExecutor != null) {
            networkExecutor.execute(update);
        } else {
            update.run();
        }
    }

    public static void stopAutoUpdate() {
    }

    /** The toggle as last set, or null when the server has sent none. */
    public static IToggle getToggle(String name) {
        return TOGGLES.get(name);
    }

    /** Sets a toggle as the server would send it, and tells the state listeners. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        TOGGLES.put(name, new StubToggle(allow, params));
        for (OnToggleStateChangeListener l : STATE_LISTENERS) {
            l.onStateChanged();
        }
    }

    static final class StubToggle implements IToggle, IExperiment,
            ytrnetsoehdtherwuevendpcdkpcbt, ytrnetsoehdtherwuevendtzfan {
        private final boolean allow;
        private final Map<String, ?> params;

        StubToggle(boolean allow, Map<String, ?> params) {
            this.allow = allow;
            this.params = params;
        }

        @Override
        public boolean allow() {
            return allow;
        }

        @Override
        public IExperiment getExperiment() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getParam(String key, T defaultValue) {
            Object value = params.get(key);
            return defaultValue == null || defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
        }

        @Override
        public boolean ytrnetsoehdtherwuevendgijhuug() {
            return allow;
        }

        @Override
        public ytrnetsoehdtherwuevendtzfan ytrnetsoehdtherwuevendpshkxoixm() {
            return this;
        }

        @Override
        public <T> T ytrnetsoehdtherwuevendhcclofo(String key, T defaultValue) {
            return getParam(key, defaultValue);
        }
    }
}
