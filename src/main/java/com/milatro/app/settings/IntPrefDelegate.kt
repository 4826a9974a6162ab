/*
 * Maps an Int property onto one SharedPreferences key of the provider passed as thisRef, with no
 * cache between calls.
 */
package com.milatro.app.settings

import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPrefDelegate(
    private val key: String,
    private val defaultValue: Int,
) : ReadWriteProperty<SharedPreferencesProvider, Int> {
    /**
     * Returns defaultValue when the key is absent; SharedPreferences throws ClassCastException if
     * the key holds a non-int value.
     */
    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>) =
        thisRef.preferences.getInt(key, defaultValue)

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: Int) {
        // edit applies without committing, so reads see the new value at once while the disk write
        // happens later.
        thisRef.preferences.edit {
            putInt(key, value)
        }
    }
}
