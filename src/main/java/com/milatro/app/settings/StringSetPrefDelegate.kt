/*
 * String-set property delegate that returns defaultValue when the key is absent.
 */
package com.milatro.app.settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringSetPrefDelegate(private val key: String, private val defaultValue: Set<String>) : ReadWriteProperty<SharedPreferencesProvider, Set<String>> {
    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>): Set<String> {
        return with(thisRef.preferences) {
            // The set returned by getStringSet should not be changed in place; callers that need
            // to change it should copy it and assign the copy back.
            getStringSet(key, null) ?: defaultValue
        }
    }

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: Set<String>) {
        with(thisRef.preferences.edit()) {
            // Assigning a new set replaces the stored one as a whole.
            putStringSet(key, value)
            apply()
        }
    }
}
