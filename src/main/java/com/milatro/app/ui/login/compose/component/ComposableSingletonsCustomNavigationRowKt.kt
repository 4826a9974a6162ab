package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milatro.app.data.Teaser
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem

object ComposableSingletonsCustomNavigationRowKt {
  /**
   * Adds 16dp above and below and fills the width, so the single CustomNavigationRow spans the row,
   * aligned top-start.
   */
  val `lambda-1`: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      val teaser: Teaser = Teaser()
      val navigationItem: SimpleNavigationItem =
          SimpleNavigationItem(type = NavigationItem.Type.loginland, name = "Jetzt anmelden")
      // CustomNavigationRow reads the item back through teaser.navigation, so it gets whatever that
      // property returns after this assignment.
      teaser.navigation = navigationItem
      CustomNavigationRow(
          title = "Mein Konto",
          subtitle = "Melden Sie sich jetzt mit Ihren Zugangsdaten aus der Horizont\u00ae App oder von der Horizont\u00ae Website an und verwalten Sie Ihre Reise(n).",
          item = teaser.navigation
      )
    }
  }
}
