/*
 * Draws a horizontal Material divider in the theme's onSurface color, inset by the given start and
 * end distances.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MenuDivider(
    start: Dp = 0.dp,
    end: Dp = 0.dp,
) {
    // Background comes before padding, so the inset strips on each side show the theme background
    // and not what lies behind.
    Divider(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(start = start, end = end),
        color = (MaterialTheme.colors.onSurface)
    )
}
