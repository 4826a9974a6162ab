package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

import com.milatro.app.ui.login.AccountProvider

import org.threeten.bp.LocalDateTime

internal object ComposableSingletonsSelectedCruiseHeaderKt {
  /**
   * endDate is two days after the current time on each run, while dates stays fixed text.
   */
  val LambdaSelectedCruiseHeader: @Composable () -> Unit = {
    SelectedCruiseHeader(
      AccountProvider.SelectedTrip(
        ship = "Mein Schiff 1",
        title = "Mittelmeer mit Kanaren",
        dates = "01.01.2021 - 01.01.2021",
        endDate = LocalDateTime.now().plusDays(2L)
      )
    )
  }
}
