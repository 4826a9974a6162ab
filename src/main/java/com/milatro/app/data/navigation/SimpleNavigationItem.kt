package com.milatro.app.data.navigation

fun SimpleNavigationItem.checkLogoutUrl(isLogoutSuccessful: Boolean): SimpleNavigationItem {
    // Only a failed logout with a logoutUrl swaps actionUrl; otherwise returns this unchanged.
    return ((if (!isLogoutSuccessful) this else null)?.takeIf { it.logoutUrl != null })
        ?.copy(actionUrl = logoutUrl)
        ?: this
}
