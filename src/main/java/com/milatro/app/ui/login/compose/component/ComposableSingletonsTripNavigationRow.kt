package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milatro.app.ui.home.menu.MenuViewModel

// Sample content showing the row with and without description and button.
val tripNavigationRowLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            TripNavigationRow(
                item = MenuViewModel.TripMenuItem(
                    text = "Meine Reisen",
                    description = "Bisher sind noch keine Reisen hinterlegt.",
                    button = "Reise hinzufügen",
                    navItem = null
                )
            )
            TripNavigationRow(
                item = MenuViewModel.TripMenuItem(
                    text = "Meine Reisen",
                    button = "Reise hinzufügen",
                    navItem = null
                )
            )
            TripNavigationRow(
                item = MenuViewModel.TripMenuItem(
                    text = "Meine Reisen",
                    navItem = null
                )
            )
        }
    )
}
