/*
 * Builds the app's settings and config objects from a Context. App and user settings each wrap
 * their own private SharedPreferences file, while config and session prefs are built from the
 * context itself. The constructor is private, so callers obtain an instance through the
 * SingletonHolder companion.
 */
package com.milatro.app.config

import android.content.Context
import com.milatro.app.settings.AppSettings
import com.milatro.app.settings.AppSettingsPrefs
import com.milatro.app.settings.UserSettings
import com.milatro.app.settings.UserSettingsPrefs
import com.milatro.app.util.SingletonHolder
import com.milatro.app.util.session.SessionPrefs
import de.obvovan.lib.rcm.configstore.SharedPreferencesConfigStore

class ConfigSettings private constructor(context: Context) {
    val appSettings: AppSettings
    val userSettings: UserSettings
    val config: Config
    val sessionPrefs: SessionPrefs

    init {
        // The package-name suffixes keep app and user preferences in separate files; for example,
        // package x.y gives x.y_preferences and x.y_user_settings.
        val appPreferences = context.getSharedPreferences(context.packageName
            + "_preferences", Context.MODE_PRIVATE)
        val userPreferences = context.getSharedPreferences(context.packageName
            + "_user_settings", Context.MODE_PRIVATE)

        appSettings = AppSettingsPrefs(appPreferences)
        userSettings = UserSettingsPrefs(userPreferences)
        config = Config(SharedPreferencesConfigStore(context))
        sessionPrefs = SessionPrefs(context)
    }

    /**
     * The holder is handed the private constructor, and its parameter type is Context.
     */
    companion object : SingletonHolder<ConfigSettings, Context>(::ConfigSettings) {
        /**
         * A user counts as logged in exactly when appSettings.selectedTrip holds a value,
         * regardless of session state.
         */
        fun isLoggedIn() = ConfigSettings.getInstance().appSettings.selectedTrip != null
    }
}
