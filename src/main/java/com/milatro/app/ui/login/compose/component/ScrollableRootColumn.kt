package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milatro.app.themeColor1

/**
 * Composable representing a root container. A scrollable, full-size column drawing a themed background.
 * The container has fixed padding values.
 * @param modifier modifier to apply to the scrollable root column
 * @param content content block
 */
@Composable
fun ScrollableRootColumn(modifier: Modifier = Modifier,
                         content: @Composable ColumnScope.() -> Unit,
) {
    // Modifiers after verticalScroll apply to the scrolled content. The themed background and the
    // padding therefore move with the content rather than staying fixed to the viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colors.themeColor1)
            .padding(horizontal = 12.dp, vertical = 24.dp),
    ) {
        content()
    }
}
