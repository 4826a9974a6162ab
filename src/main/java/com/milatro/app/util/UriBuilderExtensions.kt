/*
 * Adds a builder step that appends tracking=false, and a Uri copy that drops the named query
 * parameters while keeping all the others.
 */
@file:JvmName("UriBuilderExtensions")

package com.milatro.app.util

import android.net.Uri
import androidx.annotation.CheckResult

@CheckResult
fun Uri.Builder.appendTrackingFalse(): Uri.Builder = appendQueryParameter("tracking", "false")

/**
 * Returns a copy of this Uri without the query parameters named in [unwantedParameterNames].
 */
fun Uri.removeQueryParameters(vararg unwantedParameterNames: String): Uri {
    return buildUpon().clearQuery().run {
        // Names and values are read from the original Uri, because Uri.Builder has no such
        // members.
        queryParameterNames.forEach { parameterName ->
            if (parameterName !in unwantedParameterNames) {
                getQueryParameters(parameterName).forEach { parameterValue: String ->
                    appendQueryParameter(parameterName, parameterValue)
                }
            }
        }
        build()
    }
}
