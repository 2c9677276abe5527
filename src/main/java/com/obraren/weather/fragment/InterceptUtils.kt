/*
 * Holds a single step that callers pass through before acting.
 */
package com.obraren.weather.fragment

/** The step before a product page's widget action: no ad or offer stands in the way here, so the action runs at once. */
object InterceptUtils {
    fun interceptAddWidget(productPage: String, callback: () -> Unit) {
        // Runs synchronously on the caller's thread, before this returns.
        callback()
    }
}
