package com.milatro.app.util.session

import com.milatro.app.core.AppComponents

/**
 * The login state for code outside Hilt's reach.
 */
object SessionUtils {

    @JvmStatic
    fun hasActiveSession(): Boolean = AppComponents.getInstance().userComponent.isLoggedIn
}
