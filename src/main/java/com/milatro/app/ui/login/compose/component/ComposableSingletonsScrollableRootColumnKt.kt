/*
 * Holds two stored composable lambdas. LambdaScrollableRootColumn passes the bare Modifier and
 * LambdaHelloWorld, a ColumnScope block showing fixed text, to ScrollableRootColumn.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsScrollableRootColumnKt {
  val LambdaHelloWorld: @Composable ColumnScope.() -> Unit = {
    Text(text = "Hello World")
  }

  val LambdaScrollableRootColumn: @Composable () -> Unit = {
    ScrollableRootColumn(Modifier, LambdaHelloWorld)
  }
}
