/*
 * Stores a PostActionNavigationItem under one key as a Base64 string of its marshalled Parcel
 * bytes. On write, the item is written into a pooled Parcel, marshalled and encoded. On read, the
 * string is decoded, unmarshalled into a fresh Parcel and rebuilt through the class's static
 * CREATOR, found by reflection. Any failure on the read path is logged and turns into the default,
 * and each obtained Parcel is recycled in a finally block on both paths.
 */
package com.milatro.app.settings

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import androidx.core.content.edit
import com.milatro.app.data.navigation.PostActionNavigationItem
import kotlin.reflect.KProperty
import kotlin.properties.ReadWriteProperty
import timber.log.Timber

class ParcelableObjectPrefDelegate(
    private val key: String,
    private val defaultValue: Parcelable?,
) : ReadWriteProperty<SharedPreferencesProvider, PostActionNavigationItem?> {
    override fun getValue(
        thisRef: SharedPreferencesProvider,
        property: KProperty<*>,
    ): PostActionNavigationItem? {
        // Reading with a null default sends an absent key straight to defaultValue.
        val encodedObject = thisRef.preferences.getString(key, null)
        val toReturn = if (encodedObject != null) {
            // Bad Base64, unreadable bytes and a failing CREATOR are all caught here, logged, and
            // turned into null.
            runCatching {
                val bytes = Base64.decode(encodedObject, 0)
                val parcel = Parcel.obtain()
                try {
                    parcel.unmarshall(bytes, 0, bytes.size)
                    // unmarshall leaves the read position at the end of the data, so without
                    // rewinding to 0, createFromParcel would have nothing left to read.
                    parcel.setDataPosition(0)
                    // get(null) reads the static field. A value that is not a Creator takes the
                    // else branch, and runCatching catches the exception it throws.
                    PostActionNavigationItem::class.java.getDeclaredField("CREATOR").get(null).let { creator ->
                        if (creator is Parcelable.Creator<*>) {
                            creator.createFromParcel(parcel) as PostActionNavigationItem
                        } else {
                            throw IllegalArgumentException(
                                "Could not access CREATOR field in class " +
                                        PostActionNavigationItem::class.qualifiedName
                            )
                        }
                    }
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when
                    // createFromParcel throws.
                    parcel.recycle()
                }
            }.onFailure {
                Timber.e(it, "Error deserializing object $key")
            }.getOrNull()
        } else {
            null
        }
        // Covers both an absent key and a failed decode; defaultValue is cast from Parcelable to
        // the property type.
        return toReturn ?: defaultValue as PostActionNavigationItem?
    }

    override fun setValue(
        thisRef: SharedPreferencesProvider,
        property: KProperty<*>,
        value: PostActionNavigationItem?,
    ) {
        thisRef.preferences.edit {
            // Clearing removes the key, so the next read returns the default.
            if (value == null) {
                remove(key)
                // Leaves only the lambda; edit still applies the removal.
                return@edit
            }
            val parcel = Parcel.obtain()
            val marshalledObject = try {
                value.writeToParcel(parcel, 0)
                // Flag 0 is Base64.DEFAULT, the same flag the read path decodes with, so the round
                // trip matches.
                Base64.encodeToString(parcel.marshall(), 0)
            } finally {
                // marshall has already returned its own byte array, which is now encoded in the
                // string, so recycling here loses nothing that gets stored.
                parcel.recycle()
            }
            putString(key, marshalledObject)
        }
    }
}
