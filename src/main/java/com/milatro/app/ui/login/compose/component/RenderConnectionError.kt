/*
 * Shows a ConnectionErrorBox across the full width on the theme's surface color, with its title
 * and message taken from string resources.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eyet.meinschiff.R

/**
 * The background comes after fillMaxWidth, so the surface color fills the whole width.
 */
@Composable
fun renderConnectionError() = ConnectionErrorBox(
    modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface),
    title = stringResource(R.string.connection_error_title),
    errorMessage = stringResource(R.string.connection_error_message),
)
