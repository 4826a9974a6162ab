/*
 * Builds an AppUpdate from one JSON object. availableVersion, url and type are required,
 * minSdkVersion defaults to 0, and an optional endOfLifeAction object supplies a weblink and its
 * own localizedStrings. The two helpers walk their arrays in JSON order, so the first JSON entry
 * becomes the fallback that AppUpdate's locale matching and getUpdateOption return. A missing
 * required key or an array element that is not an object raises JSONException, and no AppUpdate is
 * returned.
 */
package de.obvovan.lib.rcm.update;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdateParser {

    public static AppUpdate parse(JSONObject jsonObject) throws JSONException {
        JSONObject endOfLifeObject = jsonObject.optJSONObject("endOfLifeAction");
        ArrayList endOfLifeStrings = null;
        String weblink = null;
        if (endOfLifeObject != null) {
            // The has check keeps a missing weblink null instead of throwing.
            weblink = endOfLifeObject.has("weblink") ? endOfLifeObject.getString("weblink") : null;
            endOfLifeStrings = parseLocalizedStrings(endOfLifeObject);
        }

        // optInt turns a missing or non-numeric minSdkVersion into 0, and 0 never exceeds the
        // device SDK level, so end-of-life mode cannot trigger.
        return new AppUpdate(jsonObject.getInt("availableVersion"), jsonObject.optInt("minSdkVersion"), jsonObject.getString("url"), jsonObject.getString("type"), jsonObject.has("frequency")?jsonObject.getString("frequency"):null, parseLocalizedStrings(jsonObject), weblink, endOfLifeStrings);
    }

    /**
     * Serves both the top level and endOfLifeAction. A missing key returns null, while a present
     * but empty array returns an empty list.
     */
    private static ArrayList parseLocalizedStrings(JSONObject jsonObject) throws JSONException {
        if(jsonObject.has("localizedStrings")) {
            JSONArray localizedStringsArray = jsonObject.getJSONArray("localizedStrings");
            ArrayList localizedStrings = new ArrayList(localizedStringsArray.length());
            int i = 0;

            for(int n = localizedStringsArray.length(); i < n; ++i) {
                JSONObject localizedStringObject = localizedStringsArray.getJSONObject(i);
                // languageCode and regionCode are optional; title and text are required in every
                // entry.
                AppUpdate.LocalizedString localizedString = new AppUpdate.LocalizedString(localizedStringObject.has("languageCode")?localizedStringObject.getString("languageCode"):null, localizedStringObject.has("regionCode")?localizedStringObject.getString("regionCode"):null, localizedStringObject.getString("title"), localizedStringObject.getString("text"), parseOptions(localizedStringObject));
                localizedStrings.add(localizedString);
            }

            return localizedStrings;
        } else {
            return null;
        }
    }

    /**
     * Follows the same rule: null when the key is missing, an empty list for an empty array.
     */
    private static List parseOptions(JSONObject jsonObject) throws JSONException {
        if(jsonObject.has("options")) {
            JSONArray optionsArray = jsonObject.getJSONArray("options");
            ArrayList options = new ArrayList(optionsArray.length());
            int i = 0;

            for(int n = optionsArray.length(); i < n; ++i) {
                JSONObject optionObject = optionsArray.getJSONObject(i);
                // optBoolean reads missing flags as false, so an option with only a title counts
                // as neutral.
                AppUpdate.LocalizedString.Option option = new AppUpdate.LocalizedString.Option(optionObject.optBoolean("isUpdateAction"), optionObject.optBoolean("isWeblinkAction"), optionObject.getString("title"));
                options.add(option);
            }

            return options;
        } else {
            return null;
        }
    }
}
