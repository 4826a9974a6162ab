package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

/**
 * isEditable is omitted, so EditBlockItem's default for it applies here.
 */
@Composable
fun renderPasswordField() = EditBlockItem(
    title = "Password",
    value = "Value",
    isPassword = true
)
