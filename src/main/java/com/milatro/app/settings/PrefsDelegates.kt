/*
 * Keeps a Parcelable in SharedPreferences as the Base64 text of its marshalled Parcel bytes,
 * through a property delegate for any SharedPreferencesProvider. Writing runs writeToParcel,
 * marshall and encode, and reading reverses those steps and rebuilds the object with the class's
 * static CREATOR. T must be reified so that CREATOR can be found by reflection. A missing key, any
 * thrown error or a null from CREATOR all give defaultValue.
 */
package com.milatro.app.settings

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import timber.log.Timber

inline fun <reified T : Parcelable> parcelableObjectPrefDelegate(key: String, defaultValue: T?) =
    object : ReadWriteProperty<SharedPreferencesProvider, T?> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: SharedPreferencesProvider, property: KProperty<*>): T? {
            return with(thisRef.preferences) {
                getString(key, null)
                    ?.let { encodedParcel ->
                        Result.runCatching {
                            val bytes = Base64.decode(encodedParcel, Base64.DEFAULT)
                            Parcel.obtain().let { parcel ->
                                try {
                                    parcel.unmarshall(bytes, 0, bytes.size)
                                    // unmarshall leaves the read position at the end of the data,
                                    // so without this reset createFromParcel would start past the
                                    // bytes.
                                    parcel.setDataPosition(0)
                                    // CREATOR is static, hence get(null); a field of another type
                                    // makes the cast null, and the throw below is logged and
                                    // turned into null like any other failure.
                                    val creator = T::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<T>
                                        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")

                                    creator.createFromParcel(parcel)
                                } finally {
                                    parcel.recycle()
                                }
                            }
                        }
                            .onFailure { Timber.e(it, "Error deserializing object $key") }
                            .getOrNull()
                    }
                    ?: defaultValue
            }
        }

        override fun setValue(thisRef: SharedPreferencesProvider, property: KProperty<*>, value: T?) {
            thisRef.preferences.edit {
                // Clearing removes the key, so the next read returns the default.
                if (value == null) {
                    remove(key)
                    return@edit
                }
                // The parcel is recycled in the finally block before putString, which needs only
                // the encoded string, so the parcel is returned even when writeToParcel throws.
                val parcel = Parcel.obtain()
                val encodedParcel = try {
                    value.writeToParcel(parcel, 0)
                    Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
                } finally {
                    parcel.recycle()
                }

                putString(key, encodedParcel)
            }
        }
    }
