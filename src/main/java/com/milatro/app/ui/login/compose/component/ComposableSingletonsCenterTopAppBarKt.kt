/*
 * Holds one empty composable RowScope lambda as a single object property.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsCenterTopAppBarKt {
  val `lambda-1`: @Composable RowScope.() -> Unit = {}
}
