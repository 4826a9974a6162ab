package com.milatro.app.fragment

import com.milatro.app.data.navigation.SimpleNavigationItem

/**
 * Holder of a current navigation item.
 */
interface NavigationHolder {
    /**
     * Current navigation item of this holder.
     */
    var currentItem: SimpleNavigationItem?
}
