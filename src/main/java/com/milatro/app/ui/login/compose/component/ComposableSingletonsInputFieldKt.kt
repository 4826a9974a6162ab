/*
 * Holds a stored composable lambda whose empty body emits no UI.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInputFieldKt {
  val LambdaInput: @Composable () -> Unit = {
  }
}
