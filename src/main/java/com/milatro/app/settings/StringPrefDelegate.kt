/*
 * String property delegate that falls back to a non-null default.
 */
package com.milatro.app.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPrefDelegate(
    private val key: String,
    private val defaultValue: String,
) : ReadWriteProperty<SharedPreferencesProvider, String?> {

    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>): String? {
        return with(thisRef.preferences) {
            // Both a missing key and a key removed by storing null give defaultValue.
            getString(key, null) ?: defaultValue
        }
    }

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: String?) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        with(thisRef.preferences.edit()) {
            putString(key, value)
            apply()
        }
    }
}
