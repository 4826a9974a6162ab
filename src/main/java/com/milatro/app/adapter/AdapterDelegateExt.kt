package com.milatro.app.adapter

import android.view.View
import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.SimpleNavigationItem

/**
 * Applies all given navigation tags to the [View] that should open a new screen.
 */
 fun View.setNavigationTags(
    navItem: SimpleNavigationItem? = null,
    linkId: String? = null,
    listName: String? = null
) {
    // Null arguments are stored too, so a reused view never keeps a tag from its previous binding.
    setTag(R.id.tag_navitem, navItem)
    setTag(R.id.tag_linkid, linkId)
    setTag(R.id.tag_linktext, listName)
}

/**
 * Applies all given navigation tags and a click listener to the [View] that should open a new screen.
 */
fun View.bindNavigationAndClick(
    /**
     * Navigation item holding all the data to open the correct destination when clicking the view
     */
    navItem: SimpleNavigationItem?,
    /**
     * Link id, or null if not applicable
     */
    linkId: String?,
    /**
     * Link text, or null if not applicable
     */
    listName: String?,
    clickListener: View.OnClickListener?
) {
    // A null listener replaces any listener the view had before.
    setNavigationTags(navItem, linkId, listName)
    setOnClickListener(clickListener)
}
