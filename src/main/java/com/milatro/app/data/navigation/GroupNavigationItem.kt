/*
 * Models a navigation group read by Gson from JSON keys: login and collapse flags, optional
 * teasers and three lists of simple items, plus mutable runtime state kept outside the data
 * class's equality.
 */
package com.milatro.app.data.navigation

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and JSON keys that are absent keep these default values.
 */
data class GroupNavigationItem(
    @SerializedName("name")
    override val name: String? = null,
    
    @SerializedName("requiresAccountLogin")
    val isAccountLoginRequired: Boolean = false,
    
    @SerializedName("requiresTripLogin")
    val isTripLoginRequired: Boolean = false,
    
    @SerializedName("collapsableWhenNotLoggedIn")
    val isCollapsableWhenNotLoggedIn: Boolean = true,
    
    @SerializedName("collapsed")
    val isCollapsed: Boolean = false,
    
    @SerializedName("disableOnShip")
    val isDisabledOnShip: Boolean = false,

    @SerializedName("disableteaser")
    val disableTeaser: Teaser? = null,
    
    @SerializedName("loginteaser")
    val loginTeaser: Teaser? = null,
    
    @SerializedName("customTeaser")
    val customTeaser: Teaser? = null,
    
    @SerializedName("items")
    val subNavigationItems: List<SimpleNavigationItem> = emptyList(),
    
    @SerializedName("modules")
    val modules: List<SimpleNavigationItem> = emptyList(),
    
    @SerializedName("prependItems")
    val prependItems: List<SimpleNavigationItem> = emptyList()) : BaseNavigationItem() {
    
    /**
     * Properties declared in the body are left out of the generated equals, hashCode, toString and
     * copy; this list starts empty until it is assigned.
     */
    var childNavigationItems: List<NavigationItem> = emptyList()
    
    /**
     * Mutable display state that defaults to true; like the field above, it does not affect
     * equality between groups.
     */
    var isShowingSubItems: Boolean = true
    
}
