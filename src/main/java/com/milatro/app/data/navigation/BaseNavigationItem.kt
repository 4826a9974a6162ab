/*
 * Base navigation item whose selection flag starts false.
 */
package com.milatro.app.data.navigation

abstract class BaseNavigationItem : NavigationItem {
    override var isSelected: Boolean = false

    /**
     * Uses the runtime subclass name, not BaseNavigationItem.
     */
    override fun toString() = "${javaClass.simpleName}(name=$name,trackingInfo=$trackingInfo)"
}
