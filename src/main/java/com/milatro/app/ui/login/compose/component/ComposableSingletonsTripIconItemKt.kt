/*
 * Holds one stored composable lambda that shows TripIconItem with a drawable loaded through
 * painterResource and a fixed label.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.eyet.meinschiff.R

internal object ComposableSingletonsTripIconItemKt {
  val LambdaTripIconItem: @Composable () -> Unit = {
    TripIconItem(
      painter = painterResource(R.drawable.ic_frontal_ms6),
      text = "14 N\u00e4chte"
    )
  }
}
