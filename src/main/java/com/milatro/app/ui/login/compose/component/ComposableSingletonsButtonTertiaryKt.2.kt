package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

/**
 * Each lambda here has an empty body, so any slot it fills renders nothing.
 */
object ComposableSingletonsButtonTertiaryKt {
  val `lambda-1`: @Composable () -> Unit = {}

  val `lambda-2`: @Composable () -> Unit = {}

  val `lambda-3`: @Composable () -> Unit = {}
}
