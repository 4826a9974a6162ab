package com.milatro.app.logging

/**
 * A interface to implement a crash-logger like Sentry.
 */
interface CrashLogger {
    /**
     * Callers may repeat this, and SentryCrashLogger ignores calls while already started.
     */
    fun start()
    fun stop()
}
