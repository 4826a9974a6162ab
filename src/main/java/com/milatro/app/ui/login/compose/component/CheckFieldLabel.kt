/*
 * Pairs a label string with an optional click handler.
 */
package com.milatro.app.ui.login.compose.component

data class CheckFieldLabel(
    val label: String,
    val onClick: (() -> Unit)? = null
)
