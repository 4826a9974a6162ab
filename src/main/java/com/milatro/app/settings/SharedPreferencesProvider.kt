/*
 * Gives the settings delegates the SharedPreferences they read and write.
 */
package com.milatro.app.settings

import android.content.SharedPreferences

interface SharedPreferencesProvider {
    val preferences: SharedPreferences
}
