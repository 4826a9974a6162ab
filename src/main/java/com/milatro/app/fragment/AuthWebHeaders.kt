/*
 * Returns one fixed header map, x-webview set to true, from a singleton shared through injection.
 */
package com.milatro.app.fragment

import com.milatro.app.ui.login.AccountProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthWebHeaders @Inject constructor(
    private val accountProvider: AccountProvider,
) {


    fun getHeaders(): Map<String, String> {
        return mapOf(
            "x-webview" to "true"
        )
    }

    companion object
}
