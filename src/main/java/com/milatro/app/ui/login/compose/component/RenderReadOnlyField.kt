package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

/**
 * Same shape as renderEditableField, with isEditable set to false.
 */
@Composable
fun renderReadOnlyField() = EditBlockItem(
    title = "Non-editable",
    value = "Value",
    isEditable = false
)
