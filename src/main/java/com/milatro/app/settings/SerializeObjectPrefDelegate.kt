/*
 * Stores values as strings through a SerializeObject, turning a non-null default into its
 * serialized form and back on read.
 */
package com.milatro.app.settings

import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
class SerializeObjectPrefDelegate<T>(
    private val key: String,
    private val serializeObject: SerializeObject<T>,
    private val defaultValue: T?
) : ReadWriteProperty<SharedPreferencesProvider, T?> {

    override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>): T? {
        // With the key absent, a non-null default takes a round trip, serialize then deserialize,
        // so a converter that fails on it returns null.
        val serialized =
            thisRef.preferences.getString(key, if (defaultValue != null) serializeObject.serialize(defaultValue) else null)
        // With no stored value and a null default, null is returned.
        return if (serialized != null) serializeObject.deserialize(serialized) else null
    }

    override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: T?) {
        // Both a null value and a null from serialize remove the key.
        thisRef.preferences.edit { putString(key, value?.let { serializeObject.serialize(it) }) }
    }
}
