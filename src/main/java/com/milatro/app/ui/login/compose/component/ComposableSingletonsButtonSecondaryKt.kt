package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Preview content for the secondary buttons.
 */
object ComposableSingletonsButtonSecondaryKt {
    @JvmField
    val enabledButton: @Composable() () -> Unit = {
        ButtonSecondary(text = "Enabled", onClick = { })
    }

    /**
     * Sets loading as well as full width, so this is the only secondary preview of the loading
     * state.
     */
    @JvmField
    val enabledFullWidthButton: @Composable() () -> Unit = {
        ButtonSecondary(
            text = "Enabled",
            modifier = Modifier.fillMaxWidth(),
            onClick = { },
            loading = true
        )
    }

    @JvmField
    val disabledButton: @Composable() () -> Unit = {
        ButtonSecondary(text = "Disabled", onClick = { }, enabled = false)
    }

    /**
     * The Box paints MaterialTheme.colors.background behind ButtonBlank and centres it. The
     * disabled variant below uses the same wrapper, so both render against the same colour.
     */
    @JvmField
    val enabledBoxedButton: @Composable() () -> Unit = {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            ButtonBlank(text = "Enabled", onClick = { })
        }
    }

    @JvmField
    val disabledBoxedButton: @Composable() () -> Unit = {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            ButtonBlank(text = "Disabled", onClick = { }, enabled = false)
        }
    }
}
