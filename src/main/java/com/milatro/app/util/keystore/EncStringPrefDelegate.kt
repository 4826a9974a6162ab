/*
 * Property delegate that reads and writes a nullable String through the owning EncPrefsProvider's
 * EncryptedPreferences, under the fixed key given at construction.
 */
package com.milatro.app.util.keystore

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate to save/load a simple encrypted String preference.
 */
class EncStringPrefDelegate(private val key: String) : ReadWriteProperty<EncPrefsProvider, String?> {
    override fun getValue(thisRef: EncPrefsProvider, property: KProperty<*>): String? {
        return thisRef.getEncryptedPreferences().getEncryptedString(key)
    }

    override fun setValue(thisRef: EncPrefsProvider, property: KProperty<*>, value: String?) {
        // A null value is passed through and stored as null, which removes the entry.
        thisRef.getEncryptedPreferences().putEncryptedString(key, value)
    }

}
