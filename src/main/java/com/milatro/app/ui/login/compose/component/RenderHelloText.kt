/*
 * Shows a fixed "Hello World" Text with 16 dp padding on every side.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It is declared on ColumnScope, so callers need a column scope, such as EditBlockColumn's content
 * block.
 */
@Composable
fun ColumnScope.renderHelloText() = Text(
    text = "Hello World",
    modifier = Modifier
        .padding(16.dp)
)
