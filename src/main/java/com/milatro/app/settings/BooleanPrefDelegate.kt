/*
 * Maps a Boolean property onto one SharedPreferences key through the provider passed as thisRef,
 * reading the store on each get and writing it on each set.
 */
package com.milatro.app.settings

import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPrefDelegate(
    private val key: String,
    private val defaultValue: Boolean,
    private val transform: ((Boolean) -> Boolean)? = null
) : ReadWriteProperty<SharedPreferencesProvider, Boolean> {
    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>): Boolean {
        val value = thisRef.preferences.getBoolean(key, defaultValue)
        // The transform applies to reads only. With { !it }, setting true stores true and the next
        // get returns false. Without a transform, the elvis returns the raw value.
        return transform?.invoke(value) ?: value
    }

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: Boolean) {
        thisRef.preferences.edit {
            putBoolean(key, value)
        }
    }
}
