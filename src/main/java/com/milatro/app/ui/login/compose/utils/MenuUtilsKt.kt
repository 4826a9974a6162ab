package com.milatro.app.ui.login.compose.utils

import com.milatro.app.ui.home.menu.MenuViewModel

// A divider is hidden only when the following item is a selected simple item.
internal fun shouldShowDivider(
    navItems: List<MenuViewModel.MenuItem>,
    currentIndex: Int,
): Boolean {
    // getOrNull returns null for the last index, so the last item always gets a divider.
    val nextItem = navItems.getOrNull(currentIndex + 1)

    if (nextItem is MenuViewModel.SimpleMenuItem) {
        return !nextItem.isSelected
    }

    return true
}
