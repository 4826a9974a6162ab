/*
 * Implements UserSettings over the given SharedPreferences, acting as its own
 * SharedPreferencesProvider so delegates use them.
 */
package com.milatro.app.settings

import android.content.SharedPreferences

class UserSettingsPrefs(prefs: SharedPreferences) :
        UserSettings,
        SharedPreferencesProvider
{

    override val preferences: SharedPreferences = prefs

    override var trackingDisabled by BooleanPrefDelegate("trackingDisabled", false)
}
