/*
 * Exposes menu state, single-use menu events and toolbar title and badge as flows.
 * onMenuItemSelected defaults to doing nothing, while each implementer must provide setDrawerOpen.
 */
package com.milatro.app.ui.home.menu

import com.milatro.app.ui.login.utils.State
import com.milatro.app.util.SingleUseEvent
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface IMenuViewModel {
    val state: StateFlow<State<MenuViewModel.MenuModel>>
    val events: SharedFlow<SingleUseEvent<MenuEvent>>
    val toolbar: StateFlow<ToolbarItem>

    fun onMenuItemSelected(menuItem: MenuViewModel.MenuItem) {}
    fun setDrawerOpen(open: Boolean)

    data class ToolbarItem(
        val title: String? = null,
        val showBadge: Boolean = false,
    )

    sealed class MenuEvent {
        data object CloseDrawer : MenuEvent()
        data object OnLogoutFinished : MenuEvent()
    }
}
