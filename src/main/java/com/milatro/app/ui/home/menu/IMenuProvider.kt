package com.milatro.app.ui.home.menu

interface IMenuProvider {
    /**
     * Uses the default bodies, so it returns no menu items and refresh does nothing.
     */
    object Default : IMenuProvider

    suspend fun loadMenuItems(forceReload: Boolean): List<MenuViewModel.MenuItem> {
        return emptyList()  // Default implementation returns an empty list
    }

    fun refresh() {
        // Default: No-op
    }
}
