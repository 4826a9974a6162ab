/*
 * Base type for tracking validation errors, which logError reports as warnings.
 */
package com.milatro.app.tracking.tracker2

internal open class Tracker2Exception(
    message: String
) : Throwable(message)
