package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

/**
 * Same shape as renderEditableField, with showEdit set to false.
 */
@Composable
fun renderReadOnlyField() = EditBlockItem(
    label = "Non-editable",
    value = "Value",
    showEdit = false
)
