/*
 * Wraps a SimpleNavigationItem together with an extra url. isSelected, name and trackingInfo all
 * forward to the wrapped item, so selecting this wrapper also changes the target's selection
 * state.
 */
package com.milatro.app.data.navigation

import android.os.Parcelable
import com.milatro.app.tracking.TrackingInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostActionNavigationItem(
    val targetNavItem: SimpleNavigationItem,
    val url: String
) : NavigationItem, Parcelable {
    override var isSelected: Boolean
        get() = targetNavItem.isSelected
        set(value) {
            targetNavItem.isSelected = value
        }

    override val name: String?
        get() = targetNavItem.name

    override val trackingInfo: TrackingInfo?
        get() = targetNavItem.trackingInfo
}
