package com.milatro.app.fragment

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.google.gson.JsonSyntaxException
import com.milatro.app.rest.gson.GsonConfig
import com.milatro.app.ui.login.AccountProvider
import timber.log.Timber

/**
 * This Kotlin class provides a JavaScript bridge for a web app, allowing JavaScript
 * to communicate with the native Android app. It handles messages from the web app,
 * such as user authentication events (sign-in, sign-out, and errors), and updates
 * the account provider accordingly.
 */
class WebAppBridge(private val accountProvider: AccountProvider) {

    private val gson = GsonConfig.gson

    /**
     * Handles the sign-in event when a user successfully signs in.
     *
     * @param payload The payload containing user information.
     */
    private fun handleSignIn(payload: Payload) {
        // A null or empty hash leaves the session untouched; it is only logged.
        payload.user?.emailHash?.takeIf { it.isNotEmpty() }?.let { emailHash ->
            // Log successful sign-in and update the account provider with the email hash.
            Timber.i("User signed in with email hash: $emailHash")
            accountProvider.updateSession(emailHash)
        } ?: Timber.d("Email hash is missing in the payload.") // Log if emailHash is missing.
    }

    /**
     * Handles the sign-out event when a user signs out.
     */
    private fun handleSignOut() {
        // Any payload sent with a sign-out is ignored.
        Timber.i("User signed out.")
        // Notify the account provider of the sign-out event.
        accountProvider.updateSession(null)
    }

    /**
     * Handles the authentication error event.
     *
     * @param payload The payload containing error information.
     */
    private fun handleAuthError(payload: Payload) {
        // Log authentication error details.
        Timber.d("Authentication error received. $payload")
    }

    /**
     * Handles unknown or unsupported events.
     *
     * @param message The parsed message containing the unknown event.
     */
    private fun handleUnknownEvent(message: Message) {
        // Log unexpected or unknown events.
        Timber.w("Unknown event received: $message")
    }

    /**
     * Parses the raw JSON string from the web app and processes the event based on its type.
     *
     * @param message The raw JSON string containing the message.
     */
    @JavascriptInterface
    @Keep
    fun postMessage(message: String) {
        Timber.v("Received message: $message")
        // Only malformed JSON is caught here. Any other exception from parsing or the handlers
        // reaches the bridge caller.
        try {
            // Deserialize the raw JSON string into a Message object.
            val parsedMessage = gson.fromJson(message, Message::class.java)

            // Handle the message based on its event type.
            when (parsedMessage.event) {
                Event.AUTH_SIGN_IN -> {
                    parsedMessage.payload?.let { handleSignIn(it) }
                        ?: Timber.d("Payload missing for SIGN_IN.") // Log if payload is missing.
                }

                Event.AUTH_SIGN_OUT -> {
                    handleSignOut()
                }

                Event.AUTH_ERROR -> {
                    parsedMessage.payload?.let { handleAuthError(it) }
                        ?: Timber.d("Payload missing for AUTH_ERROR.") // Log if payload is missing.
                }

                // Events with no matching handler are only logged and change no state.
                Event.UNKNOWN -> {
                    handleUnknownEvent(parsedMessage)
                }
            }
        } catch (e: JsonSyntaxException) {
            Timber.d("JSON parsing error: ${e.message}") // Log JSON parsing errors.
        }
    }
}
