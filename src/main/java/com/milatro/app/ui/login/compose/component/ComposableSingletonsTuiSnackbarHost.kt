/*
 * Wraps TuiSnackbar in two composable lambdas: one passes through the data it receives, the other
 * supplies fixed data with a message and action label.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable

val tuiSnackbarLambda1: @Composable (SnackbarData) -> Unit = {
    TuiSnackbar(
        data = it
    )
}

val tuiSnackbarLambda2: @Composable () -> Unit = {
    TuiSnackbar(
        data = object : SnackbarData {
            // Both callbacks are empty, so the action and dismissal do nothing.
            override fun performAction() {}

            override fun dismiss() {}
            override val message: String
                get() = "Message"
            override val actionLabel: String?
                get() = "action"
            override val duration: SnackbarDuration
                get() = SnackbarDuration.Short
        }
    )
}
