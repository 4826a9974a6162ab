/*
 * Holds one stored composable lambda that lays out a fixed menu. A full-size Box hosts a Column
 * filled with the theme background colour, holding three SimpleNavigationRow entries followed by
 * two SimpleNavigationSubRow entries.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eyet.meinschiff.R
import com.milatro.app.ui.home.menu.MenuViewModel

internal object ComposableSingletonsSimpleNavigationRowKt {
  val LambdaSimpleNavigationRow: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
      // fillMaxWidth(0.75f) leaves a quarter of the Box uncovered, so a 400 dp wide Box gives a
      // 300 dp Column, while fillMaxHeight spans the full height.
      Column(
        modifier = Modifier
          .fillMaxWidth(0.75f)
          .fillMaxHeight()
          .background(MaterialTheme.colors.background)
      ) {
        // Only this item passes a drawable; every other entry uses the single-argument
        // SimpleMenuItem form.
        SimpleNavigationRow(item = MenuViewModel.SimpleMenuItem("Meine Reisen", R.drawable.ic_portal))
        SimpleNavigationRow(item = MenuViewModel.SimpleMenuItem("Mein Konto"))
        // This title holds inline HTML tags and an &nbsp; entity.
        SimpleNavigationRow(item = MenuViewModel.SimpleMenuItem("<i>Mein Schiff</i><sup>&nbsp;\u00ae</sup> entdecken"))
        SimpleNavigationSubRow(item = MenuViewModel.SimpleMenuItem("Unsere Regionen"))
        SimpleNavigationSubRow(item = MenuViewModel.SimpleMenuItem("Unsere Wohlf\u00fchlschiffe"))
      }
    }
  }
}
