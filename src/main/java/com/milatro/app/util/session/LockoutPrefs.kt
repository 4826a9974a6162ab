package com.milatro.app.util.session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.milatro.app.settings.LongPrefDelegate
import com.milatro.app.settings.SharedPreferencesProvider

/**
 * The shore login's two lockouts, each as the epoch milliseconds until which it holds; 0 when
 * there is none.
 */
class LockoutPrefs(context: Context) : SharedPreferencesProvider {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_lockout", Context.MODE_PRIVATE)

    var lastCredentialsLockoutUntil by LongPrefDelegate("lastCredentialsLockoutUntil", 0)

    var anyCredentialsLockoutUntil by LongPrefDelegate("anyCredentialsLockoutUntil", 0)

    fun clearLockout() {
        preferences.edit { clear() }
    }
}
