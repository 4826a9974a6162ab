/*
 * Contract for showing a menu item; defaults forbid state loss, close the drawer, omit home item.
 */
package com.milatro.app.activity

import com.milatro.app.data.navigation.SimpleNavigationItem

interface AppNavigator {

    fun showMenuItem(
        item: SimpleNavigationItem?,
        allowStateLoss: Boolean = false,
        closeDrawer: Boolean = true,
        homeItem: SimpleNavigationItem? = null
    )

}
