/*
 * Parses a JSON form description into a target URL, an HTTP method and a list of field
 * definitions. The constructor reads "target.href", "method" and "fields". isForm checks only for
 * a "target" key, which the constructor also needs.
 */
package com.melnoren.lhapiclient.network;

import com.melnoren.lhapiclient.models.FormField;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Form {

    private final Optional<String> url;
    private final Optional<HttpMethod> method;
    private final List<FormField> formFields;

    public Form(JsonObject form) {
        // Fails with an exception if "target" or its "href" is missing, so both Optionals are
        // present on every constructed Form.
        url = Optional.of(form
                .getAsJsonObject("target")
                .get("href")
                .getAsString());

        method = Optional.of(HttpMethod.getHttpMethod(form.get("method").getAsString()));

        Type formFieldListType = new TypeToken<List<FormField>>(){}.getType();
        List<FormField> fromJson = new Gson().fromJson(form.get("fields"), formFieldListType);
        // Gson yields null when "fields" is absent or JSON null, so this falls back to an empty
        // list and getFormFields never returns null.
        formFields = fromJson != null
                ? fromJson
                : new ArrayList<>();
    }

    public Optional<String> getUrl() {
        return url;
    }

    public Optional<HttpMethod> getMethod() {
        return method;
    }

    public List<FormField> getFormFields() {
        return formFields;
    }

    public static boolean isForm(JsonObject object) {
        return object.has("target");
    }

}
