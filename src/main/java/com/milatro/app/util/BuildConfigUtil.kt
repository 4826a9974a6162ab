/*
 * Returns fixed build flags: default and feature flags are on, and the internal-build flag is off.
 */
package com.milatro.app.util

object BuildConfigUtil {
    fun isDefaultEnabled(): Boolean {
        return true
    }

    fun isInternalBuild(): Boolean {
        return false
    }

    fun isFeatureEnabled(): Boolean = isDefaultEnabled()
}
