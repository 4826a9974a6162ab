/*
 * Shows a toolbar row holding only a back-arrow icon button, aligned to the start and centered
 * vertically. Taps go to onBackClick, which does nothing by default.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DashboardToolbar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 56 dp square sets the button's size, and the auto-mirrored arrow flips to point
        // right in right-to-left layouts.
        TransparentIconButton(
            modifier = Modifier.size(56.dp),
            onClick = onBackClick,
            imageVector = Icons.AutoMirrored.Filled.ArrowBack
        )
    }
}
