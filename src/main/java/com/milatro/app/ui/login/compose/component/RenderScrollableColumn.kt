/*
 * Wraps renderTitleColumn in a ScrollableRootColumn, whose content block gives it the ColumnScope
 * it needs.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun renderScrollableColumn() = ScrollableRootColumn(Modifier) {
    renderTitleColumn()
}
