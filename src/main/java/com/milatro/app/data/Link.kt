package com.milatro.app.data

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.navigation.SimpleNavigationItem

/**
 * One link row of a teaser: its text, an optional icon, and where it leads. A link either
 * navigates or triggers an action; both are navigation items.
 */
data class Link(
    @SerializedName("linkText")
    val linkText: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("navigation")
    val navigation: SimpleNavigationItem? = null,
    @SerializedName("action")
    val action: SimpleNavigationItem? = null,
) {
    /**
     * The navigation when there is one, otherwise the action; null when the link has neither.
     */
    fun getNavigationOrAction(): SimpleNavigationItem? = navigation ?: action
}
