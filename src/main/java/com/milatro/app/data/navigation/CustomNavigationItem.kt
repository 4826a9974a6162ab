/*
 * Navigation item holding a Teaser; selection and toString come from BaseNavigationItem.
 */
package com.milatro.app.data.navigation

import com.milatro.app.data.Teaser

class CustomNavigationItem(
    val teaser: Teaser,
) : BaseNavigationItem()
