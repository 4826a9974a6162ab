/*
 * Preview parameter provider of strings for Compose tooling; its sequence holds no values.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PasswordProvider : PreviewParameterProvider<String> {
    override val values: Sequence<String> = sequenceOf()
}
