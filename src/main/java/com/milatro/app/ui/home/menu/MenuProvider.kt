/*
 * Builds the home navigation menu from configured default and group items, filtering each by ship,
 * on-ship state and login, and caches the result until refresh. loadMenuItems runs on the IO
 * dispatcher and adds the filtered default items first. It then walks each group through a fixed
 * order of teaser checks before building the group's children with buildSubItems. Every simple
 * item passes through addFilteredItem.
 */
package com.milatro.app.ui.home.menu

import com.milatro.app.config.Config
import com.milatro.app.data.navigation.CustomNavigationItem
import com.milatro.app.data.navigation.GroupNavigationItem
import com.milatro.app.data.navigation.LoginNavigationItem
import com.milatro.app.data.navigation.ModuleNavigationItem
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.OnShipMessageNavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.navigation.checkLogoutUrl
import com.milatro.app.greendao.Ship
import com.milatro.app.repository.LocalRepository
import com.milatro.app.ui.login.AccountProvider

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the navigation menu and caches it until [refresh] is called.
 */
@Singleton
class MenuProvider @Inject constructor(
    private val config: Config,
    private val localRepository: LocalRepository,
    private val accountProvider: AccountProvider,
) : IMenuProvider {

    /**
     * While this is non-null, loadMenuItems returns it unchanged and ignores the current login or
     * ship state.
     */
    private var cachedItems: List<NavigationItem>? = null
    private var cachedFlag: Boolean? = null

    /**
     * Clears both local fields and the config's navigation cache, so the next loadMenuItems call
     * rebuilds the menu from config.
     */
    override fun refresh() {
        cachedItems = null
        cachedFlag = null
        config.dataConfig.clearNavigationCache()
    }

    override suspend fun loadMenuItems(showAll: Boolean): List<NavigationItem> = withContext(Dispatchers.IO) {
        cachedItems?.let { return@withContext it }
        val out = ArrayList<NavigationItem>()
        val currentShip = localRepository.getShip()
        val normal = config.dataConfig.defaultNavigationItems
        normal?.forEach { item -> addFilteredItem(out, item, false, currentShip) }
        val dynamic = config.dataConfig.groupNavigationItems
        // The checks run in order and the first match wins: disabled on ship, trip login, account
        // login, then custom teaser. A match adds its teaser if one exists, otherwise nothing, and
        // skips the group.
        dynamic?.forEach { fullItem ->
            if (fullItem.isDisabledOnShip && config.shipConfig.isOnShip) {
                fullItem.disableTeaser?.let { out.add(OnShipMessageNavigationItem(it)) }
                return@forEach
            }
            val loggedIn = accountProvider.isLoggedIn()
            if (fullItem.isTripLoginRequired && !loggedIn) {
                fullItem.loginTeaser?.let { out.add(LoginNavigationItem(it)) }
                return@forEach
            }
            if (fullItem.isAccountLoginRequired && !loggedIn) {
                fullItem.loginTeaser?.let { out.add(LoginNavigationItem(it)) }
                return@forEach
            }
            fullItem.customTeaser?.let {
                out.add(CustomNavigationItem(it))
                return@forEach
            }
            // Groups that cannot collapse are forced open while logged out; otherwise expansion
            // follows isCollapsed, so a collapsed group gives false when logged in.
            fullItem.isShowingSubItems = if (!fullItem.isCollapsableWhenNotLoggedIn && !loggedIn) {
                true
            } else {
                !fullItem.isCollapsed
            }
            // Prepended items are added before the group even when the group is later dropped for
            // having no children.
            fullItem.prependItems.forEach { op ->
                addFilteredItem(out, op.checkLogoutUrl(loggedIn), false, currentShip)
            }
            // The group object from config is modified in place, so its children reflect the most
            // recent load.
            fullItem.childNavigationItems = buildSubItems(false, fullItem, currentShip)
            if (fullItem.childNavigationItems.isNotEmpty()) out.add(fullItem)
        }
        cachedItems = out
        out
    }

    /**
     * Filters the group's sub items, applying the current login state to their logout urls. It
     * then appends one ModuleNavigationItem if the group has modules, so modules come after the
     * sub items.
     */
    fun buildSubItems(hasTrips: Boolean, group: GroupNavigationItem, ship: Ship?): List<NavigationItem> {
        val out = ArrayList<NavigationItem>()
        group.subNavigationItems.forEach { op ->
            addFilteredItem(out, op.checkLogoutUrl(accountProvider.isLoggedIn()), hasTrips, ship)
        }
        val modules = group.modules
        if (modules.isNotEmpty()) out.add(ModuleNavigationItem(modules))
        return out
    }

    private fun addFilteredItem(
        out: MutableList<NavigationItem>,
        op: SimpleNavigationItem,
        hasTrips: Boolean,
        ship: Ship?,
    ) {
        // On-ship-only items are rejected when off ship. If no ship code is known, every other
        // item passes; otherwise the item decides by ship id.
        val allowed = if (op.isOnShipOnly && !config.shipConfig.isOnShip) {
            false
        } else if (ship?.code == null) {
            true
        } else {
            op.isAllowedOnShip(ship.shipId)
        }
        val type = op.type
        if (allowed && type != null) {
            // internet_on_board and all_decks get new instances that carry ship data. trips
            // updates the config object itself, and other types are added unchanged.
            val copy = when (type) {
                NavigationItem.Type.internet_on_board ->
                    SimpleNavigationItem(type = type, url = op.url, name = op.name, showTicket = ship?.isVisible ?: false)
                NavigationItem.Type.all_decks -> {
                    // With no ship, the deck plan url is requested for an empty id, and a null url
                    // becomes an empty string.
                    val shipId = ship?.shipId ?: ""
                    val url = config.urlConfig.getDeckPlanUrl(shipId) ?: ""
                    SimpleNavigationItem(type = type, url = url, name = op.name)
                }
                NavigationItem.Type.trips -> op.apply { this.hasTrips = hasTrips }
                else -> op
            }
            out.add(copy)
        }
    }
}
