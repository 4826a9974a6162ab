/*
 * Holds one composable lambda that draws DashboardToolbar stretched to the full available width.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsDashboardToolbarKt {
  val `lambda-1`: @Composable () -> Unit = {
    DashboardToolbar(Modifier.fillMaxWidth())
  }
}
