package com.milatro.app.data.teasertypes

import com.google.gson.annotations.SerializedName
import com.milatro.app.data.Teaser
import com.milatro.app.data.navigation.SimpleNavigationItem

/**
 * TeaserType used to display multiple navigation items
 */
class MultiNavigationLoginTeaser(@SerializedName("navigationItems")
    val navigationItems: List<SimpleNavigationItem> = listOf()) : Teaser()
