/*
 * Builds a DOShipCruiseInfo from a JSON object, taking its idSearch string and the data array of
 * the first content entry typed logbook, read as an array of number lists.
 */
package com.milatro.app.rest.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.milatro.app.data.DOShipCruiseInfo;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public class ShipCruiseInfoDeserializer extends AbstractDeserializer implements JsonDeserializer<DOShipCruiseInfo>
{

    @Override
    public DOShipCruiseInfo deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        // A plain Gson without the adapters registered in GsonConfig; only number lists are read
        // with it here.
        Gson gson = new GsonBuilder().create();

        JsonObject object = element.getAsJsonObject();
        // A missing or non-string idSearch gives null.
        String searchId = hasString(object, "idSearch") ? object.getAsJsonPrimitive("idSearch").getAsString() : null;

        // Stays null when content is absent or not an array, no logbook entry exists, or its data
        // is not an array.
        List[] logbookData = null;
        if (object.has("content") && object.get("content").isJsonArray())
        {
            JsonArray array = object.getAsJsonArray("content");
            Iterator<JsonElement> iterator = array.iterator();
            while (iterator.hasNext())
            {
                JsonElement next = iterator.next();
                if (next.isJsonObject())
                {
                    JsonObject content = next.getAsJsonObject();
                    String contentType = hasString(content, "type") ? content.getAsJsonPrimitive("type").getAsString() : null;
                    if ("logbook".equals(contentType))
                    {
                        // Example: data [[1.5,2.0],[3.0]] yields two lists, of two values and one
                        // value.
                        if (content.has("data") && content.get("data").isJsonArray())
                            logbookData = gson.fromJson(content.getAsJsonArray("data"), new TypeToken<List<Double>[]>() {
                            }.getType());
                        // Stops at the first logbook entry even when it has no data, so later ones
                        // are never read.
                        break;
                    }
                }
            }
        }

        return new DOShipCruiseInfo(searchId, logbookData);
    }
}
