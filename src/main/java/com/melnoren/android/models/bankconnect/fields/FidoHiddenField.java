/*
 * Reads a name and a value from a field's JSON object through the factory create, which falls back
 * to an empty string when either key is missing. Both values are final and exposed read-only.
 */
package com.melnoren.android.models.bankconnect.fields;

import com.melnoren.android.commons.Json;
import com.melnoren.android.models.bankconnect.FidoFieldKeys;
import com.google.gson.JsonObject;

public class FidoHiddenField implements FidoField {
    private final String name;
    private final String value;

    /**
     * Private, so create is the only way to build one.
     */
    private FidoHiddenField(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    public static FidoHiddenField create(final JsonObject jsonObject) {
        String name = Json.getString(jsonObject, FidoFieldKeys.NAME, "");
        String value = Json.getString(jsonObject, FidoFieldKeys.VALUE, "");
        return new FidoHiddenField(name, value);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
