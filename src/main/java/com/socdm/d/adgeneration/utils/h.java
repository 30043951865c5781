/*
 * Parses a string into a JSONObject and never returns null. A null string is turned into a
 * JSONException so it takes the same path as malformed text: an info-level "toJson:JsonParseError"
 * log and an empty object.
 */
package com.socdm.d.adgeneration.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class h
{
    public static JSONObject a(final String json) {
        JSONObject object;
        try {
            if (json == null) {
                throw new JSONException("String is null");
            }
            object = new JSONObject(json);
        }
        catch (JSONException ex) {
            i.b("toJson:JsonParseError");
            object = new JSONObject();
        }
        return object;
    }
}
