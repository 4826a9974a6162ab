package com.milatro.app.util.session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.milatro.app.settings.OptionalStringPrefDelegate
import com.milatro.app.settings.SharedPreferencesProvider

/**
 * What the login screens keep, in a private preference file of their own: the saved shore login
 * credentials with the debark date of their trip, and the PIN.
 */
class AuthPrefs(context: Context) : SharedPreferencesProvider {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_auth", Context.MODE_PRIVATE)

    private var firstName by OptionalStringPrefDelegate("firstName", null)

    private var lastName by OptionalStringPrefDelegate("lastName", null)

    private var processNumber by OptionalStringPrefDelegate("processNumber", null)

    var debarkDate by OptionalStringPrefDelegate("debarkDate", null)
        private set

    var pin by OptionalStringPrefDelegate("pin", null)
        private set

    /**
     * Null until credentials were saved.
     */
    val savedCredentials: SavedCredentials?
        get() {
            val first = firstName ?: return null
            val last = lastName ?: return null
            val number = processNumber ?: return null
            return SavedCredentials(first, last, number)
        }

    fun saveCredentials(credentials: SavedCredentials) {
        firstName = credentials.firstName
        lastName = credentials.lastName
        processNumber = credentials.processNumber
    }

    fun saveDebarkDate(date: String?) {
        debarkDate = date
    }

    fun savePin(pin: String) {
        this.pin = pin
    }

    fun clear() {
        preferences.edit { clear() }
    }
}
