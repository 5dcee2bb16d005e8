/*
 * Relays app active/background events and container appear/disappear events to listeners kept by a
 * process-wide singleton. Callers register through the two add methods. Whatever observes the
 * lifecycle then calls the matching on-method, which notifies that list's listeners in the order
 * they were registered.
 */
package com.didi.drn.lifecycle

object DRNState {
    interface DRNAppStateListener {
        fun onActive()
        fun onBackground()
    }

    interface DRNContainerStateListener {
        fun onAppear()
        fun onDisAppear()
    }

    /**
     * Listeners are never checked for duplicates, so a listener added twice is notified twice for
     * each event.
     */
    private val appStateListeners = mutableListOf<DRNAppStateListener>()
    private val containerStateListeners = mutableListOf<DRNContainerStateListener>()

    fun addAppObserver(listener: DRNAppStateListener) {
        appStateListeners.add(listener)
    }

    fun addDRNContainerObserver(listener: DRNContainerStateListener) {
        containerStateListeners.add(listener)
    }

    fun onActive() {
        try {
            // One try wraps the whole loop, so if a listener throws, the listeners after it miss
            // this event and the exception is only printed. All four dispatch methods follow this
            // rule.
            appStateListeners.forEach { listener ->
                listener.onActive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onBackground() {

        try {
            appStateListeners.forEach { listener ->
                listener.onBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDisAppear() {
        try {
            containerStateListeners.forEach { listener ->
                listener.onDisAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAppear() {
        try {
            containerStateListeners.forEach { listener ->
                listener.onAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
