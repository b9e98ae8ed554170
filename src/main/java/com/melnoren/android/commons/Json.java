package com.melnoren.android.commons;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Reads a member of a JSON object, falling back to a default when it is missing or null.
 */
public class Json {

    public static String getString(JsonObject jsonObject, String key, String defaultValue) {
        JsonElement element = jsonObject.get(key);
        return element == null || element.isJsonNull() ? defaultValue : element.getAsString();
    }

    public static boolean getBoolean(JsonObject jsonObject, String key, boolean defaultValue) {
        JsonElement element = jsonObject.get(key);
        return element == null || element.isJsonNull() ? defaultValue : element.getAsBoolean();
    }

    public static int getInt(JsonObject jsonObject, String key, int defaultValue) {
        JsonElement element = jsonObject.get(key);
        return element == null || element.isJsonNull() ? defaultValue : element.getAsInt();
    }
}
