package com.milatro.app.util.session

import android.content.Context
import android.content.SharedPreferences
import com.milatro.app.settings.OptionalStringPrefDelegate
import com.milatro.app.settings.SharedPreferencesProvider

/**
 * The session's secrets, in a private preference file of their own: the local database password
 * and the login's identity token.
 */
class SessionPrefs(context: Context) : SharedPreferencesProvider {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_session", Context.MODE_PRIVATE)

    var dbPassword by OptionalStringPrefDelegate("dbPassword", null)

    var identityToken by OptionalStringPrefDelegate("identityToken", null)
}
