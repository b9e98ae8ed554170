/*
 * Holds one lazily created Gson instance, configured for yyyy-MM-dd dates and pretty printing. Its
 * fromJson overloads delegate to that instance for JSON trees, strings, readers and byte streams.
 * Byte streams are first wrapped in a buffered UTF-8 reader before parsing.
 */
package com.melnoren.lhapiclient.managers;

import com.melnoren.lhapiclient.commons.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * A class for managing/providing the reference
 * to a Singleton with a registered and pre-configured
 * object mapper
 */
public class GsonManager {

    /**
     * Created on the first getInstance call and then reused for the life of the class.
     */
    private static GsonManager instance;
    private final Gson gson;

    private GsonManager() {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd");
        builder.setPrettyPrinting();
        this.gson = builder.create();
    }

    public static GsonManager getInstance() {
        if (instance == null) {
            instance = new GsonManager();
        }
        return instance;
    }

    public <T> T fromJson(JsonElement json, Type type) {
        return this.gson.fromJson(json, type);
    }

    public <T> T fromJson(JsonElement json, Class<T> classOfT) {
        return this.gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type type) {
        return this.gson.fromJson(json, type);
    }

    /**
     * Parses a whole document as a JSON object. Gson returns null rather than throwing when the
     * reader holds no content.
     */
    public JsonObject fromJson(Reader json) {
        return this.gson.fromJson(json, JsonObject.class);
    }

    public <T> T fromJson(InputStream json, Type type) {
        return this.gson.fromJson(toReader(json), type);
    }

    private Reader toReader(InputStream inputStream) {
        try {
            // Every Java platform must support UTF-8, so the catch only satisfies the checked
            // exception of the named-charset constructor.
            return new BufferedReader(new InputStreamReader(inputStream, Constants.UTF_8));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
