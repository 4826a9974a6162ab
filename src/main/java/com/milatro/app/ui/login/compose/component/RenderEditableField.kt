/*
 * Shows an EditBlockItem with a fixed label and value and showEdit set to true.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

@Composable
fun renderEditableField() = EditBlockItem(
    label = "First name",
    value = "John",
    showEdit = true
)
