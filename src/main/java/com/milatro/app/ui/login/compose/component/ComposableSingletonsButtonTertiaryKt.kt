package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview content for the tertiary button.
 */
internal object ComposableSingletonsButtonTertiaryKt {
    @JvmField
    val enabledButton: @Composable() () -> Unit = {
        ButtonTertiary(text = "Enabled", onClick = { })
    }

    /**
     * Sets loading as well as full width, so this is the only tertiary preview of the loading
     * state.
     */
    @JvmField
    val enabledFullWidthButton: @Composable() () -> Unit = {
        ButtonTertiary(
            text = "Enabled",
            modifier = Modifier.fillMaxWidth(),
            onClick = { },
            loading = true
        )
    }

    /**
     * enabled = false is the only difference from enabledButton.
     */
    @JvmField
    val disabledButton: @Composable() () -> Unit = {
        ButtonTertiary(text = "Disabled", onClick = { }, enabled = false)
    }

    /**
     * Each lambda here has an empty body, so any slot it fills renders nothing.
     */
    val `lambda-1`: @Composable () -> Unit = {}

    val `lambda-2`: @Composable () -> Unit = {}

    val `lambda-3`: @Composable () -> Unit = {}
}
