package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable

import com.milatro.app.ui.login.AccountProvider

import org.threeten.bp.LocalDateTime

internal object ComposableSingletonsSelectedCruiseHeaderKt {
  /**
   * Departure is two days after the current time on each run, while dateRange stays fixed text.
   */
  val LambdaSelectedCruiseHeader: @Composable () -> Unit = {
    SelectedCruiseHeader(
      AccountProvider.SelectedTrip(
        shipName = "Mein Schiff 1",
        title = "Mittelmeer mit Kanaren",
        dateRange = "01.01.2021 - 01.01.2021",
        departure = LocalDateTime.now().plusDays(2L)
      )
    )
  }
}
