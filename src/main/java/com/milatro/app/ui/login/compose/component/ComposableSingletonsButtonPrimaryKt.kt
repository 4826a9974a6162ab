package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

/**
 * Preview content for the primary button.
 */
object ComposableSingletonsButtonPrimaryKt {
    @JvmField
    val enabledButton: @Composable() () -> Unit = {
        ButtonPrimary(text = "Enabled", onClick = { })
    }

    @JvmField
    val disabledButton: @Composable() () -> Unit = {
        ButtonPrimary(text = "Disabled", onClick = { }, enabled = false)
    }

    /**
     * Only this entry sets loading, so it is the one preview that shows the primary button's
     * loading state.
     */
    @JvmField
    val signInButton: @Composable() () -> Unit = {
        ButtonPrimary(text = "Anmelden", onClick = { }, loading = true)
    }
}
