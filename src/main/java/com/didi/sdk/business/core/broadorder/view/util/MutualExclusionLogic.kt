/*
 * Records clicked keys in one set, which keeps them until clear().
 */
package com.didi.sdk.business.core.broadorder.view.util

/**
 * Lets only one of several buttons act: once one was clicked, the others are excluded until clear().
 */
class MutualExclusionLogic {

    private val clicked = HashSet<Int>()

    fun clear() = clicked.clear()

    fun setClicked(key: Int) {
        clicked.add(key)
    }

    /**
     * Example: after setClicked(1), key 1 gives false and key 2 gives true; an empty set gives
     * false.
     */
    fun isMutuallyExcluded(key: Int): Boolean = clicked.any { it != key }
}
