/*
 * Has the same content as renderTitleColumn, but needs no enclosing ColumnScope.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

@Composable
fun renderTitledBlock() = EditBlockColumn(title = "Title") {
    renderHelloText()
}
