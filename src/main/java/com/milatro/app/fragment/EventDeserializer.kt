/*
 * Maps a JSON string such as AUTH.SIGN_IN to an Event by turning dots into underscores and
 * matching entry names; a string that matches no entry yields UNKNOWN.
 */
package com.milatro.app.fragment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.NoSuchElementException

class EventDeserializer : JsonDeserializer<Event> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Event {
        return try {
            val event = json.asString
            return Event.entries.first { it.name == event.replace('.', '_') }
        } catch (ex: NoSuchElementException) {
            return Event.UNKNOWN
        }
    }

}
