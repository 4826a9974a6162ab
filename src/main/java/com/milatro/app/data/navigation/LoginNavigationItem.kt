/*
 * Wraps a single required teaser as a navigation entry.
 */
package com.milatro.app.data.navigation

import com.milatro.app.data.Teaser

class LoginNavigationItem(val teaser: Teaser) : BaseNavigationItem()
