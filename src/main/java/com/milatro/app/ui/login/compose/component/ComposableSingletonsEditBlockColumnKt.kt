/*
 * Holds composable lambdas as object properties. lambda-1 is a column body with padded text,
 * lambda-10 is an empty column body, and lambda-9 draws a standalone EditBlockItem with a label, a
 * value and a long hint.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsEditBlockColumnKt {
  /**
   * The 16dp padding applies on all four sides of the text.
   */
  val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    Text(text = "Hello World", modifier = Modifier.padding(16.dp))
  }

  val `lambda-10`: @Composable ColumnScope.() -> Unit = {}

  /**
   * Only label, value and hint are passed to EditBlockItem.
   */
  val `lambda-9`: @Composable () -> Unit = {
    EditBlockItem(label = "Additional value", value = "Value",
        hint = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec euismod, nisl quis aliquam ultricies, nisl nisl aliquet nisl, quis aliqu")
  }
}
