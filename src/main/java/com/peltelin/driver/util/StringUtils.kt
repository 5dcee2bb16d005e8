/*
 * One null-or-empty check that Kotlin and Java callers share through JvmStatic.
 */
package com.peltelin.driver.util

object StringUtils {

    /** True for null and for "". */
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
