/*
 * Maps NavigationItem.Type to and from its constant name in JSON. A null or unrecognised value
 * reads as Type.unknown, and null is written as "unknown", so reading never fails on unexpected
 * names.
 */
package com.milatro.app.rest.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.milatro.app.data.navigation.NavigationItem.Type

class NavigationItemTypeAdapter: TypeAdapter<Type>() {
    override fun write(out: JsonWriter, value: Type?) {
        if (value == null) {
            // Writes the literal "unknown" instead of a JSON null.
            out.value("unknown")
        } else {
            out.value(value.name)
        }
    }

    override fun read(reader: JsonReader): Type {
        // The null token has to be consumed, or the reader stays in the wrong position.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return Type.unknown
        } else {
            val nextString = reader.nextString()
            return try {
                Type.valueOf(nextString)
            } catch (exception: Exception) {
                Type.unknown
            }
        }
    }
}
