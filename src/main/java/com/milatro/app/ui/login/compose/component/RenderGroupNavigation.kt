/*
 * Builds a GroupNavigationRow from one fixed group menu item that holds two simple sub-items.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.runtime.Composable
import com.milatro.app.ui.home.menu.MenuViewModel

/**
 * The null is passed by position as the group item's second argument, between the named ones.
 */
@Composable
fun renderGroupNavigation() = GroupNavigationRow(
    item = MenuViewModel.GroupMenuItem(
        text = "Meine Reisen",
        null,
        subItems = listOf(
            MenuViewModel.SimpleMenuItem(
                text = "Reise hinzufügen",
            ),
            MenuViewModel.SimpleMenuItem(
                text = "Maine konto"
            )
        )
    )
)
