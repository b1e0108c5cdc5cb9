package com.torvidor.tanchengbox.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads single values out of a JSON text.
 */
public class JSONUtils {

    /** The int under key, or defaultValue when the text is not JSON or the key is missing / not a number. */
    public static int getInt(String json, String key, int defaultValue) {
        if (json == null || json.isEmpty()) {
            return defaultValue;
        }
        try {
            return new JSONObject(json).optInt(key, defaultValue);
        } catch (JSONException e) {
            return defaultValue;
        }
    }
}
