/*
 * Maps a Long property onto one SharedPreferences key of the provider passed as thisRef, reading
 * and writing the store on every access.
 */
package com.milatro.app.settings

import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPrefDelegate(
    private val key: String,
    private val defaultValue: Long,
) : ReadWriteProperty<SharedPreferencesProvider, Long> {
    /**
     * An absent key gives defaultValue; a key holding another type makes SharedPreferences throw
     * ClassCastException.
     */
    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>) =
        thisRef.preferences.getLong(key, defaultValue)

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: Long) {
        // The edit is applied asynchronously to disk, but the in-memory store is updated before
        // setValue returns.
        thisRef.preferences.edit {
            putLong(key, value)
        }
    }
}
