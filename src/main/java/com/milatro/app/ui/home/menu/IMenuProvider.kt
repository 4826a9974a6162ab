package com.milatro.app.ui.home.menu

import com.milatro.app.data.navigation.NavigationItem

interface IMenuProvider {
    /**
     * Uses the default bodies, so it returns no menu items and refresh does nothing.
     */
    object Default : IMenuProvider

    suspend fun loadMenuItems(forceReload: Boolean): List<NavigationItem> {
        return emptyList()  // Default implementation returns an empty list
    }

    fun refresh() {
        // Default: No-op
    }
}
