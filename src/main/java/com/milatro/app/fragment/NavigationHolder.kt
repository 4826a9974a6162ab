package com.milatro.app.fragment

import com.milatro.app.data.navigation.SimpleNavigationItem

/**
 * Holder of a current navigation item.
 */
interface NavigationHolder {
    /**
     * Sets current navigation item of this holder.
     */
    fun setCurrentItem(item: SimpleNavigationItem?)
    /**
     * Returns current navigation item of this holder.
     */
    fun getCurrentItem2(): SimpleNavigationItem?
}
