package com.milatro.app.util.session

import com.milatro.app.core.AppComponents

/**
 * The login state for code outside Hilt's reach.
 */
object SessionUtils {

    @JvmStatic
    fun hasActiveSession(): Boolean = AppComponents.getInstance().userComponent.isLoggedIn

    /**
     * Ends the session: the stored identity token is dropped.
     */
    @JvmStatic
    fun logout() = AppComponents.getInstance().userComponent.logout()
}
