/*
 * Shared checks for deserializers: whether a JSON object holds a property as a primitive, and
 * whether that primitive is a string.
 */
package com.milatro.app.rest.gson;

import com.google.gson.JsonObject;

public abstract class AbstractDeserializer
{
    protected boolean hasPrimitive(JsonObject object, String property)
    {
        return object.has(property) && object.get(property).isJsonPrimitive();
    }

    protected boolean hasString(JsonObject object, String property)
    {
        return hasPrimitive(object, property) && object.getAsJsonPrimitive(property).isString();
    }
}
