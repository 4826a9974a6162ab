/*
 * Keeps the session token in SessionPrefs and tells registered callbacks when the session is set
 * or cleared. Listeners are kept in memory and are never removed.
 */
package com.milatro.app.ui.login

import com.milatro.app.util.session.SessionPrefs

class WebAccountProvider(private val sessionPrefs: SessionPrefs) : AccountProvider {
    private val loginListeners = arrayListOf<() -> Unit>()
    private val logoutListeners = arrayListOf<() -> Unit>()

    /**
     * The token is stored before isLoggedIn is checked, so the check sees the new value; a null or
     * blank token runs the logout listeners. Listeners run on every call, even when the state is
     * unchanged.
     */
    override fun updateSession(token: String?) {
        sessionPrefs.identityToken = token
        if (isLoggedIn()) {
            loginListeners.forEach { it() }
        } else {
            logoutListeners.forEach { it() }
        }
    }

    override fun isLoggedIn() = !sessionPrefs.identityToken.isNullOrBlank()


    override fun getToken(): String = sessionPrefs.identityToken ?: ""

    override fun addLoginListener(listener: () -> Unit) {
        loginListeners.add(listener)
    }

    override fun addLogoutListener(listener: () -> Unit) {
        logoutListeners.add(listener)
    }

}
