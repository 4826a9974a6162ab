/*
 * Declares the single-method callback that receives a clicked navigation item and an optional
 * selected id.
 */
package com.milatro.app.listener

import com.milatro.app.data.navigation.SimpleNavigationItem

fun interface OnLinkClickedListener {
    fun onLinkClicked(item: SimpleNavigationItem, selectedId: String?)
}
