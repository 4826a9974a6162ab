/*
 * Puts renderHelloText inside an EditBlockColumn titled "Title", and can only be called within an
 * enclosing ColumnScope.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.renderTitleColumn() = EditBlockColumn(title = "Title") {
    renderHelloText()
}
