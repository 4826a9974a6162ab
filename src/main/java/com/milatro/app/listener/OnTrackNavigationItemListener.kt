/*
 * Declares the single-method callback that records a navigation item together with its path text.
 */
package com.milatro.app.listener

import com.milatro.app.data.navigation.SimpleNavigationItem

fun interface OnTrackNavigationItemListener {
    fun onNavigationItemTracked(navigationItem: SimpleNavigationItem, path: String)
}
