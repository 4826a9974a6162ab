/*
 * Holds one stored composable lambda that renders a single OnShipMessageNavigationRow with a fixed
 * German title and message, inside a full-width Column with 16 dp vertical padding. Because the
 * lambda sits in an object field, it is built once and the same instance is returned on every
 * read.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milatro.app.ui.home.menu.MenuViewModel

internal object ComposableSingletonsOnShipMessageNavigationRowKt {
  val LambdaOnShipMessageNavigationRow: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth()) {
      // The first argument carries inline HTML tags and an &nbsp; entity rather than plain text.
      OnShipMessageNavigationRow(
        item = MenuViewModel.OnShipMessageMenuItem(
          "<i>Mein Schiff</i><sup>&nbsp;\u00ae</sup> entdecken",
          "Dieser Bereich steht Ihnen an Bord leider nicht zur Verf\u00fcgung."
        )
      )
    }
  }
}
