package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

/**
 * Preview content for the primary button.
 */
object ComposableSingletonsButtonPrimaryKt {
    @JvmField
    val enabledButton: @Composable() () -> Unit = {
        primaryButton(text = "Enabled", onClick = { })
    }

    @JvmField
    val disabledButton: @Composable() () -> Unit = {
        primaryButton(text = "Disabled", onClick = { }, enabled = false)
    }

    /**
     * Only this entry sets isLoading, so it is the one preview that shows the primary button's
     * loading state.
     */
    @JvmField
    val signInButton: @Composable() () -> Unit = {
        primaryButton(text = "Anmelden", onClick = { }, isLoading = true)
    }
}
