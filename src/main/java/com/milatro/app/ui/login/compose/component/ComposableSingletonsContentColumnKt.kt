/*
 * Holds composable lambdas as object properties. lambda-3 places lambda-2 inside
 * ScrollableRootColumn, and lambda-2 shows a ContentColumn titled "Title" around lambda-1's text.
 * lambda-5 builds the same ContentColumn from lambda-4, without the scrolling wrapper.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsContentColumnKt {
  val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Text(text = "Hello World")
  }

  val `lambda-2`: @Composable ColumnScope.() -> Unit = {
    ContentColumn(text = "Title",
        content = `lambda-1`)
  }

  /**
   * Passes the plain Modifier companion, which adds no modifier elements of its own.
   */
  val `lambda-3`: @Composable () -> Unit = {
    ScrollableRootColumn(Modifier, `lambda-2`)
  }

  val `lambda-4`: @Composable ColumnScope.() -> Unit = {
    Text(text = "Hello World")
  }

  val `lambda-5`: @Composable () -> Unit = {
    ContentColumn(text = "Title",
        content = `lambda-4`)
  }
}
