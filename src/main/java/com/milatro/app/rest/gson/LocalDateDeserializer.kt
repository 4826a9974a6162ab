/*
 * Parses JSON strings into LocalDate by trying each formatter in the list in order. The first
 * formatter that parses the string wins.
 */
package com.milatro.app.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class LocalDateDeserializer : JsonDeserializer<LocalDate> {

    /**
     * Holds one pattern, but the loop below accepts more if they are added.
     */
    private val formatters: MutableList<DateTimeFormatter> = ArrayList()

    init {
        // For example, "05.03.2021" becomes the fifth of March 2021.
        formatters.add(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    }

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): LocalDate {
        val jsonString = json.asJsonPrimitive.asString
        for (formatter in formatters) {
            try {
                // A DateTimeParseException here only moves on to the next formatter.
                return LocalDate.parse(jsonString, formatter)
            } catch (ignored: DateTimeParseException) {
            }

        }
        // Reached only when no formatter accepted the string.
        throw JsonParseException("error parsing $json")
    }

}
