/*
 * Navigation entry holding one required teaser; it is told apart from the login entry only by its
 * type.
 */
package com.milatro.app.data.navigation

import com.milatro.app.data.Teaser

class OnShipMessageNavigationItem(val teaser: Teaser) : BaseNavigationItem()
