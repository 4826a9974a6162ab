/*
 * Navigation entry holding a list of simple items that are read back by position.
 */
package com.milatro.app.data.navigation

class ModuleNavigationItem(val itemList: List<SimpleNavigationItem>?) : BaseNavigationItem() {
    
    /**
     * Requires at least one item; a null or empty list makes the !! throw NullPointerException.
     */
    fun getFirstModule(): SimpleNavigationItem {
        return itemList?.getOrNull(0)!!
    }
    
    /**
     * Requires at least two items, or the !! throws NullPointerException.
     */
    fun getSecondModule(): SimpleNavigationItem {
        return itemList?.getOrNull(1)!!
    }
    
}
