/*
 * Parses ISO offset date-time strings and converts them to the same instant in UTC. Any failure
 * yields null instead of an exception.
 */
package com.milatro.app.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ZonedDateTimeDeserializer : JsonDeserializer<ZonedDateTime> {

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): ZonedDateTime? {
        var result : ZonedDateTime? = null
        try {
            // For example, "2021-03-05T10:00:00+02:00" becomes 08:00 in UTC.
            result = OffsetDateTime.parse(json.asJsonPrimitive.asString).atZoneSameInstant(ZoneId.of("UTC"))
        } catch (ignore : Exception) {}
        // Null when the value is not a string primitive or does not parse.
        return result
    }
}
