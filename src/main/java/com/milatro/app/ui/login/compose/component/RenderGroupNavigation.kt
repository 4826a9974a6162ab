package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable
import com.milatro.app.ui.home.menu.MenuViewModel

/**
 * The bare null fills GroupMenuItem's second parameter by position, so it must stay second.
 */
@Composable
fun renderGroupNavigation() = GroupNavigationRow(
    group = MenuViewModel.GroupMenuItem(
        title = "Meine Reisen",
        null,
        items = listOf(
            MenuViewModel.SimpleMenuItem(
                title = "Reise hinzufügen",
            ),
            MenuViewModel.SimpleMenuItem(
                title = "Maine konto"
            )
        )
    )
)
