/*
 * Shows a LoadingErrorBox across the full width on the theme's surface color, with its title taken
 * from the data_loading_error string resource.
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
 * Unlike renderConnectionError, this passes only a title and no error message.
 */
@Composable
fun renderLoadingError() = LoadingErrorBox(
    modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface),
    title = stringResource(R.string.data_loading_error),
)
