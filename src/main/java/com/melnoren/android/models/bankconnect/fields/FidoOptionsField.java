/*
 * Turns a selectable field's JSON object into a field description. create reads the scalar keys
 * with defaults, then getOptions walks the options array and turns each enabled entry into a
 * group, image or text option. The with method returns a copy holding a new value, so a chosen
 * value is recorded without changing the parsed field. The option list is passed along by
 * reference, so the original field and every copy made by with share it.
 */
package com.melnoren.android.models.bankconnect.fields;

import com.melnoren.android.commons.Json;
import com.melnoren.android.models.bankconnect.FidoFieldKeys;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOption;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOptionGroup;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOptionImage;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOptionText;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FidoOptionsField implements FidoField {

    /**
     * Used when min_selectable or max_selectable is absent, so by default nothing has to be chosen
     * and at most one option can be.
     */
    private static final int DEFAULT_MIN_SELECTABLE = 0;
    private static final int DEFAULT_MAX_SELECTABLE = 1;
    private final String kind;
    private final String name;
    private final String value;
    private final String title;
    private final int minSelectable;
    private final int maxSelectable;
    private final List<FidoFieldOption> options;

    /**
     * Public, unlike the constructors of the other field types, so callers can build one without
     * JSON.
     */
    public FidoOptionsField(final String kind,
                            final String name,
                            final String value,
                            final String title,
                            final int minSelectable,
                            final int maxSelectable,
                            final List<FidoFieldOption> options) {
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.title = title;
        this.minSelectable = minSelectable;
        this.maxSelectable = maxSelectable;
        this.options = options;
    }

    public static FidoOptionsField create(final JsonObject jsonObject) {
        String kind = Json.getString(jsonObject, FidoFieldKeys.KIND, "");
        String name = Json.getString(jsonObject, FidoFieldKeys.NAME, "");
        String value = Json.getString(jsonObject, FidoFieldKeys.VALUE, "");
        String title = Json.getString(jsonObject, FidoFieldKeys.TITLE, "");
        int minSelectable = Json.getInt(jsonObject, FidoFieldKeys.MIN_SELECTABLE, DEFAULT_MIN_SELECTABLE);
        int maxSelectable = Json.getInt(jsonObject, FidoFieldKeys.MAX_SELECTABLE, DEFAULT_MAX_SELECTABLE);
        // A missing options key gives an empty list rather than null, so a field built by create
        // always has a list to iterate.
        List<FidoFieldOption> options = jsonObject.has(FidoFieldKeys.OPTIONS)
                ? getOptions(jsonObject.getAsJsonArray(FidoFieldKeys.OPTIONS))
                : new ArrayList<>();
        return new FidoOptionsField(kind, name, value, title, minSelectable, maxSelectable, options);
    }

    private static List<FidoFieldOption> getOptions(JsonArray optionsJsonArray) {
        List<FidoFieldOption> optionsList = new ArrayList<>();
        for (JsonElement option : optionsJsonArray) {
            JsonObject jsonObject = option.getAsJsonObject();
            // An entry whose disabled key is true is dropped and never reaches the list; a missing
            // disabled key counts as enabled.
            boolean shouldSkip = jsonObject.has(FidoFieldKeys.DISABLED) &&
                    jsonObject.get(FidoFieldKeys.DISABLED).getAsBoolean();
            if (shouldSkip)
                continue;
            // The kind check comes first, so an option_group entry that also carries image_href
            // still becomes a group; an entry matching neither test becomes a text option.
            if (jsonObject.has(FidoFieldKeys.KIND) &&
                    jsonObject.get(FidoFieldKeys.KIND).getAsString().equals("option_group")) {
                optionsList.add(FidoFieldOptionGroup.create(jsonObject));
            } else if (jsonObject.has(FidoFieldKeys.IMAGE_HREF)) {
                optionsList.add(FidoFieldOptionImage.create(jsonObject));
            } else {
                optionsList.add(FidoFieldOptionText.create(jsonObject));
            }
        }
        return optionsList;
    }

    /**
     * Copies every other field unchanged, including the same options list instance, and replaces
     * only the value.
     */
    public FidoOptionsField with(final String value) {
        return new FidoOptionsField(kind, name, value, title, minSelectable, maxSelectable, options);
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

    public List<FidoFieldOption> getOptions() {
        return options;
    }

    public int getMinSelectable() {
        return minSelectable;
    }

    public int getMaxSelectable() {
        return maxSelectable;
    }
}
