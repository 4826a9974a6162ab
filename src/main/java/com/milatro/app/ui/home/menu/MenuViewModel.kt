/*
 * Builds the drawer menu from the navigation items an IMenuProvider returns and holds it in a
 * StateFlow, with separate toolbar state and an event flow for drawer commands. loadMenu fetches
 * the items in viewModelScope, maps them recursively through buildMenuItems into the sealed
 * MenuItem data classes, preselects the trips entry and stores the result as loaded. selectItem
 * rewrites selection flags on whatever list is already in state, so it only has items to change
 * after loadMenu has filled them. The toolbar title and badge share one ToolbarItem, and each
 * setter copies it so the other field is kept.
 */
package com.milatro.app.ui.home.menu

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milatro.app.data.navigation.CustomNavigationItem
import com.milatro.app.data.navigation.GroupNavigationItem
import com.milatro.app.data.navigation.LoginNavigationItem
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.OnShipMessageNavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.ui.home.menu.IMenuViewModel.MenuEvent
import com.milatro.app.ui.home.menu.IMenuViewModel.ToolbarItem
import com.milatro.app.ui.login.utils.State
import com.milatro.app.ui.login.utils.reduceLoadingState
import com.milatro.app.util.createEventFlow
import com.milatro.app.util.emit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

open class MenuViewModel(private val menuProvider: IMenuProvider) : ViewModel(),
    IMenuViewModel {

    override val state: StateFlow<State<MenuModel>>
        get() = menuState

    /**
     * Starts as State.Init with an empty MenuModel, so observers see no items, loggedIn false and
     * showHome false until loadMenu completes.
     */
    private val menuState = MutableStateFlow<State<MenuModel>>(State.Init(MenuModel()))
    private val toolbarState = MutableStateFlow(ToolbarItem())
    /**
     * Kept apart from menuState so drawer commands are not part of the menu model; in this class
     * only closeDrawer emits to it.
     */
    private val eventFlow = createEventFlow<MenuEvent>()
    override val events = eventFlow.asSharedFlow()

    open fun closeDrawer() {
        // Runs in viewModelScope, so the emit happens asynchronously and is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            eventFlow.emit(MenuEvent.CloseDrawer)
        }
    }

    open fun setToolbarTitle(title: String?) {
        // Copying the current ToolbarItem keeps the showBadge value set by setDrawerOpen; a null
        // title is stored as given.
        toolbarState.value = toolbarState.value.copy(title = title)
    }

    override fun onMenuItemSelected(item: MenuItem) {
        // Calls the IMenuViewModel default explicitly; selection flags are only changed by
        // selectItem.
        super<IMenuViewModel>.onMenuItemSelected(item)
    }

    override fun setDrawerOpen(drawerOpen: Boolean) {
        // The drawer-open flag is stored as showBadge, and the current title is kept.
        toolbarState.value = toolbarState.value.copy(showBadge = drawerOpen)
    }

    override val toolbar: StateFlow<ToolbarItem>
        get() = toolbarState

    /**
     * isLoggedIn decides what the provider returns and is also stored in the model; showHome is
     * stored unchanged.
     */
    open fun loadMenu(isLoggedIn: Boolean, showHome: Boolean) {
        viewModelScope.launch {
            val navigationItems: List<NavigationItem> = menuProvider.loadMenuItems(isLoggedIn)
            val menuItems = buildMenuItems(navigationItems)
            val menuItemList = mutableListOf<MenuItem>()
            menuItems.forEach {
                // Only top-level SimpleMenuItems of type trips are preselected; entries nested in
                // groups keep the false set by buildMenuItems. For home, trips and a group
                // containing trips, only the second entry is marked.
                val item = if (it is SimpleMenuItem && it.navItem?.type == NavigationItem.Type.trips) {
                    it.copy(isSelected = true)
                } else it
                menuItemList.add(item)
            }
            // The new list, login flag and showHome replace the previous model's values, and the
            // result goes through asLoaded inside reduceLoadingState.
            menuState.reduceLoadingState { model ->
                asLoaded(
                    model.copy(
                        items = menuItemList,
                        loggedIn = isLoggedIn,
                        showHome = showHome
                    )
                )
            }
        }
    }

    /**
     * Marks entries whose navItem equals item and clears the other simple entries, going one group
     * level deep. With a null item, entries whose navItem is also null compare equal and become
     * selected.
     */
    open fun selectItem(item: SimpleNavigationItem?) {
        menuState.reduceLoadingState { model ->
            val menuItemList = mutableListOf<MenuItem>()
            model.items.forEach { currentItem ->
                // The home entry is also marked as selected while the dashboard web view is shown
                val existsTripInList = currentItem is SimpleMenuItem
                        && currentItem.navItem?.type == NavigationItem.Type.home
                        && item?.type == NavigationItem.Type.dashboard_webview
                // The home check must come first: its navItem differs from the dashboard item, so
                // the equality branch would not match and the next branch would deselect it.
                val modItem = when {
                    existsTripInList -> {
                        (currentItem as SimpleMenuItem).copy(isSelected = true)
                    }

                    currentItem is SimpleMenuItem && currentItem.navItem == item -> {
                        currentItem.copy(isSelected = true)
                    }

                    currentItem is SimpleMenuItem -> {
                        currentItem.copy(isSelected = false)
                    }

                    // Only direct children are updated; a group nested inside subItems is added
                    // unchanged.
                    currentItem is GroupMenuItem -> {
                        val subItems = mutableListOf<MenuItem>()
                        currentItem.subItems.forEach {
                            if (it is SimpleMenuItem && it.navItem == item) {
                                subItems.add(it.copy(isSelected = true))
                            } else {
                                if (it is SimpleMenuItem) {
                                    subItems.add(it.copy(isSelected = false))
                                } else {
                                    subItems.add(it)
                                }
                            }
                        }
                        // Only subItems is replaced, so isExpanded and the other group fields stay
                        // as they were.
                        currentItem.copy(subItems = subItems)
                    }

                    else -> currentItem
                }
                menuItemList.add(modItem)
            }
            // Every selection resets showHome to false but keeps loggedIn; the result goes through
            // withData rather than asLoaded.
            withData(
                model.copy(
                    items = menuItemList,
                    showHome = false
                )
            )
        }
    }

    /**
     * Group children go through this same mapping, so the menu mirrors the provider's nesting
     * depth. A NavigationItem subtype that matches no branch adds nothing.
     */
    private fun buildMenuItems(navigationItems: List<NavigationItem>): List<MenuItem> {

        val menuItems = mutableListOf<MenuItem>()

        for (navItem in navigationItems) {
            when (navItem) {
                is SimpleNavigationItem -> {
                    menuItems.add(
                        SimpleMenuItem(
                            text = navItem.name.orEmpty(),
                            icon = navItem.type.icon,
                            navItem = navItem,
                            hasTrip = navItem.hasTrips,
                            isSelected = false
                        )
                    )
                }
                is GroupNavigationItem -> {
                    menuItems.add(
                        GroupMenuItem(
                            text = navItem.name.orEmpty(),
                            icon = null,
                            subItems = buildMenuItems(navItem.childNavigationItems),
                            navItem = navItem,
                            isExpanded = navItem.isShowingSubItems
                        )
                    )
                }
                is LoginNavigationItem -> {
                    menuItems.add(
                        LoginMenuItem(
                            text = navItem.teaser.headline.orEmpty(),
                            description = navItem.teaser.subline,
                            navItem = navItem
                        )
                    )
                }
                is CustomNavigationItem -> {
                    menuItems.add(
                        CustomMenuItem(
                            text = navItem.teaser.headline.orEmpty(),
                            description = navItem.teaser.subline,
                            navItem = navItem
                        )
                    )
                }
                is OnShipMessageNavigationItem -> {
                    // No navItem is kept here, so selectItem can never match this entry.
                    menuItems.add(
                        OnShipMessageMenuItem(
                            text = navItem.teaser.headline,
                            description = navItem.teaser.subline
                        )
                    )
                }
            }
        }
        return menuItems
    }

    /**
     * Because the interface is sealed, every entry is one of the data classes declared in this
     * module, which lets a when over MenuItem be exhaustive.
     */
    sealed interface MenuItem
    data class MenuModel(
        val items: List<MenuItem> = listOf(),
        val loggedIn: Boolean = false,
        val showHome: Boolean = false
    )

    data class CustomMenuItem(
        val text: String,
        val description: String?,
        val navItem: CustomNavigationItem?,
    ) : MenuItem

    data class LoginMenuItem(
        val text: String,
        val description: String?,
        val navItem: LoginNavigationItem?,
    ) : MenuItem

    data class ModuleMenuCustomItem(
        var text: String,
        var image: Int,
        var navItem: SimpleNavigationItem,
    ) : MenuItem

    data class OnShipMessageMenuItem(
        val text: String,
        val description: String?,
    ) : MenuItem

    /**
     * selectItem rewrites isSelected and nothing else, while hasTrip is copied from the navigation
     * item's hasTrips.
     */
    data class SimpleMenuItem(
        val text: String,
        val icon: Int? = null,
        val navItem: SimpleNavigationItem? = null,
        val hasTrip: Boolean = false,
        val isSelected: Boolean = false
    ) : MenuItem

    data class TripMenuItem(
        val text: String,
        val description: String? = null,
        val button: String? = null,
        val icon: ImageVector? = null,
        val navItem: SimpleNavigationItem? = null
    ) : MenuItem

    /**
     * isExpanded starts from the navigation item's isShowingSubItems, and selectItem never changes
     * it.
     */
    data class GroupMenuItem(
        val text: String,
        val icon: ImageVector? = null,
        val subItems: List<MenuItem> = listOf(),
        val navItem: GroupNavigationItem? = null,
        val isExpanded: Boolean = false
    ) : MenuItem
}
