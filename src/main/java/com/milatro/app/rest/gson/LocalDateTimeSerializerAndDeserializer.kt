/*
 * Reads and writes LocalDateTime as JSON strings. When reading, it tries a plain local date-time
 * first and then a form that may carry an offset or zone. When writing, it always uses the ISO
 * local format with no offset.
 */
package com.milatro.app.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class LocalDateTimeSerializerAndDeserializer : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): LocalDateTime {
        val jsonString = json.asJsonPrimitive.asString
        try {
            // Accepts only the ISO local form, such as "2021-03-05T10:15:30".
            return LocalDateTime.parse(jsonString)
        } catch (ignored: DateTimeParseException) {
        }
        try {
            // Also accepts a suffix such as "2021-03-05T10:15:30+02:00" and keeps the local time
            // 10:15:30, dropping the offset.
            return LocalDateTime.parse(jsonString, DateTimeFormatter.ISO_DATE_TIME)
        } catch (ignored: DateTimeParseException) {
        }
        throw JsonParseException("error parsing $json")
    }

    override fun serialize(src: LocalDateTime, type: Type?, context: JsonSerializationContext): JsonElement {
        // The formatted string is passed through the context, so it is written as a JSON string
        // primitive.
        return context.serialize(src.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
    }

}
