/*
 * Maps a nullable String property onto one SharedPreferences key of the provider passed as
 * thisRef, reading and writing on every access.
 */
package com.milatro.app.settings

import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class OptionalStringPrefDelegate(
    private val key: String,
    private val defaultValue: String?,
) : ReadWriteProperty<SharedPreferencesProvider, String?> {
    /**
     * defaultValue comes back only for an absent key; a stored string is returned as is.
     */
    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>): String? =
        thisRef.preferences.getString(key, defaultValue)

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: String?) {
        thisRef.preferences.edit {
            // A null value removes the key, so the next read returns defaultValue rather than a
            // stored null.
            putString(key, value)
        }
    }
}
