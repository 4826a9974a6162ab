/*
 * Reads a JSON string as a LocalDateTime in ISO-8601 local form, a date and a time with no offset.
 * Any parse failure becomes a JsonParseException that includes the offending JSON.
 */
package com.milatro.app.rest.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeParseException;

public final class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {
    @Override
    public LocalDateTime deserialize(JsonElement json,
                                        Type typeOfT,
                                        JsonDeserializationContext context)
            throws JsonParseException {
        // The element must be a JSON primitive; a number is read through its string form and then
        // fails to parse.
        String dateString = json.getAsJsonPrimitive().getAsString();
        try {
            return LocalDateTime.parse(dateString);
        } catch (DateTimeParseException e) {
            // reported as a parse error below
        }
        throw new JsonParseException("error parsing " + json);
    }
}
