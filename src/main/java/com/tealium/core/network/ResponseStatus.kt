package com.tealium.core.network

/**
 * Sealed, so a when over these cases is exhaustive without an else branch.
 */
internal sealed class ResponseStatus {
    object Success : ResponseStatus()

    object Cancelled : ResponseStatus()

    object NotConnected : ResponseStatus()

    /** Carries the [Throwable] that caused the failure. */
    class UnknownError(private val a: Throwable) : ResponseStatus()

    /** Carries the HTTP status code of a non-200 response. */
    class Non200Response(val a: Int) : ResponseStatus()
}
