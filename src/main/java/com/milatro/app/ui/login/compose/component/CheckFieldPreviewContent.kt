/*
 * Shows CheckField in the design-time preview with every default argument, so it renders an
 * unchecked box and an empty label on the theme background.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun CheckFieldPreviewContent(modifier: Modifier = Modifier) {
    CheckField(modifier = modifier
        .background(MaterialTheme.colors.background)
        .fillMaxSize())
}
