/*
 * Holds one stored composable lambda that calls TripIcons with fixed literal arguments.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTripIconsKt {
  val LambdaTripIcons: @Composable () -> Unit = {
    TripIcons(1, "Mein Schiff 1", 1, "1")
  }
}
