/*
 * Routes taps in the drawer menu. DrawerContent gives DrawerMenu a click handler that passes each
 * menu item to handleMenuItem. For item kinds that lead somewhere, handleMenuItem passes the
 * item's navigation target to showMenuItem and calls setDrawerOpen with that target's showBadge
 * flag. It then closes the drawer in a coroutine. Group and on-ship message items do nothing here.
 */
package com.milatro.app.ui.home

import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.ui.home.menu.IMenuViewModel
import com.milatro.app.ui.home.menu.MenuViewModel
import com.milatro.app.ui.login.compose.screen.DrawerMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DrawerContent(
    drawerState: DrawerState,
    menuViewModel: IMenuViewModel,
    showMenuItem: (SimpleNavigationItem?) -> Unit
) {
    // Needed because DrawerState.close suspends and the click callback does not, and the scope is
    // cancelled when DrawerContent leaves composition.
    val scope = rememberCoroutineScope()

    val handleItemClick: (MenuViewModel.MenuItem) -> Unit = { menuItem ->
        handleMenuItem(showMenuItem, menuViewModel, scope, drawerState, menuItem)
    }

    DrawerMenu(
        model = menuViewModel,
        navigateTo = handleItemClick
    )
}

private fun handleMenuItem(
    showMenuItem: (SimpleNavigationItem?) -> Unit,
    model: IMenuViewModel,
    scope: CoroutineScope,
    state: DrawerState,
    menuItem: MenuViewModel.MenuItem
) {
    when (menuItem) {
        is MenuViewModel.SimpleMenuItem -> {
            showMenuItem(menuItem.navItem)
            // A null navItem or type makes the flag false.
            model.setDrawerOpen(menuItem.navItem?.type?.showBadge ?: false)
            scope.launch { state.close() }
        }

        is MenuViewModel.TripMenuItem -> {
            model.setDrawerOpen(menuItem.navItem?.type?.showBadge ?: false)
            showMenuItem(menuItem.navItem)
            scope.launch { state.close() }
        }

        is MenuViewModel.LoginMenuItem -> {
            model.setDrawerOpen(false)
            // Login items navigate to their teaser's target, not to navItem itself, and always
            // pass false.
            showMenuItem(menuItem.navItem?.teaser?.navigation)
            scope.launch { state.close() }
        }

        is MenuViewModel.CustomMenuItem -> {
            model.setDrawerOpen(menuItem.navItem?.teaser?.navigation?.type?.showBadge ?: false)
            showMenuItem(menuItem.navItem?.teaser?.navigation)
            scope.launch { state.close() }
        }

        is MenuViewModel.GroupMenuItem -> {
        }

        is MenuViewModel.OnShipMessageMenuItem -> {
        }

        is MenuViewModel.ModuleMenuCustomItem -> {
            // No null checks here, since navItem and its type are non-null for this kind.
            model.setDrawerOpen(menuItem.navItem.type.showBadge)
            showMenuItem(menuItem.navItem)
            scope.launch { state.close() }
        }
    }
}
