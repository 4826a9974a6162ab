package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

/**
 * showEdit is omitted, so EditBlockItem's default for it applies here.
 */
@Composable
fun renderPasswordField() = EditBlockItem(
    label = "Password",
    value = "Value",
    isPassword = true
)
