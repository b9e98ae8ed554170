/*
 * Models a free-text input parsed from JSON. create reads kind, name, value and title as strings
 * that default to empty, plus the length limits. The private constructor leaves create and with as
 * the only ways to get an instance. Every field is final, so an entered value is recorded through
 * with, which returns a new object.
 */
package com.melnoren.android.models.bankconnect.fields;

import com.melnoren.android.commons.Json;
import com.melnoren.android.models.bankconnect.FidoFieldKeys;
import com.google.gson.JsonObject;

public class FidoTextField implements FidoField {

    private final String kind;
    private final String name;
    private final String value;
    private final String title;
    private final int minLength;
    private final int maxLength;

    /**
     * Private, so instances come only from create or from with on an existing field.
     */
    private FidoTextField(final String kind,
                          final String name,
                          final String value,
                          final String title,
                          final int minLength,
                          final int maxLength) {
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.title = title;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public static FidoTextField create(JsonObject jsonObject) {
        String kind = Json.getString(jsonObject, FidoFieldKeys.KIND, "");
        String name = Json.getString(jsonObject, FidoFieldKeys.NAME, "");
        String value = Json.getString(jsonObject, FidoFieldKeys.VALUE, "");
        String title = Json.getString(jsonObject, FidoFieldKeys.TITLE, "");
        // The defaults give a range of 0 to 100 when min_length or max_length is missing; for
        // example, {"max_length":8} yields a minimum of 0 and a maximum of 8.
        int minLength = Json.getInt(jsonObject, FidoFieldKeys.MIN_LENGTH, 0);
        int maxLength = Json.getInt(jsonObject, FidoFieldKeys.MAX_LENGTH, 100);
        return new FidoTextField(kind, name, value, title, minLength, maxLength);
    }

    /**
     * Returns a copy with only the value replaced; kind, name, title and both length limits carry
     * over, and this field is not modified.
     */
    public FidoTextField with(final String value) {
        return new FidoTextField(kind, name, value, title, minLength, maxLength);
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }
}
